/*
 * Routes every action event, whatever its source or content, to the owning ProjectMenuBase's
 * controller, which enables its freehand diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener17 implements ActionListener {

    private final ProjectMenuBase owner;

    /**
     * Delegates to the owner's controller, fixed at construction.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.controller.enableFreehandDiagram();
    }

    RefreshListener17(ProjectMenuBase owner) {
        this.owner = owner;
    }
}
