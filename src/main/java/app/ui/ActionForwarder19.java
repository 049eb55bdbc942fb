/*
 * Passes every action event to the target menu's deleteSelected and ignores the event itself; the
 * target is fixed when the forwarder is constructed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder19 implements ActionListener {
    private final ShapeDeleteMenu target;

    public void actionPerformed(ActionEvent event) {
        target.deleteSelected();
    }

    ActionForwarder19(ShapeDeleteMenu target) {
        this.target = target;
    }
}
