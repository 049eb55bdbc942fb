/*
 * Runnable that focuses the owner's combo box and selects all text in its editor.
 */
package app.ui;

class FocusEditorTask implements Runnable
{
  private final TypeSelectorPanel owner;

  public void run()
  {
    owner.combo.requestFocus();
    owner.combo.getEditor().selectAll();
  }

  FocusEditorTask(TypeSelectorPanel owner)
  {
    this.owner = owner;
  }
}
