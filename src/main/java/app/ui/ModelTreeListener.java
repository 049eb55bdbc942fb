/*
 * Model change listener that keeps its owning tree node in step with attach and detach events. It
 * acts only while the owner's model is enabled.
 */
package app.ui;

class ModelTreeListener extends ModelChangeAdapter3 {
   private final ModelTreeNode owner;

   public void handleCreated(DiagramElement5 element) {
      if (this.owner.model.isEnabled()) {
         ;
      }

   }

   public void handleRename(ModelElement5 old, ModelElement5 current) {
      if (this.owner.model.isEnabled()) {
         ;
      }

   }

   public void handleDeleted(DiagramElement5 element) {
      if (this.owner.model.isEnabled()) {
         ;
      }

   }

   public void handleNameChange(DiagramElement5 elt, String name) {
      if (this.owner.model.isEnabled()) {
         ;
      }

   }

   public void handleAttach(DiagramElement5 elt, ShapeElement container) {
      if (this.owner.model.isEnabled() && elt != null) {
         // The node is added for the container passed in, not for the attached element, and a null
         // element is ignored.
         this.owner.addChildFor(container);
      }

   }

   public void handleDetach(DiagramElement5 elt, ShapeElement container) {
      if (this.owner.model.isEnabled() && elt != null) {
         // Removal likewise targets the children for the container.
         this.owner.removeChildrenFor(container);
      }

   }

   ModelTreeListener(ModelTreeNode owner) {
      this.owner = owner;
   }
}
