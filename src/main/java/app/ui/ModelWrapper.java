/*
 * A ViewWrapper that only passes its DiagramPanelAdapter to the superclass.
 */
package app.ui;

public class ModelWrapper extends ViewWrapper {
    public ModelWrapper(DiagramPanelAdapter diagrampaneladapter) {
        super(diagrampaneladapter);
    }
}
