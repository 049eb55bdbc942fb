/*
 * Tree node for a DataTypeRepository that lists the repository's top-level model elements.
 * Elements of type "DataType" are diverted by accepts into a separate DataTypesTreeNode, which is
 * attached only while dataTypesShown is true. setValue binds the repository and calls refresh,
 * which syncs children with accepts and hands filter to each FilterTreeNode child. getArguments
 * gathers the arguments of all FilterTreeNode children into one array.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class DataTypeTreeNode extends FilterTreeNode {

  /**
   * Returns false for every "DataType" element, so such an element never becomes a direct child.
   * As a side effect it adds the element once to the data-type subtree; a null node from the
   * factory is skipped.
   */
  public boolean accepts(ModelElement5 namedelement) {
    if (namedelement.getTypeName().equals("DataType")) {
      if (!dataTypes.containsChild(namedelement)) {
        CaptionTreeNode captiontreenode = TreeNodeFactory.getInstance().createTreeNode(namedelement);
        if (captiontreenode != null)
          dataTypes.add(captiontreenode);
      }
      return false;
    } else {
      return super.accepts(namedelement);
    }
  }

  public void setValue(Object value) {
    // Values that are not a DataTypeRepository are ignored. Here the data-type node is appended at
    // the end, whereas setShowDataTypes inserts it at index 0.
    if (value instanceof DataTypeRepository) {
      modelElement = (DataTypeRepository) value;
      setUserObject(modelElement);
      icon = ClassifierIcons.DATA_TYPES_ICON;
      caption = modelElement.getName();
      if (dataTypesShown)
        add(dataTypes);
      refresh();
    }
  }

  public void setShowDataTypes(boolean show) {
    // Acts only on a real change, so repeated calls with the same value never insert or remove the
    // node twice.
    if (dataTypesShown != show)
      if (show) {
        dataTypesShown = true;
        insert(dataTypes, 0);
      } else {
        dataTypesShown = false;
        remove(dataTypes);
      }
  }

  public String getLabel() {
    return modelElement.getName();
  }

  public Object[] getArguments() {
    Vector vector = new Vector();
    // Non-FilterTreeNode children and null argument arrays add nothing, so the result may be empty
    // but is never null.
    for (Enumeration enumeration = children(); enumeration.hasMoreElements();) {
      Object child = enumeration.nextElement();
      if (child instanceof FilterTreeNode) {
        Object aobj[] = ((FilterTreeNode) child).getArguments();
        if (aobj != null) {
          for (int i = 0; i < aobj.length; i++)
            vector.addElement(aobj[i]);

        }
      }
    }

    return vector.toArray();
  }

  public boolean isRemovable() {
    return true;
  }

  public DataTypeTreeNode() {
    dataTypesShown = false;
    dataTypes = new DataTypesTreeNode();
  }

  protected void refresh() {
    // Rejected children are collected first and removed afterwards, so the child list is not
    // changed while it is enumerated. For example, a child holding a "DataType" element fails
    // accepts and is removed here, and accepts has already placed a node for it under the
    // data-type subtree.
    Vector vector = new Vector();
    for (Enumeration enumeration = super.children(); enumeration.hasMoreElements();) {
      Object child = enumeration.nextElement();
      if (child instanceof FilterTreeNode) {
        DefaultMutableTreeNode defaultmutabletreenode = (FilterTreeNode) child;
        if (!accepts((ModelElement5) defaultmutabletreenode.getUserObject()))
          vector.addElement(defaultmutabletreenode);
      }
    }

    for (Iterator iterator = vector.iterator(); iterator.hasNext(); remove((MutableTreeNode) iterator.next()));
    Iterator elementIterator = modelElement.childIterator();
    TreeNodeFactory treenodefactory = TreeNodeFactory.getInstance();
    while (elementIterator.hasNext()) {
      ModelElement5 element = (ModelElement5) elementIterator.next();
      // only top-level elements that are not shown yet
      if (element.getOwner() == null && accepts(element) && !containsItem(element)) {
        CaptionTreeNode captiontreenode = treenodefactory.createTreeNode(element);
        if (captiontreenode != null)
          add(captiontreenode);
      }
    }
    // The count is read after the removals and additions, so newly added children also receive the
    // filter.
    int i = getChildCount();
    for (int j = 0; j < i; j++) {
      TreeNode treenode = getChildAt(j);
      if (treenode instanceof FilterTreeNode)
        ((FilterTreeNode) treenode).setElement(filter);
    }

  }

  public static final String DATA_TYPE = "DataType";

  private DataTypeRepository modelElement;

  private boolean dataTypesShown;

  private DataTypesTreeNode dataTypes;
}
