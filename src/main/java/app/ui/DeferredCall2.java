/*
 * A Runnable that calls owner.refreshComboBox with the stored controller when run() is invoked, so
 * the refresh can be handed off and performed later.
 */
package app.ui;

//------------------------------------------------------------------------------
// Class DeferredCall2
//------------------------------------------------------------------------------
class DeferredCall2 implements Runnable {
  private final ModelElement5 owner;
  private final ComboBoxController target;

  DeferredCall2(ComboBoxController _target, ModelElement5 _owner) {
    target = _target; owner = _owner;
  }

  public void run() {
    owner.refreshComboBox(target);
  }
}
