package app.ui;

class DelegatingListener4
  implements ElementEventListener2
{
  public void onCreated(ProgressReporter paramProgressReporter)
  {
    delegate.onCreated(paramProgressReporter);
  }
  
  public void onSelected(ProgressReporter paramProgressReporter) {
    if (target != null) {
      try {
        target.showMessage(name);
      } catch (Exception e) {
        Log.logStackTraceDebug(e);
      }
    }
    delegate.onSelected(paramProgressReporter);
  }
  
  public void onMoved(ProgressReporter paramProgressReporter) {
    delegate.onMoved(paramProgressReporter);
  }
  
  public void onDeleted(ProgressReporter paramProgressReporter) {
    delegate.onDeleted(paramProgressReporter);
  }
  
  public void onHidden(ProgressReporter paramProgressReporter) {
    delegate.onHidden(paramProgressReporter);
  }
  
  public void onRenamed(ProgressReporter paramProgressReporter, String paramString) {
    delegate.onRenamed(paramProgressReporter, paramString);
  }
  
  public void onAdded(ProgressReporter paramProgressReporter) {
    delegate.onAdded(paramProgressReporter);
  }
  
  public void onResized(ProgressReporter paramProgressReporter) {
    delegate.onResized(paramProgressReporter);
  }
  
  public void onTextChanged(ProgressReporter paramProgressReporter, String paramString) {
    delegate.onTextChanged(paramProgressReporter, paramString);
  }
  
  public void onLocked(ProgressReporter paramProgressReporter) {
    delegate.onLocked(paramProgressReporter);
  }
  
  public DelegatingListener4(ElementEventListener2 paramElementEventListener, DiagramEditor2 paramDiagramEditor2, String paramString, int paramInt)
  {
    delegate = paramElementEventListener;
    target = paramDiagramEditor2;
    name = paramString;
    index = paramInt;
  }
  
  public void onRemoved(ProgressReporter paramProgressReporter) {
    delegate.onRemoved(paramProgressReporter);
  }
  
  private int index;
  private String name;
  private ElementEventListener2 delegate;
  private DiagramEditor2 target;
}
