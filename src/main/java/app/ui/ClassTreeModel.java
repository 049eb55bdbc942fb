package app.ui;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * An implementation of the <code>TreeModel</code> interface that supports <code>NamedItemGroup</code> instances. Each
 * instance can contain a number of elements that are displayed in the specific locations.
 * 
 */
public class ClassTreeModel implements TreeModel {
	/**
	 * Only one of root and roots is set, depending on the constructor; every lookup checks roots
	 * first.
	 */
	private TypedItemList root = null;

	private NamedItemGroup[] roots = null;

	private static final String ROOT_LABEL = "BaseClasses";

	protected EventListenerList listenerList = new EventListenerList();

	/**
	 * Constructs an instance of <code>ClassTreeModel</code>.
	 * 
	 * @param rootItems the elements to use to construct the tree.
	 */
	public ClassTreeModel(NamedItemGroup[] rootItems) {
		roots = rootItems;
	}

	/**
	 * Constructs an instance of <code>ClassTreeModel</code>.
	 * 
	 * @param rootItems the elements to use to construct the tree.
	 * @see TypedItemList
	 */
	public ClassTreeModel(TypedItemList rootItems) {
		root = rootItems;
	}

	/**
	 * Returns the root of the tree.
	 */
	public Object getRoot() {
		// The root is always the label string, never a model object; its children are the roots
		// entries, or the single root.
		return ROOT_LABEL;
	}

	/**
	 * Add a listener for the TreeModelEvent posted after the tree changes.
	 */
	public void addTreeModelListener(TreeModelListener l) {
		listenerList.add(TreeModelListener.class, l);
	}

	/**
	 * Removes a listener previously added with addTreeModelListener().
	 * 
	 * @see #addTreeModelListener
	 */
	public void removeTreeModelListener(TreeModelListener l) {
		listenerList.remove(TreeModelListener.class, l);
	}

	/**
	 * Messaged when the user has altered the value for the item identified by path to newValue. If newValue signifies a
	 * truly new value the model should post a treeNodesChanged event.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	/**
	 * Returns the index of child in parent.
	 */
	public int getIndexOfChild(Object parent, Object child) {
		// Returns 0 both when the child is not found and when the parent is unknown, the same as a
		// match at the first position.
		if (ROOT_LABEL.equals(parent)) {
			if (roots != null) {
				for (int i = 0; i < roots.length; i++) {
					// Matches by equals, so the first equal entry gives the index.
					if (roots[i].equals(child)) {
						return i;
					}
				}
			} else {
				return 0;
			}
		} else if (parent instanceof NamedItemGroup) {
			TypedItemList[] items = ((NamedItemGroup) parent).getItems();

			for (int i = 0; i < items.length; i++) {
				if (items[i].equals(child)) {
					return i;
				}
			}
		} else {
			return 0;
		}

		return 0;
	}

	/**
	 * Returns the child of parent at index index in the parent's child array.
	 */
	public Object getChild(Object parent, int index) {
		// The index is not range-checked, so an out-of-range index throws
		// ArrayIndexOutOfBoundsException. Without roots the index is ignored and root is returned.
		if (ROOT_LABEL.equals(parent)) {
			if (roots != null) {
				return roots[index];
			} else {
				return root;
			}
		} else if (parent instanceof NamedItemGroup) {
			return ((NamedItemGroup) parent).getItems()[index];
		}

		return null;
	}

	/**
	 * Returns the number of children of parent.
	 */
	public int getChildCount(Object parent) {
		// Without roots the label reports one child, even when root is null.
		if (ROOT_LABEL.equals(parent)) {
			if (roots != null) {
				return roots.length;
			}
			return 1;
		}
		if (parent instanceof NamedItemGroup) {
			return ((NamedItemGroup) parent).getItems().length;
		}
		return 0;
	}

	/**
	 * Returns true if node is a leaf.
	 */
	public boolean isLeaf(Object node) {
		// node must not be null. Only the label and NamedItemGroup nodes have children; everything
		// else, including a TypedItemList root, is a leaf.
		if(node.equals(ROOT_LABEL)) {
			return false;
		}
		
		if (node instanceof NamedItemGroup) {
			return false;
		}
		return true;
	}

	/**
	 * Notify all listeners that have registered interest for notification on this event type. The event instance is
	 * lazily created using the parameters passed into the fire method.
	 * 
	 * @see EventListenerList
	 */
	protected void fireTreeStructureChanged(Object source, Object[] path, int[] children, Object[] newChildren) {
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		// EventListenerList stores class and listener pairs, so the step is 2 and i + 1 holds the
		// listener. Going backwards notifies the most recently added listener first, and the event
		// is built once, only when a listener exists.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, children, newChildren);
				}
				((TreeModelListener) listeners[i + 1]).treeStructureChanged(e);
			}
		}
	}

	@SuppressWarnings("unused")
	private void fireTreeStructureChangedAt(Object source, TreePath path) {
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path);
				}
				((TreeModelListener) listeners[i + 1]).treeStructureChanged(e);
			}
		}
	}

	protected void fireTreeNodesRemoved(Object source, Object[] path, int[] children, Object[] removedChildren) {
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		// Same pair walk and single event as fireTreeStructureChanged.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, children, removedChildren);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesRemoved(e);
			}
		}
	}

	protected void fireTreeNodesInserted(Object source, Object[] path, int[] children, Object[] insertedChildren) {
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, children, insertedChildren);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesInserted(e);
			}
		}
	}

	/**
	 * Notify all listeners that have registered interest for notification on this event type. The event instance is
	 * lazily created using the parameters passed into the fire method.
	 * 
	 * @see EventListenerList
	 */
	protected void fireTreeNodesChanged(Object source, Object[] path, int[] children, Object[] newChildren) {
		Object[] listeners = this.listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, children, newChildren);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesChanged(e);
			}
		}
	}

	/**
	 * @return Returns the root.
	 */
	public TypedItemList getRootNode() {
		return root;
	}

	/**
	 * @return Returns the roots.
	 */
	public NamedItemGroup[] getRoots() {
		return roots;
	}
}
