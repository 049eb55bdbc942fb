/*
 * A ViewFactory3 that creates a new UseCaseDiagramDefinition on each create call.
 */
package app.ui;

public class ElementFactory12 extends ViewFactory3 {
    public AbstractDiagram create() {
        return new UseCaseDiagramDefinition();
    }
}
