/*
 * A Runnable that puts the stored item string into the owner combo box's editor when it runs.
 */
package app.ui;

class EditorItemUpdater implements Runnable {
  String item;
  private final ComboEditorPanel owner;

  public void run() {
    owner. comboBox. getEditor().setItem(item);
  }

  EditorItemUpdater(ComboEditorPanel owner) {
    super();
    this.owner = owner ;
  }
}
