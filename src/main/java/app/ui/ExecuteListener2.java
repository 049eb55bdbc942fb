/*
 * Action listener on an AlignPopupMenu that calls commitTools on the diagram of the menu's area
 * whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Same Width" of the align popup menu: gives the selected shapes of the area's diagram the same
 * width.
 */
class ExecuteListener2 implements ActionListener {
    private final AlignPopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.area.getDiagram().commitTools();
    }

    ExecuteListener2(AlignPopupMenu owner) {
        this.owner = owner;
    }
}
