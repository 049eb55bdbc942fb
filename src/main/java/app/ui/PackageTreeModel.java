/*
 * Presents a flat list of dotted names as a Swing tree of packages. buildTree turns each name into
 * a NamedPlaceholder leaf under a ContainerElement for its package. It creates the chain of
 * package nodes through createPackageNode and keeps them in packageNodes, keyed by their full
 * dotted prefix. The roots Vector is itself the tree root, holding top-level packages and undotted
 * names, and every TreeModel method treats any Vector argument as that root. The tree is built
 * once in a constructor and listeners are ignored, so views are never told of changes;
 * getPathToNode rebuilds a path from the same prefix keys.
 */
package app.ui;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class PackageTreeModel implements TreeModel {

	private Hashtable packageNodes;
	private Vector roots;
	private String[] names;

	/**
	 * Returns the text before the last dot, or null for a name with no dot; "a.b.C" gives "a.b".
	 */
	private static String getParentName(String name) {
		String parentName = null;
		int lastIndexOf = name.lastIndexOf(".");
		if (lastIndexOf >= 0) {
			parentName = name.substring(0, lastIndexOf);
		}
		return parentName;
	}

	/**
	 * Searches the roots in order, descending into package nodes, and returns the first leaf whose
	 * full name matches, or null.
	 */
	private NamedPlaceholder findLeaf(String name) {
		NamedPlaceholder leaf = null;
		Iterator iterator = roots.iterator();
		while ((leaf == null) && iterator.hasNext()) {
			Object o = iterator.next();
			if (o instanceof ContainerElement) {
				leaf = findLeafIn((ContainerElement) o, name);
			} else if (o instanceof NamedPlaceholder) {
				NamedPlaceholder candidate = (NamedPlaceholder) o;

				if (name.equals(candidate.getFullName())) {
					leaf = candidate;
				}
			}
		}
		return leaf;
	}

	/**
	 * @see javax.swing.tree.TreeModel#getIndexOfChild(java.lang.Object, java.lang.Object)
	 */
	public int getIndexOfChild(Object parent, Object child) {
		int index = -1;
		// Any Vector is taken as the root, because getRoot hands out roots itself.
		if (parent instanceof Vector) {
			return roots.indexOf(child);
		} else if ((parent instanceof ContainerElement) && (child instanceof ModelItem2)) {
			index = ((ContainerElement) parent).indexOfChild((ModelItem2) child);
		}
		return index;
	}

	/**
	 * @see javax.swing.tree.TreeModel#getChildCount(java.lang.Object)
	 */
	public int getChildCount(Object parent) {
		int count = 0;
		if (parent instanceof Vector) {
			return roots.size();
		} else if (parent instanceof ContainerElement) {
			count = ((ContainerElement) parent).childCount();
		}
		return count;
	}

	/**
	 * Returns the text before the first dot, or the whole name if there is none; "a.b" gives "a".
	 */
	private static String getTopLevelName(String name) {
		String topLevelName = name;
		int indexOf = name.indexOf(".");
		if (indexOf >= 0) {
			topLevelName = name.substring(0, indexOf);
		}
		return topLevelName;
	}

	/**
	 * @see javax.swing.tree.TreeModel#valueForPathChanged(javax.swing.tree.TreePath,
	 *      java.lang.Object)
	 */
	public void valueForPathChanged(TreePath path, Object value) {
	}

	public PackageTreeModel(ClassPathScanner2 scanner) {
		Iterator iterator = scanner.iterator17();
		// The array is sized from size(), so the iterator must yield exactly that many items.
		// Extra items overflow the array, and missing ones leave nulls that fail in buildTree's
		// toString call.
		names = new String[scanner.size()];
		int index = 0;
		while (iterator.hasNext()) {
			names[index++] = iterator.next().toString();
		}
		buildTree();
	}

	private ContainerElement createPackageNode(String name) {
		// Walks the name one segment at a time, reusing or creating the node for each prefix and
		// adding it as a child of the previous prefix's node. For "a.b" it gets node "a", then
		// node "a.b", adds "a.b" to "a", and returns "a.b".
		ContainerElement result = null;
		String prefix = "";
		ContainerElement previous = null;
		StringTokenizer tokenizer = new StringTokenizer(name, ".");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			String key = prefix + token;
			Object o = packageNodes.get(key);
			if (!(o instanceof ContainerElement)) {
			
				ContainerElement node = new ContainerElement(key);
				
				packageNodes.put(key, node);
				if (name.equals(key)) {
					result = node;
				}
				if (previous != null) {
					previous.addChild(node);
				} 
				previous = node;
			} else {
				ContainerElement node = (ContainerElement)o;
				if (name.equals(key)) {
					result = node;
				}
				if (previous != null) {
					previous.addChild(node);
				}
				previous = node;
			}
			// The dot is kept in the prefix, so keys match the full package names that buildTree
			// and getPathToNode look up.
			prefix = key + ".";	
		}
		return result;
	}

	/**
	 * @see javax.swing.tree.TreeModel#isLeaf(java.lang.Object)
	 */
	public boolean isLeaf(Object node) {
		boolean leaf = true;
		if (node instanceof Vector) {
			return roots.isEmpty();
		} else if (node instanceof ContainerElement) {
			leaf = ((ContainerElement) node).childCount() == 0;
		}
		return leaf;
	}

	/**
	 * @see javax.swing.tree.TreeModel#getRoot()
	 */
	public Object getRoot() {
		return roots;
	}

	/**
	 * Keeps the given array itself rather than a copy.
	 */
	public PackageTreeModel(String[] names) {
		this.names = names;
		buildTree();
	}

	/**
	 * @see javax.swing.tree.TreeModel#removeTreeModelListener(javax.swing.event.TreeModelListener)
	 */
	public void removeTreeModelListener(TreeModelListener listener) {
		// Listeners are not tracked.
	}
	
	/**
	 * Depth-first search below container that stops at the first leaf with a matching full name.
	 */
	private static NamedPlaceholder findLeafIn(ContainerElement container, String name) {
		NamedPlaceholder leaf = null;
		Iterator iterator = container.children();
		while ((leaf == null) && iterator.hasNext()) {
			Object o = iterator.next();
			if (o instanceof ContainerElement) {
				NamedPlaceholder found = findLeafIn((ContainerElement) o, name);
				if (found != null) {
					leaf = found;
				}
			} else if (o instanceof NamedPlaceholder) {
				NamedPlaceholder candidate = (NamedPlaceholder) o;
				if (candidate.getFullName().equals(name)) {
					leaf = candidate;
				}
			}
		}
		return leaf;
	}

	private void buildTree() {
		packageNodes = new Hashtable();
		roots = new Vector();
		int length = names.length;
		for (int i = 0; i < length; i++) {
			String name = names[i].toString();
			// A dotted name goes under its package node, made on demand. "a.b.C" becomes a leaf of
			// "a.b", and the top-level node "a" is added to roots once.
			String parentName = getParentName(name);
			if (parentName != null) {
				ContainerElement parent = null;
				Object o = packageNodes.get(parentName);
				if (o instanceof ContainerElement) {
					parent = (ContainerElement) o;
				} else {
					parent = createPackageNode(parentName);
				}
				if (parent != null) {
					parent.addChild(new NamedPlaceholder(name));
					String topName = getTopLevelName(parentName);
					ContainerElement top = (ContainerElement) packageNodes.get(topName);
					if (!roots.contains(top)) {
						roots.add(top);
					}
				}
			} else {
				// A name with no dot becomes a root leaf directly.
				NamedPlaceholder leaf = new NamedPlaceholder(name);
				roots.add(leaf);
			}
		}
		// Roots are sorted with NamedElementComparator. Then each top-level package sorts its
		// children with the same comparator, and root leaves have nothing to sort.
		NamedElementComparator comparator = new NamedElementComparator();
		Collections.sort(roots, comparator);
		int size = roots.size();
		ModelItem2[] items = new ModelItem2[size];
		roots.toArray(items);
		for (int i = 0; i < size; i++) {
			if (items[i] instanceof ContainerElement) {
				((ContainerElement) items[i]).sortChildren(comparator);
			}
		}
	}

	/**
	 * Builds the tree path from the root to the node with the given full name.
	 */
	public Object[] getPathToNode(String name) {
		// The path starts with the roots Vector, then the package node for each prefix of the
		// parent name, then the leaf. A prefix with no node is skipped, and an unknown name ends
		// the path with null.
		Vector vector = new Vector();
		vector.add(roots);
		String parentName = getParentName(name);
		if (parentName == null) {
			vector.add(findLeaf(name));
		} else {
			String prefix = "";
			StringTokenizer tokenizer = new StringTokenizer(parentName, ".");
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				String key = prefix + token;
				Object o = packageNodes.get(key);
				if (o instanceof ContainerElement) {
					vector.add(o);
				} 
				prefix = key + ".";
			}
			vector.add(findLeaf(name));		
		}
		return vector.toArray();
	}

	/**
	 * @see javax.swing.tree.TreeModel#addTreeModelListener(javax.swing.event.TreeModelListener)
	 */
	public void addTreeModelListener(TreeModelListener listener) {
		// Listeners are not tracked.
	}

	/**
	 * @param parent -
	 *            may be on root (a Vector containing the top-level packages) or a
	 *            ContainerElement
	 * @param index
	 * @return ModelItem2 at index in parent.
	 */
	public Object getChild(Object parent, int index) {
		ModelItem2 child = null;
		if (parent instanceof Vector) {
			return roots.get(index);
		} else if (parent instanceof ContainerElement) {
			child = ((ContainerElement) parent).getChild(index);
		}
		return child;
	}

}
