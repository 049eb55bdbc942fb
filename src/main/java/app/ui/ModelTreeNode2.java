/*
 * Swing tree node for model elements that keeps its model-element children in a chosen order and
 * reports structural changes to registered listeners. add places a ModelTreeNode2 child through
 * insertSorted, gives it this node's element filter (which makes the child build its own children
 * through initChildren) and calls onReconnect. remove and removeNode call onConnect with the
 * child's former index. The order comes from nodeOptions.getScale(): 0 sorts by name, 1 by element
 * type then name, and any other value keeps insertion order. A listener that throws is logged and
 * the remaining listeners are still called.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public abstract class ModelTreeNode2 extends DefaultMutableTreeNode implements Searchable, NodeKind, ElementHolder3 {

	protected ElementFilter2 factory;
	protected ScaleSetting nodeOptions;
	/**
	 * Registered listeners; addListener ignores null and listeners already present.
	 */
	private Vector listeners = new Vector();

	public void removeListener(NodeConnectionListener listener) {
		listeners.remove(listener);
	}

	protected void onRemoved() {
	}

	public void add(MutableTreeNode child) {
		if (child instanceof ModelTreeNode2) {
			ModelTreeNode2 node = (ModelTreeNode2) child;
			// The child is positioned before it receives the filter, so its initChildren runs
			// while it is already in the tree.
			insertSorted(node);
			node.setElement(factory);
			fireAdded(node);
		} else {
			super.add(child);
		}
	}

	public void addListener(NodeConnectionListener listener) {
		if (listener != null) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void remove(MutableTreeNode child) {
		// Taken before detaching, because the child has no index here once it is removed.
		int index = getIndex(child);
		if (child instanceof ModelTreeNode2) {
			if (!(child instanceof DataTypesNode)) {
				ModelTreeNode2 node = (ModelTreeNode2) child;
				// Descendants are stripped first, from the last child back so the remaining
				// indices stay valid; a DataTypesNode keeps its subtree.
				for (int i = node.getChildCount() - 1; i >= 0; i--) {
					node.remove((MutableTreeNode) node.getChildAt(i));
				}
			}
		}
		super.remove(child);
		if (child instanceof ModelTreeNode2) {
			fireInserted((ModelTreeNode2) child, index);
		}
	}
    
	protected void fireAdded(ModelTreeNode2 node) {
		for (Iterator iter = listeners.iterator(); iter.hasNext();) {
			// Each call has its own try block so one failing listener does not stop the others.
			try {
				((NodeConnectionListener) iter.next()).onReconnect(this, node);
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
	}

	public boolean containsUserObject(ModelElement5 element) {
		for (Enumeration e = children(); e.hasMoreElements();) {
			Object o = e.nextElement();
			if (o instanceof ModelTreeNode2) {
				Object userObject = ((ModelTreeNode2) o).getUserObject();
				if (userObject != null) {
					if (userObject.equals(element)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	protected void fireRemoved() {
		for (Iterator iter = listeners.iterator(); iter.hasNext();) {
			try {
				((NodeConnectionListener) iter.next()).onRemove(this);
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
	}

	public boolean accepts(ModelElement5 e) {
		// With no filter set, every element is accepted.
		if (factory == null) {
			return true;

		} else {
			return factory.accept(e);
		}
	}

	// position after the children of the same element type whose names sort at or before the given name
	protected int findSortedIndex(String name, String kindOf) {
		int size = super.getChildCount();
		for (int i = 0; i < size; i++) {
			TreeNode tn = getChildAt(i);
			if (tn instanceof ModelTreeNode2) {
				Object userObj = ((ModelTreeNode2) tn).getUserObject();
				if (userObj instanceof ModelElement5) {
					ModelElement5 e = (ModelElement5) userObj;
					String type = e.getElementType();
					// A child with no element type marks the insertion point.
					if (type == null) {
						return i;

					}
					// Types compare lexically; the new node goes before the first child whose type
					// sorts later.
					int code = kindOf.compareTo(type);
					if (code < 0) {
						return i;

					} else if (0 == code) {
						int index = i;
						// Walks the run of same-type children while the new name sorts at or after
						// each one: with an Attribute at 0 and Operations x and z, inserting
						// Operation y returns 2. An empty new name skips the whole run; an unnamed
						// child stops the walk.
						for (e = (ModelElement5) userObj; kindOf.compareTo(e.getElementType()) == 0;) {
							try {
								if ((name.length() == 0) || (e.getName().length() != 0)
										&& (name.compareTo(e.getName()) >= 0)) {
									e = (ModelElement5) ((ModelTreeNode2) getChildAt(++index)).getUserObject();
								} else {
									return index;

								}
							} catch (Exception t) {
								// Walking past the last child, or reaching a child whose type is
								// null, throws and ends the walk at the current index, which can
								// equal the child count.
								return index;

							}
						}
						return index;

					}
				}
			}
		}

		// No child has a later type, so the node is appended.
		return size;
	}

	public void setElement(ElementFilter2 f) {
		factory = f;
		// initChildren runs on every filter change, so a subclass may rebuild its children here.
		initChildren();
	}

	protected abstract void initChildren();

	public void removeNode(ModelTreeNode2 node, boolean canDelete) {
		if (canDelete) {
			// Deleting strips the whole subtree through remove; otherwise only this node is
			// detached and its descendants stay attached to it.
			remove(node);
		} else {
			int index = getIndex(node);
			super.remove(node);
			fireInserted(node, index);
		}
	}

	public void rebuild() {
		// Children are captured and rebuilt depth-first, then cleared and reinserted under the
		// current sort mode; reinsertion bypasses add, so listeners are not called and filters are
		// not reassigned.
		ModelTreeNode2[] nodes = new ModelTreeNode2[getChildCount()];
		for (int i = 0; i < nodes.length; i++) {
			// Every child must be a ModelTreeNode2, or this cast throws ClassCastException.
			nodes[i] = (ModelTreeNode2) getChildAt(i);
			nodes[i].rebuild();
		}
		removeAllChildren();
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] instanceof ModelTreeNode2) {
				insertSorted(nodes[i]);
			} else {
				add(nodes[i]);
			}
		}
	}

	public ElementFilter2 getElement() {
		return factory;
	}

	public String getSearchText() {
		// Assumes the user object is a ModelElement5; its name is the search text.
		return ((ModelElement5)getUserObject()).getName(); 
	}
	
	public ModelTreeNode2(Object userObject, ScaleSetting options) {
		super(userObject);
		this.nodeOptions = options;
	}

	protected int findNameIndex(String pName) {
	    int size = super.getChildCount();
	    // A null or empty name is placed at the end.
	    if (pName == null)
	      return size;
	    if (pName.length() == 0)
	        return size;
	    for (int i = 0; i < size; ++i){
	      TreeNode tn = getChildAt(i);
	      if (tn instanceof ModelTreeNode2){
	        Object userObj = ((ModelTreeNode2)tn).getUserObject();
	        if (userObj instanceof ModelElement5)	{
	          ModelElement5 e = (ModelElement5)userObj;
	          String name = e.getName();
	          if (name == null)
	            return i;
	          if (name.length() == 0)
	            return i;
	          // Goes before the first child that has no name or a later name; equal names go after
	          // the existing one, so children b, c, d and name c give 2.
	          if (pName.compareTo(name)<0) {
	            return i;
	          }
	        }
	      }
	    }
	    return size;
	  }

	protected void insertSorted(ModelTreeNode2 node) {
		Object userObj = node.getUserObject();
		if (userObj instanceof ModelElement5) {
			ModelElement5 element = (ModelElement5) userObj;
			// Parameter elements keep their arrival order under every sort mode.
			if (!"Parameter".equals(element.getElementType())) {
				// nodeOptions must be non-null here for any non-Parameter model element.
				if (nodeOptions.getScale() == 0) {
					super.insert(node, findNameIndex(element.getName()));
				} else if (nodeOptions.getScale() == 1) {
					super.insert(node, findSortedIndex(element.getName(), element.getElementType()));
				} else {
					super.add(node);
				}
			} else {
				super.add(node);
			}
		} else {
			super.add(node);
		}
	}

	private void fireInserted(ModelTreeNode2 child, int position) {
		for (Iterator iter = listeners.iterator(); iter.hasNext();) {
			try {
				((NodeConnectionListener) iter.next()).onConnect(this, child, position);
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
	}

	public abstract String getNodeKind();

}
