/*
 * Presents a three-level structure to a Swing tree: an ItemCollection5 root holding
 * SearchResultList nodes, which hold NamedElementList nodes, which hold SearchableItem entries.
 * Each TreeModel method dispatches on the node's runtime type, and any other object counts as a
 * childless leaf. Listener registration and valueForPathChanged keep nothing, so neither setRoot
 * nor changes to the lists raise tree events.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ObjectTreeModel implements TreeModel {

   private ItemCollection5 root;


   /**
    * An unknown node type reports 0 children, which matches isLeaf treating it as a leaf.
    */
   public int getChildCount( Object parent) {
      int count = 0;
      if(parent instanceof ItemCollection5) {
         count = ((ItemCollection5)parent).size();
      } else if(parent instanceof SearchResultList) {
         count = ((SearchResultList)parent).size();
      } else if(parent instanceof NamedElementList) {
         count = ((NamedElementList)parent).size();
      }

      return count;
   }

   public void setRoot( ItemCollection5 root) {
      this.root = root;
   }

   public void removeTreeModelListener( TreeModelListener listener) {}

   public void valueForPathChanged( TreePath path,  Object newValue) {}

   public void addTreeModelListener( TreeModelListener listener) {}

   public Object getRoot() {
      return this.root;
   }

   /**
    * Returns null for an unknown parent type; index bounds are left to each list's get.
    */
   public Object getChild( Object parent, int index) {
      Object child = null;
      if(parent instanceof ItemCollection5) {
         child = ((ItemCollection5)parent).get(index);
      } else if(parent instanceof SearchResultList) {
         child = ((SearchResultList)parent).get(index);
      } else if(parent instanceof NamedElementList) {
         child = ((NamedElementList)parent).get(index);
      }

      return child;
   }

   public ObjectTreeModel() {}

   /**
    * Only the parent and child type pairs of the three levels are looked up; any other pairing,
    * including a null child, yields -1.
    */
   public int getIndexOfChild( Object parent,  Object child) {
      int index = -1;
      if(parent instanceof ItemCollection5 && child instanceof SearchResultList) {
         index = ((ItemCollection5)parent).indexOf((SearchResultList)child);
      } else if(parent instanceof SearchResultList && child instanceof NamedElementList) {
         index = ((SearchResultList)parent).indexOf((NamedElementList)child);
      } else if(parent instanceof NamedElementList && child instanceof SearchableItem) {
         index = ((NamedElementList)parent).indexOf((SearchableItem)child);
      }

      return index;
   }

   public ObjectTreeModel( ItemCollection5 root) {
      this.setRoot(root);
   }

   /**
    * A known list type counts as a leaf only while it is empty; any other object is always a leaf.
    */
   public boolean isLeaf( Object node) {
      boolean leaf = true;
      if(node instanceof ItemCollection5) {
         leaf = ((ItemCollection5)node).isEmpty();
      } else if(node instanceof SearchResultList) {
         leaf = ((SearchResultList)node).isEmpty();
      } else if(node instanceof NamedElementList) {
         leaf = ((NamedElementList)node).isEmpty();
      }

      return leaf;
   }
}
