/*
 * Looks up the operation named by the owner and selection, then sets its synchronized flag from
 * the Boolean model object through the shared model controller.
 */
package app.ui;

public class UpdateSynchronizedAction extends AbstractOperation2 {
   public UpdateSynchronizedAction() {
   }

   /**
    * The owner and selection are read when apply runs, not when the action is built.
    */
   public void apply(ChangeRecorder changeRecorder) {
      ModelElement5 operation = ModelHelper.lookupOperation(this.getOwner(), this.getSelection());
      // The value must be a Boolean. Null fails on unboxing.
      boolean isSynchronized = (Boolean)this.getModelObject();
      ModelController2.getInstance().updateSynchronized(operation, isSynchronized);
   }

   public String getName() {
      return "Update_Synchronized";
   }
}
