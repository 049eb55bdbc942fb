/*
 * Container element that holds a list of named items, a list of connection rules and two link
 * ends, source and target. Most list methods pass straight to one of the two lists. The ends are
 * replaced through canAdd (source) and canRemove (target). Each call releases the old link, makes
 * this node the owner of the new one, gives it its role and notifies listeners. The rule searches
 * in hasFromEnd, hasElement and hasRuleFor pair a name with the type name of an end's element.
 * Repository registration and detachTo also carry both ends along with the node.
 */
package app.ui;

import java.util.Iterator;

public class CompositeNode extends ContainerElement2 implements ElementContainer4 {
	/**
	 * Named items behind add/remove/get3/indexOf/size7/toArray5/iterator8, and the name search in
	 * hasToEnd.
	 */
	protected final ItemList39 delegate;
	/**
	 * Connection rules behind get4/removeAt4/size8/toArray6/iterator9, and every rule search.
	 */
	protected final ElementList23 children3;
	/**
	 * Set by canAdd and returned by getParentElement; a non-null link here carries SOURCE_ROLE.
	 */
	private ModelElementLink sourceEnd;
	/**
	 * Set by canRemove and returned by getRootElement; a non-null link here carries TARGET_ROLE.
	 */
	private ModelElementLink targetEnd;
	
	/**
	 * Always true, so canRemove never refuses a link.
	 */
	private boolean canRemoveTarget(ModelElementLink a) {
		return true;
	}

	public boolean add(ConnectionRule o) {
		return children3.add(o);
	}

	public void remove(NameProvider e) {
		delegate.remove(e);
	}

	public NameProvider get3(int i) {
		return delegate.get3(i);
	}

	public ConnectionRule[] toArray6() {
		return children3.toArray6();
	}

	/**
	 * Same array as toArray6, under a rule-specific name.
	 */
	public ConnectionRule[] getRules() {
		return toArray6();
	}

	public void removeAt3(int i) {
		delegate.removeAt3(i);
	}

	public Iterator iterator9() {
		return children3.iterator9();
	}

	public ModelElementLink getParentElement() {
		return sourceEnd;
	}

	/**
	 * Both lists are stored by reference as passed. The two link ends start null until canAdd and
	 * canRemove set them.
	 */
	public CompositeNode(String name, 
			               int status, 
			               String[] incidentAction, 
			               ElementList23 children, 
			               ItemList39 delegate,
                           RelationshipElementModel container,

						   int outgoing,
						   int incoming, 
						   boolean sorts, 
						   String[] fromTags,
						   String[] idents, 
						   boolean dependencies) {
		super(name, status, incidentAction, container, outgoing, incoming, sorts, fromTags, idents, dependencies);
		
		this.children3 = children;
		this.delegate = delegate;
	}

	public int indexOf(NameProvider z) {
		return delegate.indexOf(z);
	}

	/**
	 * Always true, so canAdd never refuses a link.
	 */
	private boolean canRemoveSource(ModelElementLink a) {
		return true;
	}

	/**
	 * Linear scan for an item whose name equals interfaceName, stopping at the first match. Gives
	 * false when the name or the item list is null, or when toArray5 returns null.
	 */
	public boolean hasToEnd(String interfaceName) {
		boolean hasItem = false;
		if (interfaceName != null && delegate != null) {
			NameProvider[] items = delegate.toArray5();
			
			if (items != null) {
				final int length = items.length;
				
				for (int i = 0; !hasItem && i < length; i++) {
					if (interfaceName.equals(items[i].getName())) {
						hasItem = true;
					}
				}
			}
		}
		
		return hasItem;
	}

	public ConnectionRule get4(int i) {
		return children3.get4(i);
	}

	public ModelElementLink getRootElement() {
		return targetEnd;
	}

	public void removeAt4(int i) {
		children3.removeAt4(i);
	}

	public int indexOf(ConnectionRule c) {
		return children3.indexOf(c);
	}

	/**
	 * Needs super.resolveModel to return a CompositeNode whose source and target ends are both
	 * non-null. It then copies the attributes of this node's two links onto the copy's links.
	 */
	public ModelElement5 duplicate() {
		CompositeNode item = (CompositeNode) super.resolveModel();
		
		item.getParentElement().copyAttributesFrom(this.getParentElement());
		item.getRootElement().copyAttributesFrom(this.getRootElement());
		
		return item;
	}

	/**
	 * When a source element and a name are present, scans the rules from last to first for one
	 * matching (source type name, fromName). Example: with rules [A, B], B is tested first.
	 */
	public boolean hasFromEnd(String fromName) {
		if (getFromElements() != null && fromName != null) {
			boolean found = false;
			String toName = getFromElements().getTypeName();
			ConnectionRule[] rules = children3.toArray6();
			
			for (int i = rules.length - 1; !found && i >= 0; i--) {
				if (rules[i].matches(toName, fromName)) {
					found = true;
				}
			}
			
			return found;
		}
		
		return this.removeByName(fromName);
	}

	public boolean isEmpty4() {
		return delegate.isEmpty4();
	}

