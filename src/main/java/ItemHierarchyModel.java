import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Keeps an ordered list of nodes in elements and, per node, a Vector of FourPartKey children in
 * childrenByParent keyed by that node. insertAt keeps child names (getSecond) unique per parent;
 * insertWithChildren does not check them. Changes are reported to registered NodeEventListener
 * instances.
 */
public class ItemHierarchyModel implements NodeCollection {

  protected EventListenerList listenerList;
  protected int selectedIndex;
  protected Hashtable childrenByParent;
  protected Vector elements;
  protected String name;
  protected ProductKey currentElement;
  protected boolean enabled;
  protected boolean adjusting;

  public ItemHierarchyModel () {
    this.childrenByParent = new Hashtable();
    this.elements = new Vector();
    listenerList = new EventListenerList();
    selectedIndex = 0;
    enabled = true;
    adjusting = false;
  }

  /**
   * True when the parent has a stored child whose getSecond equals aname. False when the parent
   * has no children list. This is a linear scan.
   */
  public boolean containsName(ProductKey ankey, String aname) {
    Vector children = (Vector) childrenByParent.get(ankey);
    if (children == null) {
      return false;
    }
    int size = children.size();
    for (int i = 0; i < size; i++) {
      FourPartKey akey = (FourPartKey) children.elementAt(i);
      if (akey.getSecond().equals(aname)) {
        return true;
      }
    }
    return false;
  }

  public int getCount() {
    return elements.size();
  }

  public int getSize () {
    return selectedIndex;
  }

  /**
   * Returns null for an unknown node or for an index at or past the end of its children.
   */
  public FourPartKey getItem (ProductKey node, int index) {
    Vector children = (Vector) childrenByParent.get(node);
    if (children == null) {
      return null;
    }
    if (index >= children.size()) {
      return null;
    }
    return (FourPartKey) children.elementAt(index);
  }

  // Returns the current node.  If the current node
  // has not been initialized, it is initialized to the
  // last element.

  public ProductKey getRoot() {
    // An empty list also clears currentElement, so a node is never returned after all nodes are
    // gone.
    if (this.elements.size() > 0) {
      if (this.currentElement == null) {
        this.currentElement = (ProductKey)elements.lastElement();
      }
    } else {
      this.currentElement = null;
    }
    return this.currentElement;
  }


  public int indexOf(ProductKey item) {
    int count = 0;
    Vector children = (Vector) childrenByParent.get(item);
    if (children != null) {
      count = children.size();
    }
    return count;
  }

  /**
   * Return a node at a given index
   *
   * @param index Given node index.
   *
   * @return <B>ProductKey</B> A node at a given index.
   */
  public ProductKey getNodeAt(int index) {
    // A negative index gives null, but an index at or past the end throws
    // ArrayIndexOutOfBoundsException from Vector.elementAt.
    if (index < 0) {
      return null;
    }
    return (ProductKey) (this.elements.elementAt(index));
  }

  public int sizeOf(ProductKey anode) {
    if (anode != null) {
      return elements.indexOf(anode);
    }
    return 0;
  }
  public boolean isEmpty() {
    return enabled;
  }
  public void setModified(boolean bool) {
    enabled = bool;
  }

  // This method moves the node to the given index
  public void removeAt(ProductKey node, int index) {
    // Unknown nodes and negative indexes are ignored, and no event fires.
    if ((index < 0) || !elements.contains(node)) {
      return;
    }
    int oldIdx = this.elements.indexOf(node);
    // adjust the index if it's larger than the array
    if (index >= this.elements.size()) {
      index = this.elements.size() - 1;
    }
    // Removing first shifts every element after oldIdx down by one, so a forward move inserts at
    // index-1 to land before the element that was at index. For example, moving A from 0 to 2 in
    // [A,B,C,D] gives [B,A,C,D].
    elements.removeElement(node);
    // If the old index is not smaller than the new one, we put the node
    // at the new location, and the old one moves down
    if (oldIdx >= index) {
      elements.insertElementAt(node, index);
    } else {
      elements.insertElementAt(node, index-1);
    }

    // Fire the notification that the node moved
    fireElementMoved(node, oldIdx, index);

  }
      /*
       * Insert a node to the parent node at the specified index.  If the
       * node already exists, it is just moved to its new location.
       */
    public void insertItems(ProductKey node, int index, FourPartKey[] children) {
      if (index < 0) {
        return;
      }
      // An existing node is only moved. The children argument is then ignored, and elementMoved
      // fires instead of childrenInserted.
      if (elements.contains(node)) {
        removeAt(node, index);
      } else {
        insertWithChildren(node, index, true, children);
        // Fire the notification that the children were inserted
        fireChildrenInserted(node, index, children);
      }
    }

