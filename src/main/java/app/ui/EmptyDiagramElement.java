/*
 * A diagram element whose refresh does nothing, leaving inherited behaviour otherwise unchanged.
 */
package app.ui;

public class EmptyDiagramElement extends DiagramElementBase {

    public void refresh() {

    }
}