	/**
	 * A null holder is replaced by one from ObjectFactory before the superclass detaches. Then
	 * each non-null end that the holder cannot accept is detached into that same holder. Last, the
	 * node is removed from its repository if one is set.
	 */
	public void detachTo(ComponentHolder c) {
		if (c == null) {
			c = ObjectFactory.getInstance().create(null);
		}
		
		super.detachTo(c);

		if (targetEnd != null) {
			if (!c.canAccept(targetEnd)) {
				targetEnd.detachTo(c);
			}
		}

		if (sourceEnd != null) {
			if (!c.canAccept(sourceEnd)) {
				sourceEnd.detachTo(c);
			}
		}

		if (repository != null) {
			repository.removeElement(this);
		}
	}

	public int size7() {
		return delegate.size7();
	}

	/**
	 * Deletable only if the superclass allows it, there are no children and neither end is set.
	 * For example, a node with zero children but a source link gives false.
	 */
	public boolean isDeletable() {
		boolean b = super.isDeletable();
		
		if (b) {
			int f = this.childrenCount();
			
			if (f > 0) {
				b = false;
			} else {
				if (getParentElement() != null || getRootElement() != null) {
					b = false;
				}
			}
		}
		return b;
	}

	/**
	 * Element of the source link, or null while no source link is set.
	 */
	public RelationshipModel getFromElements() {
		RelationshipModel fromElement = null;
		
		if (sourceEnd != null) {
			fromElement = sourceEnd.getElement();
		}
		
		return fromElement;
	}

	public Iterator iterator8() {
		return delegate.iterator8();
	}

	/**
	 * With a repository, registers whichever ends exist. With null, it removes the ends from the
	 * current repository and clears the field before super runs, so super sees the field already
	 * null.
	 */
	public void r_setModelRepository(DataTypeRepository c) {
		ModelElementLink p = this.getParentElement();
		ModelElementLink r = this.getRootElement();
		
		if (c != null) {
			
			if (p != null) { 
				c.addElement(p);
			}
			
			if (r != null) {
				c.addElement(r);
			}
			
		} else {
			if (this.repository != null) {
				
				if (p != null) {
					repository.removeElement(p);
				}

				if (r != null) {
					repository.removeElement(r);
				}
				
				this.repository = null;
			}
		}
		
		super.r_setModelRepository(c);
	}

	public int size8() {
		return children3.size8();
	}

	public boolean containsName(String name) {
		return children3.containsName(name);
	}
	/**
	 * Returns true at the first rule, scanned from last to first, that matches (fromName,
	 * ifaceName). A null argument gives false; connects runs this same test.
	 */
	public boolean hasRuleFor(String fromName, String ifaceName) {
		if (fromName != null && ifaceName != null) {
			ConnectionRule[] rules = children3.toArray6();
			
			for (int i = rules.length - 1; i >= 0; i--) {
				if (rules[i].matches(fromName, ifaceName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Sets the target end. The old target loses its owning container, e is stored (null clears the
	 * end), and a non-null e is owned by this node with TARGET_ROLE. Listeners are notified, and
	 * the result is true because canRemoveTarget always allows it.
	 */
	public boolean canRemove(ModelElementLink e) {
		boolean result = false;
		
		if (canRemoveTarget(e)) {
			if (this.targetEnd != null) {
				targetEnd.setOwningContainer(null);
			}
			
			this.targetEnd = e;
			
			if (this.targetEnd != null) {
				targetEnd.setOwningContainer(this);
				targetEnd.setRole(ModelElementLink.TARGET_ROLE);
			}
			
			notifyListeners();
			result = true;
		}
		
		return result;
	}

	public boolean removeByName(String n) {
		return children3.removeByName(n);
	}

	/**
	 * Element of the target link, or null while no target link is set.
	 */
	public RelationshipModel getToElements() {
		RelationshipModel toElement = null;
		
		if (targetEnd != null) {
			toElement = targetEnd.getElement();
		}
		
		return toElement;
	}

	/**
	 * When a target element and a name are present, scans the rules from first to last for one
	 * matching (toName, target type name). Otherwise it falls back to containsName on the rules.
	 */
	public boolean hasElement(String toName) {
		if (getToElements() != null && toName != null) {
			boolean found = false;
			String fromName = getToElements().getTypeName();
			ConnectionRule[] rules = children3.toArray6();
			int length = rules.length;
			
			for (int i = 0; !found && i < length; i++) {
				if (rules[i].matches(toName, fromName)) {
					found = true;
				}
			}
			
			return found;
		}
		
		return this.containsName(toName);
	}

	public boolean isEmpty5() {
		return children3.isEmpty5();
	}

	public boolean add(NameProvider item) {
		return delegate.add(item);
	}

	public void remove(ConnectionRule c) {
		children3.remove(c);
	}

	/**
	 * Sets the source end in the same sequence as canRemove, with SOURCE_ROLE. Always returns
	 * true.
	 */
	public boolean canAdd(ModelElementLink e) {
		boolean result = false;
		
		if (canRemoveSource(e)) {
			if (this.sourceEnd != null) {
				sourceEnd.setOwningContainer(null);
			}
			
			this.sourceEnd = e;
			
			if (sourceEnd != null) {
				sourceEnd.setOwningContainer(this);
				sourceEnd.setRole(ModelElementLink.SOURCE_ROLE);
			}
			
			notifyListeners();
			result = true;
		}
		
		return result;
	}

	public NameProvider[] toArray5() {
		return delegate.toArray5();
	}

	public boolean connects(String fromName, String toName) {
		return hasRuleFor(fromName, toName);
	}
}
