/*
 * On any action, switches the target preview dialog to mode 2.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener4 implements ActionListener {
    private final PreviewDialog2 target;

    public void actionPerformed(ActionEvent e) {
        target.setActiveMode(2);
    }

    ModeActionListener4(PreviewDialog2 target) {
        this.target = target;
    }
}
