/*
 * Shape model whose diagram element type is always the fixed string NoteUIModel.
 */
package app.ui;

public class NoteModelKind extends ShapeModelBase {
    public NoteModelKind() {
    }

    public String getDiagramElementType() {
        return "NoteUIModel";
    }
}
