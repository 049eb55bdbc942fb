/*
 * Tree node that mirrors one ShapeElement and the subdiagrams of its model element. setData puts a
 * listener on the shape and a property listener on its model element, and adds a child per
 * existing subdiagram. After that, "subdiagramAdded" and "subdiagramRemoved" events reach
 * onPropertyChange, which adds or removes the matching children. onRemoved takes the shape
 * listener off again, and the label and search text come from the model element's name.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

public class SubdiagramTreeNode extends ModelTreeNodeBase implements Searchable {
   /**
    * Kept in a field so that the instance given to addListener in setData is the one onRemoved
    * later passes to removeListener.
    */
   private ModelChangeListener19 modelListener = new TreeNodeUpdater(this);
   private PropertyChangeListener propertyListener = new PropertyChangeHandler2(this);
   private ShapeElement model5;
   public static final String SUBDIAGRAM_REMOVED = "subdiagramRemoved";
   public static final String SUBDIAGRAM_ADDED = "subdiagramAdded";

   private void addSubdiagramNode(Object subdiagram) {
      // The factory can return null, in which case no child is added.
      SortableTreeNode element = TreeNodeFactory2.getInstance().createBoundNode(subdiagram, this.model);
      if (element != null) {
         this.add(element);
      }

   }

   /**
    * Only children that are themselves SubdiagramTreeNodes are checked, matched by identity of
    * their shape with the given one.
    */
   public void removeNodesFor(DiagramElement5 diagram, ShapeElement shape) {
      Enumeration it = this.children();

      while(it.hasMoreElements()) {
         Object element = it.nextElement();
         if (element instanceof SubdiagramTreeNode) {
            SubdiagramTreeNode matchingNode = (SubdiagramTreeNode)element;
            if (matchingNode.getModel3() == shape) {
               this.remove(matchingNode);
            }
         }
      }

   }

   protected void onRemoved() {
      if (this.getModel3() != null) {
         ShapeElement model = this.getModel3();
         model.removeListener(this.modelListener);
      }

   }

   final void onPropertyChange(PropertyChangeEvent event) {
      String name = event.getPropertyName();
      if (name.equals("subdiagramAdded")) {
         this.addSubdiagramNode(event.getNewValue());
      } else if (name.equals("subdiagramRemoved")) {
         Object oldValue = event.getOldValue();
         Enumeration enumeration = this.children();

         while(enumeration.hasMoreElements()) {
            // Every child is cast to SortableTreeNode and matched by identity of its user object
            // with the event's old value.
            DefaultMutableTreeNode childNode = (SortableTreeNode)enumeration.nextElement();
            if (childNode.getUserObject() == oldValue) {
               this.remove(childNode);
            }
         }
      }

   }

   public ShapeElement getModel3() {
      return this.model5;
   }

   @Override
   public String getSearchText() {
      // Requires setData to have stored a shape whose model element is not null.
      return this.model5.getModelElement().getName();
   }

   @Override
   public String getLabel() {
      // Example: a model element named "Order" gives "Order : " followed by the translated label
      // for its type; a shape with no model element gives "No Model".
      ModelElement5 e = this.model5.getModelElement();
      StringBuffer l = new StringBuffer();
      if (e != null) {
         l.append(e.getName());
         l.append(" : ");
         l.append(LanguageManager.getInstance().translate(UmlElementRegistry.getInstance().getLabel(e.getElementType())));
      } else {
         l.append("No Model");
      }

      return l.toString();
   }

   /**
    * Only a ShapeElement is tracked. Listeners go on the shape and its model element, and existing
    * subdiagrams become children. getSubdiagramIterator may return null.
    */
   public void setData(Object object) {
      super.setData(object);
      if (object instanceof ShapeElement) {
         this.model5 = (ShapeElement)object;
         this.model5.addListener(this.modelListener);
         ModelElement5 m = this.model5.getModelElement();
         if (m != null) {
            m.addPropertyChangeListener(this.propertyListener);
            // Assumes the model element is an AbstractDiagramElement, since it is cast without a
            // check.
            Iterator it = ((AbstractDiagramElement) m).getSubdiagramIterator();
            if (it != null) {
               while(it.hasNext()) {
                  this.addSubdiagramNode(it.next());
               }
            }
         }
      }

   }

   public SubdiagramTreeNode(ZoomLevelPanel list) {
      super(list);
   }

   public void addNodeFor(DiagramElement5 element, ShapeElement shape) {
      // Uses createNode, not the createBoundNode used for subdiagram children; a null result adds
      // nothing.
      SortableTreeNode newNode = TreeNodeFactory2.getInstance().createNode(shape, this.model);
      if (newNode != null) {
         this.add(newNode);
      }

   }
}
