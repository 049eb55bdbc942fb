package app.ui;

class DeferredInvoker implements Runnable {

   private final ObjectActorMenu argument;
   private final ModelElement5 target;

   @Override
   public void run() {
      // The menu stops listening only when run is called, not when the invoker is constructed.
      target.removePropertyChangeListener(argument);
   }

DeferredInvoker(ObjectActorMenu argument, ModelElement5 target) {
   this.argument = argument;
   this.target = target;
}
}
