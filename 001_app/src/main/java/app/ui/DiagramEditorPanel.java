package app.ui;

/**
 * Adds nothing to ElementFigure. It only fixes the constructor to a ConstraintElement.
 */
public class DiagramEditorPanel extends ElementFigure {
    public DiagramEditorPanel(DiagramCanvas canvas, ConstraintElement element) {
        super(canvas, element);
    }
}
