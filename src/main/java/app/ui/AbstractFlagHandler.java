package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractFlagHandler extends StereotypeController {
   public AbstractFlagHandler(HitTestableElement diagramInfo) {
      super(diagramInfo);
   }

   /**
    * The label is italic when the model element's "abstract" attribute is set. Nothing happens while
    * either element is null.
    */
   private void updateAbstractFlag() {
      if (this.getModelElement() != null && this.getModelElement().getSelectedElement() != null) {
         this.getModelElement().getLabelView().setItalic(this.getModelElement().getSelectedElement().getBooleanProperty("abstract"));
      }

   }

   public void setModelElement(ModelElement5 modelElement) {
      // The refresh follows the super call so it reads the newly set model element.
      super.setModelElement(modelElement);
      this.updateAbstractFlag();
   }

   protected void onPropertyChange(PropertyChangeEvent evt) {
      // Only the "abstract" property is handled here; all others go to the superclass.
      if ("abstract".equals(evt.getPropertyName())) {
         this.updateAbstractFlag();
      } else {
         super.onPropertyChange(evt);
      }

   }
}
