/*
 * Adds no behaviour of its own and only passes the wrapped node to ElementBinder2.
 */
package app.ui;

public class DiagramContainerView extends ElementBinder2 {

    public DiagramContainerView(ResizableNode child) {

        super(child);

    }

}
