package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeSwitchListener4 implements ActionListener {
    private final ClassPopupMenu target;

    ModeSwitchListener4(ClassPopupMenu target) {
        this.target = target;
    }

    /**
     * Action interface signature.
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // The same value, 11, is applied to both level and operations for all classes.
        target.setAllClassesLevel(11);
        target.setAllClassesOps(11);
    }
}
