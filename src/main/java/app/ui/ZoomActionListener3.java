/*
 * On any action, calls setAllClassesOps with the value 11 on the target class popup menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener3 implements ActionListener {
    private final ClassPopupMenu target;

    ZoomActionListener3(ClassPopupMenu target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.setAllClassesOps(11);
    }
}
