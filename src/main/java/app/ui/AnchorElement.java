/*
 * Connector element that passes "Anchor" to the Connector2 constructor; copyElement returns a new
 * instance filled through copyStateTo.
 */
package app.ui;

public class AnchorElement extends Connector2 {
    public AnchorElement() {
        super("Anchor");
    }

    public DiagramElement5 copyElement() {
        AnchorElement element = new AnchorElement();
        copyStateTo(element);
        return element;
    }
}
