/*
 * Every press writes mode 1 again, so repeated clicks leave the canvas in place mode. The event is
 * not read, and the target is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The CRC card tool button: sets the target's pending mode to place mode (1), so the next click on
 * the canvas places one card. ResetButtonListener sets it back to 0.
 */
class ModeSwitchListener3 implements ActionListener {
    ModeSwitchListener3(DiagramCanvas4 target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.setPendingMode(1);
    }

    private final DiagramCanvas4 target;
}
