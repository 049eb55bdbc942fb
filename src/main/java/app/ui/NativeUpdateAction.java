package app.ui;

/**
 * Operation that sets the native flag of the selected operation.
 */
public class NativeUpdateAction extends AbstractOperation2 {
  /**
   * Apply the value of this operation to the model element.
   * @param undo
   */
  public void apply(ChangeRecorder undo) {
    ModelElement5 corr = ModelHelper.lookupOperation(getRepository(), getSelection());

    // The value must be a Boolean; any other type throws ClassCastException.
    boolean isNative = ((Boolean) getModelObject()).booleanValue();
    ModelController2.getInstance().updateNative(corr, isNative);
  }

  public String getName() {
    return "Update_Native";
  }
}
