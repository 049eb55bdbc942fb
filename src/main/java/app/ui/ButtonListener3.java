/*
 * Forwards each button action to its shape creation panel's browseSvgImage20 method and ignores
 * the event details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener3 implements ActionListener {
    private final ShapeCreationPanel panel; // parent ref

    public void actionPerformed(ActionEvent e) {
        panel.browseSvgImage20();
    }

    ButtonListener3(ShapeCreationPanel panel) {
        this.panel = panel;
    }
}
