package app.ui;

/**
 * Maps toolbar lifecycle calls onto MainController and tracks the recovery manager's current
 * editor.
 */
public class EditorPanelAdapter extends EditToolbarAction {


  private SelectionListener6 modelListener = new ForwardingListener5(
        this);

  private DiagramView4
    currentEditor;

  private ElementListener4 
    focusListener = new DiagramEventAdapter(this);

  private MainController 
    owner;

  public void reset() {
       owner.clearRecovery();
  }//reset

  public void close() {
    owner.showTreeView();
  }//close

  public void onStart() {
    owner.showDiagramView();
  }//onStart

  /**
   * Moves focusListener from the previous editor to the registry's current one, so at most one
   * editor carries it. A null current editor leaves none attached. The state is refreshed either
   * way.
   */
  final void attachEditor(StateRegistry recoveryManager) {
     if (currentEditor != null)
      currentEditor.removeListener(focusListener);

      DiagramView4 editor = recoveryManager.getCurrent();
      currentEditor = editor;

    if (currentEditor != null)
      currentEditor.addListener(focusListener);

    execute();
   }//attachEditor

  public void copyAsImage() {
    owner.getDesktop().copyAsImage();
  }

  public void refresh() {
    owner.getDesktop().pasteClipboard();
  }//refresh

  public void cancel() {
      owner.getDesktop().copyAsImage();
  }//cancel

  /**
   * modelListener is a field initialiser, so it already exists when this constructor passes it to
   * removeListener. With no recovery manager nothing is called.
   */
  public EditorPanelAdapter(MainController anotherOwner) {
    owner = anotherOwner;
    StateRegistry
      recoveryManager = owner.getRecoveryManager();

    if (recoveryManager != null) {
      recoveryManager.removeListener(modelListener);
    }//if
  }//EditorPanelAdapter

  public boolean isVisible() {
    return true;
  }//isVisible

  public void apply() {
    owner.refreshDesktop();
  }//apply

  public boolean isEnabled() {
    return owner.isRecoveryActive();
  }//isEnabled

  public boolean isSelected() {
    return owner.hasRecovery();
  }//isSelected

  public void commit() {
    owner.stopAutoSave();
  }//commit

  public boolean isValid() {
    return true;
  }//isValid

  final void handleStateChange() {
        execute();
  }//handleStateChange

}//class EditorPanelAdapter