    /**
     * Inserts children under an existing parent at index, clamped to the end of the list. Unknown
     * parents are ignored. Blank names are replaced by a generated id, written into the caller's
     * keys, and names already present under the parent are skipped.
     */
    public void insertAt(ProductKey parent, FourPartKey[] children, int index) {
      Vector existingChildren = (Vector) childrenByParent.get(parent);
      if (existingChildren == null) {
        return;
      }
      if (index > existingChildren.size()) {
        index = existingChildren.size();
      }
      Vector temp = new Vector();
      int delta = 0;
      for (int i = 0; i < children.length; i++) {
        if ((children[i].getSecond() == null) || (children[i].getSecond().length() == 0)) {
          children[i].setSecond(UniqueIdGenerator.nextBase64Id());
        }
        // add only if not present
        if (!containsName(parent, children[i].getSecond())) {
          // delta counts only inserted keys, so they stay contiguous in input order. Inserting
          // [x,y,z] at 1 with y a duplicate puts x at 1 and z at 2.
          existingChildren.insertElementAt(children[i], index+delta++);
          temp.addElement(children[i]);
        }
      }

      // The event lists only the keys actually inserted, and the list may be empty.
      FourPartKey[] insertedChildren = new FourPartKey[temp.size()];
      temp.toArray(insertedChildren);

      // Fire the notification that the children were added
      fireChildrenAdded(parent, insertedChildren, index);

    }

    public String getName() {
      return name;
    }
    public void setName(String name) {
      this.name = name;
    }

    /**
     * Moves the stored children whose names match a key in children into one block at index.
     * Matched children keep their stored instances and current order. Input keys with no match are
     * not added.
     */
    public void replaceAt(ProductKey parent, FourPartKey[] children, int index) {
      FourPartKey akey;
      int i;
      int j;
      Vector allInsertedChildren = (Vector) childrenByParent.get(parent);
      Vector temp = new Vector();
      int delta = 0;

      if (allInsertedChildren != null) {
        int totalSizeInSet = allInsertedChildren.size();

        // Matched using getSecond().equals
        for (i = 0; i < totalSizeInSet; i++) {
          akey = (FourPartKey) allInsertedChildren.elementAt(i);
          for (j = 0; j < children.length; j++) {
            FourPartKey inKey = children[j];

            if (akey.getSecond().equals(inKey.getSecond())) {
              // delta counts matches that sit before index, because removing them shifts the
              // target down. With [a,b,c,d,e], moving {b,e} to 3 gives delta 1 and the result
              // [a,c,b,e,d].
              if (i < index) {
                delta++;
              }

              temp.addElement(akey);
              break;
            }
          }
        }
        Enumeration toRemove = temp.elements();
        FourPartKey[] deletedChildren = new FourPartKey[temp.size()];
        temp.toArray(deletedChildren);

        while (toRemove.hasMoreElements()) {
          FourPartKey nextKey = (FourPartKey) toRemove.nextElement();

          allInsertedChildren.remove(nextKey);
        }

        // The removed and added events carry the same array, so listeners see the block leave and
        // then return.
        fireChildrenRemoved(parent, deletedChildren);

        int size = temp.size();
        for (i = 0; i < size; i++) {
          allInsertedChildren.insertElementAt(temp.elementAt(i), index - delta + i);
        }

        // Fire the notification that the children were added
        fireChildrenAdded(parent, deletedChildren, index - delta);
      }

    }

