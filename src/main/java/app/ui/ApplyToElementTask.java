/*
 * Runnable that, when run, calls applyTo on the stored element and passes the stored popup menu as
 * the argument.
 */
package app.ui;

class ApplyToElementTask implements Runnable {
   private final ModelPopupMenu3 target;
   private final ModelElement5 element;

   ApplyToElementTask(ModelPopupMenu3 target, ModelElement5 element) {
      this.target = target;
      this.element = element;
   }

   public void run() {
      this.element.applyTo(this.target);
   }
}
