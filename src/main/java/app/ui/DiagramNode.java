/*
 * Popup menu subtype built for one diagram element, which it passes to its superclass.
 */
package app.ui;

public class DiagramNode extends OperationPopupMenu2 {

    public DiagramNode(DiagramElement5 element) {
        super(element);
    }
}
