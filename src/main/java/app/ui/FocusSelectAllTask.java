/*
 * When run, moves keyboard focus to the owner's text field and selects all of its text.
 */
package app.ui;

class FocusSelectAllTask
  implements Runnable
{
  private final IntegerPropertyEditor owner;

  FocusSelectAllTask(IntegerPropertyEditor tar)
  {
    this.owner = tar;
  }

  public void run() {
    this.owner.textField.requestFocus();
    this.owner.textField.selectAll();
  }
}
