/*
 * Action listener that, on any event, applies line style 1 through the object reached by the
 * view-mode menu listener's outer field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener implements ActionListener {
    private final ViewModeMenuListener viewModeMenuListener;

    ProjectActionListener(ViewModeMenuListener viewModeMenuListener) {
        this.viewModeMenuListener = viewModeMenuListener;
    }

    public void actionPerformed(ActionEvent e) {
        this.viewModeMenuListener.outer.applyLineStyle(1);
    }
}
