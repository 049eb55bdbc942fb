package app.ui;

/**
 * Adds nothing to ElementFigure. It only fixes the constructor to a ConstraintFactory.
 */
public class DiagramEditorPanel extends ElementFigure {
    public DiagramEditorPanel(DiagramCanvas canvas, ConstraintFactory element) {
        super(canvas, element);
    }
}
