/*
 * Runnable that, when run, passes whatever target holds at that moment to the owner's
 * sendActivation.
 */
package app.ui;

class DeferredCallback implements Runnable {

  private final ProductRegistration owner;
  PluginOption target;

  DeferredCallback(ProductRegistration owner){
    this.owner = owner;
  }

  public void run(){
    owner.sendActivation(target);
  }

}
