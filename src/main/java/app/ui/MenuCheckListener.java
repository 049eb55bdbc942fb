/*
 * Holds the subsystem menu and its check item. On each action it passes the item's selected state
 * to applyDiagramVisible, so a checked item passes true and an unchecked one false.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Specification Elements Compartment" item of the subsystem menu: shows or hides that
 * compartment on every subsystem of the diagram.
 */
class MenuCheckListener implements ActionListener {
    private final SubsystemMenu owner;
    private final CheckMenuItem checkBox;

    MenuCheckListener(SubsystemMenu owner, CheckMenuItem checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    /**
     * The check box state is read when the event fires, not when the listener is built.
     */
    public void actionPerformed(ActionEvent event) {
        owner.applyDiagramVisible(checkBox.isSelected());
    }
}
