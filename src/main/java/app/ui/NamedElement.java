/*
 * Named element with a generated key (getActiveName) and an optional default name
 * (getDefaultName), plus searches over three owned arrays: getChildren, getComposites and
 * getChildren3. Each search checks direct entries first and recurses only after that, taking the
 * first match in array order. A null key returns null at once. The casts require the entries to
 * implement ModelRepository2, NamedElement6 or NamedElement5, or they throw ClassCastException.
 */
package app.ui;

/**
 * Default implementation for a named element.
 */
public class NamedElement extends NamedElementBase2 implements ModelRepository2 {

	private String key;
	private String name10 = null;

	NamedElement(ProviderSet provider) {
		super(provider);
		// Every instance starts with a freshly generated key and a null default name.
		key = IdGenerator2.nextBase64Id();
	}

	/**
	 * Only sets the default name that getDefaultName returns; nothing is removed.
	 */
	public void deleteByName(String newId) {
		name10 = newId;
	}

	/**
	 * Matches the default names of getChildren entries only. When deep, it then calls create on
	 * each composite and then each leaf, and those calls check their own children.
	 */
	public CodeElement create(String key, boolean deep) {
		CodeElement found = null;
		final CodeElement[] elements;
		int elementCount;
		int i = 0;

		if (key != null) {
			elements = getChildren();
			if (elements != null) {
				elementCount = elements.length;
				while (found == null && i < elementCount) {
					if (key.equals(((ModelRepository2) elements[i++])
							.getDefaultName())) {
						found = elements[i - 1];
					}
				}
			}
			if (found == null && deep) {
				final CompositeNode2[] nodes;
				final int nodeCount;
				if ((nodes = getComposites()) != null) {
					nodeCount = nodes.length;
					i = 0;
					while (found == null && i < nodeCount) {
						found = ((ModelRepository2) nodes[i++]).create(key,
								true);
					}
				}
				final Figure[] leaves;
				if (found == null && (leaves = getChildren3()) != null) {
					elementCount = leaves.length;
					i = 0;
					while (found == null && i < elementCount) {
						found = ((ModelRepository2) leaves[i++]).create(key,
								true);
					}
				}
			}
		}
		return found;
	}

	/**
	 * Matches active names (keys), checking direct composites before direct leaves; when deep, it
	 * then recurses into composites and then leaves.
	 */
	public CodeElement obtain(String key, boolean deep) {
		CodeElement found = null;
		int elementCount;
		final Figure[] leaves;
		final CompositeNode2[] nodes;
		int nodeCount;
		int i = 0;

		if (key != null) {
			if ((nodes = getComposites()) != null) {
				nodeCount = nodes.length;
				while (found == null && i < nodeCount) {
					if (key.equals(((NamedElement6) nodes[i++])
							.getActiveName())) {
						found = (NamedElement6) nodes[i - 1];
					}
				}
			}
			if (found == null) {
				if ((leaves = getChildren3()) != null) {
					elementCount = leaves.length;
					i = 0;
					while (found == null && i < elementCount) {
						if (key.equals(((NamedElement5) leaves[i++])
								.getActiveName())) {
							found = (NamedElement5) leaves[i - 1];
						}
					}
				}
				if (found == null && deep) {
					if (nodes != null) {
						nodeCount = nodes.length;
						i = 0;
						while (found == null && i < nodeCount) {
							found = ((NamedElement6) nodes[i++]).obtain(key,
									true);
						}
					}
					if (found == null) {
						if (leaves != null) {
							elementCount = leaves.length;
							i = 0;
							while (found == null && i < elementCount) {
								found = ((NamedElement5) leaves[i++]).obtain(
										key, true);
							}
						}
					}
				}
			}
		}
		return found;
	}

	public String getActiveName() {
		return key;
	}

	public String getDefaultName() {
		return name10;
	}

	/**
	 * Returns this element, not the child, when any direct child's default name matches. If none
	 * does, it always recurses into composites and then leaves; there is no deep flag here.
	 */
	public CodeElement getByName(String key) {
		CodeElement found = null;
		final CodeElement[] elements;
		int elementCount;
		final Figure[] leaves;
		final CompositeNode2[] nodes;
		final int nodeCount;
		int i = 0;

		if (key != null) {
			if ((elements = getChildren()) != null) {
				elementCount = elements.length;
				while (found == null && i < elementCount) {
					if (key.equals(((ModelRepository2) elements[i++])
							.getDefaultName())) {
						found = this;
					}
				}
			}
			if (found == null) {
				if ((nodes = getComposites()) != null) {
					nodeCount = nodes.length;
					i = 0;
					while (found == null && i < nodeCount) {
						found = ((NamedElement6) nodes[i++]).getByName(key);
					}
				}
				if (found == null) {
					if ((leaves = getChildren3()) != null) {
						elementCount = leaves.length;
						i = 0;
						while (found == null && i < elementCount) {
							found = ((NamedElement5) leaves[i++])
									.getByName(key);
						}
					}
				}
			}
		}
		return found;
	}

	/**
	 * Replaces the key with no uniqueness check; obtain will then match the new value.
	 */
	public void setActive(String newKey) {
		key = newKey;
	}

	/**
	 * Gives this element a new key and resets revision (priority) and default name. Direct composites and
	 * leaves only get revision 0, not new keys.
	 */
	public void updateLayout() {
		// The old key is dropped, so obtain no longer finds this element by it.
		key = IdGenerator2.nextBase64Id();
		setPriority(0);
		name10 = null;
		final CompositeNode2[] nodes = getComposites(); // obtain
		// all owned nodes
		if (nodes != null) {
			for (int i = 0, m = nodes.length; i < m; i++) {
				nodes[i].setPriority(0);
			}
		}
		final Figure[] leaves = getChildren3(); // obtain all owned leaves
		if (leaves != null) {
			for (int i = 0, m = leaves.length; i < m; i++) {
				leaves[i].setPriority(0);
			}
		}
	}

	/**
	 * Like obtain, but matches default names. An element whose default name is null never matches,
	 * because key.equals(null) is false.
	 */
	public CodeElement open(String key, boolean deep) {
		CodeElement found = null;
		Figure[] leaves = null;
		int elementCount;
		int i = 0;
		if (key != null) {
			final CompositeNode2[] nodes;
			if ((nodes = getComposites()) != null) {
				elementCount = nodes.length;
				while (found == null && i < elementCount) {
					if (key.equals(((NamedElement6) nodes[i++])
							.getDefaultName())) {
						found = (NamedElement6) nodes[i - 1];
					}
				}
			}
			if (found == null) {
				if ((leaves = getChildren3()) != null) {
					elementCount = leaves.length;
					i = 0;
					while (found == null && i < elementCount) {
						if (key.equals(((NamedElement5) leaves[i++])
								.getDefaultName())) {
							found = (NamedElement5) leaves[i - 1];
						}
					}
				}
			}
			if (found == null && deep) {
				if (nodes != null) {
					final int nodeCount = nodes.length;
					i = 0;
					while (found == null && i < nodeCount) {
						found = ((NamedElement6) nodes[i++]).open(key, true);
					}
				}
				if (found == null && leaves != null) {
					elementCount = leaves.length;
					i = 0;
					while (found == null && i < elementCount) {
						found = ((NamedElement5) leaves[i++]).open(key, true);
					}
				}
			}
		}
		return found;
	}

	/**
	 * Delegates to the superclass's removeChildNow and returns its result.
	 */
	public boolean remove(CodeElement data) {
		return super.removeChildNow(data);
	}
}
