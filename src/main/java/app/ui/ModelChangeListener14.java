/*
 * Maps element events onto a ProgressDialog: each callback hands its ProgressReporter, plus any
 * string, to one dialog method, with no logic of its own.
 */
package app.ui;

/**
 * Forwards each element event to a ProgressDialog method whose name differs. For example,
 * onSelected finishes the task and onRemoved hides the dialog.
 */
class ModelChangeListener14 implements ElementEventListener2 {
  /**
   * Set once in the constructor; every callback goes to this dialog.
   */
  private final ProgressDialog owner;

  /**
   * The access$ static helpers take the dialog as their first argument and reach dialog members
   * not called directly.
   */
  public void onCreated(ProgressReporter c) {
    ProgressDialog.access$200(this.owner, c);
  }

  public void onSelected(ProgressReporter c) {
    this.owner.onTaskFinished(c);
  }

  public void onMoved(ProgressReporter c) {
    ProgressDialog.access$100(this.owner, c);
  }

  public void onDeleted(ProgressReporter c) {
    this.owner.updateValue(c);
  }

  public void onHidden(ProgressReporter c) {
    this.owner.updateMinimum(c);
  }

  /**
   * The name string is passed on unchanged as the dialog message.
   */
  public void onRenamed(ProgressReporter c, String name) {
    this.owner.setMessage(c, name);
  }

  public void onAdded(ProgressReporter c) {
    this.owner.updateCancelButton(c);
  }

  public void onResized(ProgressReporter c) {
    this.owner.updateMaximum(c);
  }

  public void onTextChanged(ProgressReporter c, String text) {
    this.owner.appendMessage(c, text);
  }

  public void onLocked(ProgressReporter c) {
    this.owner.onTaskChanged(c);
  }

  public void onRemoved(ProgressReporter c) {
    ProgressDialog.access$700(this.owner, c);
  }

  ModelChangeListener14(ProgressDialog owner) {
    this.owner = owner;
  }
}
