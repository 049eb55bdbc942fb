/*
 * Operation named "Update_ReturnType" that asks ModelController2 to update the return type of the
 * wrapped selection, using the tag as an ElementLocator.
 */
package app.ui;

public class UpdateReturnTypeAction extends AbstractOperation2 {
  public void apply(ChangeRecorder recorder) {
    ElementLocator locator = (ElementLocator)getTag();
    ModelElement5 element = wrap(getSelection());
    ModelController2.getInstance().updateReturnType(element,locator);
  }
  public String getName() {
    return "Update_ReturnType";
  }
}