    /**
     * Removes every stored child of parent whose name matches an incoming key, using the stored
     * instances found by name. Nothing happens for a null parent or a parent with no children
     * list.
     */
    public void addItems(ProductKey parent, FourPartKey[] children) {
      FourPartKey akey;
      int i;
      int j;
      if (parent == null) {
        return;
      }
      Vector allInsertedChildren = (Vector) childrenByParent.get(parent);
      if (allInsertedChildren != null) {
        int totalSizeInSet = allInsertedChildren.size();
        Vector temp = new Vector();

        // Of the new nodes, check which ones (if any) already have corresponding entries
        for (i = 0; i < children.length; i++) {
          for (j = 0; j < totalSizeInSet; j++) {
            akey = (FourPartKey) allInsertedChildren.elementAt(j);
            if (akey.getSecond().equals(children[i].getSecond())) {
              temp.addElement(akey);
              break;
            }
          }
        }

        FourPartKey[] toDelete = new FourPartKey[temp.size()];
        temp.toArray(toDelete);
        // Delete each of these nodes
        for (i = 0; i < toDelete.length; i++) {
          allInsertedChildren.remove(toDelete[i]);
        }

        // Fire a deleted notification
        fireChildrenRemoved(parent, toDelete);


      }
    }

    /**
     * Sets currentElement to node, or to the last element when node is null, and fires
     * currentChanged with the previous and new values. With no elements nothing changes and no
     * event fires.
     */
    public void removeNode(ProductKey node) {
      if (elements.size() > 0) {
        // Initialising here first makes oldCurrent non-null in the event.
        if (currentElement == null) {
          currentElement=(ProductKey) elements.lastElement();
        }
        ProductKey oldCurrent = currentElement;
        if (node == null) {
          node = (ProductKey) elements.lastElement();
        }
        currentElement = node;
        fireCurrentChanged(new ValueChangeEvent(this, oldCurrent, currentElement));
      }
    }

    public void removeItem(ProductKey item) {
      if (item == null) {
        return;
      }
      // The children entry is dropped even when item is not in elements. The removed event fires
      // only for listed nodes and carries the index held before removal.
      childrenByParent.remove(item);
      int index = elements.indexOf(item);
      if (index >= 0) {
        elements.remove(item);
        fireElementRemoved(item, index);
      }

    }

    /**
     * The event fires even when index equals the current value.
     */
    public void setIndex (int index)
    {
      selectedIndex = index;
      fireSelectionChanged(new ValueChangeEvent(this, selectedIndex));
    }


    public void addListener(NodeEventListener l) {
      listenerList.add(NodeEventListener.class, l);
    }

    public void removeListener(NodeEventListener l) {
      listenerList.remove(NodeEventListener.class, l);
    }

    public NodeEventListener[] getListeners() {
      return listenerList.getListeners(NodeEventListener.class);
    }

    public boolean isAdjusting() {
      return adjusting;
    }

    protected void setAdjusting(boolean adjusting) {
      this.adjusting = adjusting;
    }


    /*
     * Insert a node with its child nodes at the specified index.
     * The child nodes replace any children stored for the node.
     */
    protected FourPartKey[] insertWithChildren(ProductKey node, int index, boolean needBasisId, FourPartKey[] children) {

      // A negative index inserts nothing and returns null. An index past the end is clamped to an
      // append only when needBasisId is set; otherwise Vector.insertElementAt throws.
      if (index >= 0) {
        if (needBasisId) {
          if (index >= this.elements.size()) {
            index = elements.size();
          }
        }
        elements.insertElementAt(node, index);
        Vector children2 = new Vector();


        FourPartKey inKey;
        for (int i = 0; i < children.length; i++) {
          inKey = children[i];

          if ((inKey.getSecond() == null) || (inKey.getSecond().length() == 0)) {
            inKey.setSecond(UniqueIdGenerator.nextBase64Id());
          }
          // Always add
          children2.addElement(inKey);
        }
        FourPartKey[] actualInsertedChildren = new FourPartKey[children2.size()];

        children2.toArray(actualInsertedChildren);
        // A fresh Vector replaces any earlier children list for the node. The returned array is a
        // separate copy of it.
        childrenByParent.put(node, children2);
        return actualInsertedChildren;
      }
      return null;

    }


