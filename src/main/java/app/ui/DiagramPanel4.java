package app.ui;

import javax.swing.JComponent;

public class DiagramPanel4 extends ObserverPanel {
    private EditorPanel3 editor;

    public EditorPanel3 getContent() {
        return editor;
    }

    public DiagramPanel4(EditorPanel3 u) {
        editor = u;
        add(editor, "Center");
        // The listener is added only when both editor and diagram exist; refreshContent still
        // dereferences both.
        if (editor != null && editor.getDiagram() != null) {
            editor.getDiagram().dispatchEvent(new SetFlagListener(this));
        }
    }

    public void refreshContent() {
        editor.getDiagram().refreshElements();
    }

    public DiagramCanvas getView() {
        return editor.getDiagram();
    }

    public JComponent createContent() {
        return editor.getDiagram();
    }
}
