/*
 * Action listener that calls browseSvgPath on its ShapeCreationPanel for every action event,
 * ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate19 implements ActionListener {
    private final ShapeCreationPanel target;

    public void actionPerformed(ActionEvent e) {
        target.browseSvgPath();
    }

    ActionDelegate19(ShapeCreationPanel target) {
        this.target = target;
    }
}
