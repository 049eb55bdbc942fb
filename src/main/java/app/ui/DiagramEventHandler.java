/*
 * Settings observer that reacts only to a workspace reset, by calling SvgPreviewPanel.disposeAll;
 * open, close and save do nothing.
 */
package app.ui;

class DiagramEventHandler implements SettingsObserver {

    public void onClose(WorkspaceSettings settings) {}

    public void onOpen(WorkspaceSettings settings)  {  }   
   
    public void onReset(WorkspaceSettings settings)  {
          app.ui.SvgPreviewPanel.disposeAll();           
    }
    public void onSave(WorkspaceSettings settings) { }

    
}
