/*
 * Adds nothing to OperationPopupMenu2; only passes the given parent to its constructor.
 */
package app.ui;

public class DefaultConnectorPanel extends OperationPopupMenu2 {
    public DefaultConnectorPanel(DiagramElement5 parent) {
        super(parent);
    }
}
