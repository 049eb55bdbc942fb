/*
 * Forwards diagram lifecycle events to the editor panel. Closing, creating or renaming a diagram
 * calls handleStateChange, while open and change events are ignored.
 */
package app.ui;

class DiagramEventAdapter implements ElementListener4 {
    private final EditorPanelAdapter panel;
    
    public void onOpened(DiagramView4 diagram) {        
    }

    public void onClosed(DiagramView4 diagram) {
        panel.handleStateChange();
    }

    public void onCreated(DiagramView4 diagram) {
        panel.handleStateChange();
    }

    public void onRenamed(DiagramView4 diagram) {
        panel.handleStateChange();
    }

    public void onChanged(DiagramView4 diagram) {
    }
    
    DiagramEventAdapter(EditorPanelAdapter adapter) {
        panel = adapter;
    }
}
