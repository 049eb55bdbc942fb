/*
 * An action listener bound to one DiagramToolbar that calls openSequenceDiagram on the toolbar's
 * model field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener6 implements ActionListener {
    private final DiagramToolbar owner;

    /**
     * Creates a new sequence diagram through the toolbar's model. The event itself is ignored.
     */
    public void actionPerformed(ActionEvent event) {
        owner.model.openSequenceDiagram();
    }

    ToolbarActionListener6(DiagramToolbar owner) {
        this.owner = owner;
    }
}
