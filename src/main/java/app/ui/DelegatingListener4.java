/*
 * Wraps another element event listener and forwards every event to it unchanged. The only added
 * behaviour is on selection, where the stored message is first shown in the editor, if one was
 * given, before the wrapped listener is told.
 */
package app.ui;

class DelegatingListener4
  implements ElementEventListener2
{
  public void onCreated(ProgressReporter progressReporter)
  {
    delegate.onCreated(progressReporter);
  }
  
  public void onSelected(ProgressReporter progressReporter) {
    // A null editor skips the message and goes straight to the wrapped listener.
    if (target != null) {
      try {
        target.showMessage(name);
      } catch (Exception e) {
        // Errors from showing the message go only to the debug log so that the wrapped listener
        // below still receives the selection.
        Log.logStackTraceDebug(e);
      }
    }
    delegate.onSelected(progressReporter);
  }
  
  public void onMoved(ProgressReporter progressReporter) {
    delegate.onMoved(progressReporter);
  }
  
  public void onDeleted(ProgressReporter progressReporter) {
    delegate.onDeleted(progressReporter);
  }
  
  public void onHidden(ProgressReporter progressReporter) {
    delegate.onHidden(progressReporter);
  }
  
  public void onRenamed(ProgressReporter progressReporter, String newName) {
    delegate.onRenamed(progressReporter, newName);
  }
  
  public void onAdded(ProgressReporter progressReporter) {
    delegate.onAdded(progressReporter);
  }
  
  public void onResized(ProgressReporter progressReporter) {
    delegate.onResized(progressReporter);
  }
  
  public void onTextChanged(ProgressReporter progressReporter, String text) {
    delegate.onTextChanged(progressReporter, text);
  }
  
  public void onLocked(ProgressReporter progressReporter) {
    delegate.onLocked(progressReporter);
  }
  
  /**
   * The listener must be non-null: every event method calls it without a check, so a null would
   * raise a NullPointerException on the first event.
   */
  public DelegatingListener4(ElementEventListener2 listener, DiagramEditor2 editor, String message, int position)
  {
    delegate = listener;
    target = editor;
    name = message;
    index = position;
  }
  
  public void onRemoved(ProgressReporter progressReporter) {
    delegate.onRemoved(progressReporter);
  }
  
  private int index;
  private String name;
  private ElementEventListener2 delegate;
  private DiagramEditor2 target;
}
