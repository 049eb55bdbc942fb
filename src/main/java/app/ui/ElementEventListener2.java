/*
 * Callback contract for element lifecycle and edit events. Each callback receives a
 * ProgressReporter, and the rename and text-change callbacks also receive the previous value.
 */
package app.ui;

public interface ElementEventListener2 {

  void  onAdded(ProgressReporter progress);

  void  onRemoved(ProgressReporter progress);

  void  onRenamed(ProgressReporter progress, String oldName);

  void  onSelected(ProgressReporter progress);

  void  onHidden(ProgressReporter progress);

  void  onMoved(ProgressReporter progress);

  void  onCreated(ProgressReporter progress);

  void  onLocked(ProgressReporter progress);

  void  onResized(ProgressReporter progress);

  void  onTextChanged(ProgressReporter progress, String oldText);

  void onDeleted(ProgressReporter progress);
}
