/*
 * Shows whether the selected element is abstract by italicizing its label. The label is refreshed
 * whenever a new model element is set and whenever an "abstract" property change arrives; all
 * other property changes pass to the superclass.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractModifierSection extends StereotypeController {

   public AbstractModifierSection(DiagramEditor diagram) {
      super(diagram);
   }

   public void setModelElement(ModelElement5 node) {
      super.setModelElement(node);

      updateAbstractFlag();
   }

   /**
    * Updates the abstract flag shown for the current element
    */
   private void updateAbstractFlag() {
      // Nothing happens until both a model element and its selected element exist.
      if (getModelElement() != null && getModelElement().getSelectedElement() != null)
         getModelElement().getLabelView().setItalic(
            getModelElement().getSelectedElement().hasProperty("abstract"));
   }

   protected void onPropertyChange(PropertyChangeEvent e) {
      if ("abstract".equals(e.getPropertyName()))
         updateAbstractFlag();
      else
         super.onPropertyChange(e);
   }

}
