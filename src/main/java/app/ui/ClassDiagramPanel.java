/*
 * Class diagram controller that only passes its canvas to StereotypeController.
 */
package app.ui;

public class ClassDiagramPanel extends StereotypeController {
    public ClassDiagramPanel(ResizableCanvas canvas) {
        super(canvas);
    }
}
