/*
 * Sequence editor that holds a sequence diagram UI model as its selection; update does nothing.
 */
package app.ui;

public class SelectionPanel extends SequenceEditor {
    private SequenceDiagramUIModel selection = null;

    public SelectionPanel() {
    }

    public SequenceDiagramUIModel getSelection() {
        return selection;
    }

    public void update() {
    }

    public void setSelection(SequenceDiagramUIModel sm) {
        selection = sm;
    }
}
