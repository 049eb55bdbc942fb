/*
 * When run, selects all the text in the editor combo box's editable field.
 */
package app.ui;

class SelectAllTask
  implements Runnable
{
  private final CompositeCellEditor editor;

  public void run()
  {
    this.editor.comboBox.getEditor().selectAll();
  }

  SelectAllTask(CompositeCellEditor editor) {
    this.editor = editor;
  }
}
