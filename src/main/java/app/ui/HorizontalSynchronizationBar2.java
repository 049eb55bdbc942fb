/*
 * A ColoredElement constructed with the name HorizontalSynchronizationbar; copyElement returns a
 * new instance filled through copyTo.
 */
package app.ui;

public class HorizontalSynchronizationBar2 extends ColoredElement {
    public HorizontalSynchronizationBar2() {
        super("HorizontalSynchronizationbar");
    }

    public DiagramElement5 copyElement() {
        HorizontalSynchronizationBar2 element = new HorizontalSynchronizationBar2();
        copyTo(element);
        return element;
    }
}