    protected void fireElementMoved(ProductKey node, int fromIndex, int toIndex) {
      setAdjusting(true);

      // Create the NodeChangeEvent
      NodeChangeEvent evt = new NodeChangeEvent(this, node, fromIndex, toIndex);


      // Process the listeners last to first, notifying
      // those that are interested in this change
      Object[] listeners = listenerList.getListenerList();
      // EventListenerList stores [class, listener] pairs, so stepping by 2 from length-2 visits
      // each class slot, with the most recently added listener first.
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).elementMoved(evt);
        }
      }
    }

    /*
     * NodeChangeEvent notification of children added to the given parent
     */
    protected void fireChildrenAdded(ProductKey node, FourPartKey[]children, int index) {
      // Set the adjusting flag to true, so that any listeners can know that
      // this change is part of a larger set and that more events should be expected
      setAdjusting(true);

      // Create the NodeChangeEvent
      NodeChangeEvent evt = new NodeChangeEvent(this, node, elements.indexOf(node), children, index);

      // Process the listeners last to first, notifying
      // those that are interested in this change
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).childrenAdded(evt);
        }
      }
    }

    /*
     * NodeChangeEvent notification about current change.
     */
    protected void fireCurrentChanged(ValueChangeEvent evt) {
      // Unlike the structural events, current and selection events leave the adjusting flag
      // untouched.
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).currentChanged(evt);
        }
      }
    }


    /*
     * Notification about a selection change.
     */
    protected void fireSelectionChanged(ValueChangeEvent evt) {
      Object[] listeners = listenerList.getListenerList();

      for (int i = listeners.length-2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).selectionChanged(evt);
        }
      }
    }


    /**
     * Fires a <code>NodeChangeEvent</code> indicating
     * that an element has been removed from a specified index.
     */
    protected void fireElementRemoved(ProductKey node, int index) {
      // Set the adjusting flag to true, so that any listeners can know that
      // this change is part of a larger set and that more events should be expected
      setAdjusting(true);

      // Create the NodeChangeEvent
      NodeChangeEvent evt = new NodeChangeEvent(this, node, index);

      // Process the listeners last to first, notifying
      // those that are interested in this change
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).elementRemoved(evt);
        }
      }
    }


   /*
    * NodeChangeEvent notification of children inserted for the given parent.
    */
    protected void fireChildrenInserted(ProductKey node, int index, FourPartKey[]children) {
      // Set the adjusting flag to true, so that any listeners can know that
      // this change is part of a larger set and that more events should be expected
      setAdjusting(true);

      // Create the NodeChangeEvent
      NodeChangeEvent evt = new NodeChangeEvent(this, node, index, children, 0);

      // Process the listeners last to first, notifying
      // those that are interested in this change
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).childrenInserted(evt);
        }
      }
    }
   /*
    * NodeChangeEvent notification of children removed from the given parent.
    */
    protected void fireChildrenRemoved(ProductKey node, FourPartKey[]children) {
      // Set the adjusting flag to true, so that any listeners can know that
      // this change is part of a larger set and that more events should be expected
      setAdjusting(true);

      // Create the NodeChangeEvent
      NodeChangeEvent evt = new NodeChangeEvent(this, node, children);

      // Process the listeners last to first, notifying
      // those that are interested in this change
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i]==NodeEventListener.class) {
          ((NodeEventListener)listeners[i+1]).childrenRemoved(evt);
        }
      }
    }

    public String getLabel(int forIndex)
    {
      if (forIndex >= elements.size()) {
        return null;
      } else {
        return ((ProductKey) elements.elementAt(forIndex)).getValue();
      }
    }


}
