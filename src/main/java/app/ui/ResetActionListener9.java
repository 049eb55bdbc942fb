/*
 * On an action event, resets the owning dialog's perspective view, sets its spacing to 0, then
 * calls the dialog's isSelectedState, always in that order.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener9  implements ActionListener {
    /**
     * The dialog whose view and spacing this listener changes, fixed at construction.
     */
    private final LayoutPerspectiveDialog owner;

    ResetActionListener9(LayoutPerspectiveDialog layoutperspectivedialog) {
        owner = layoutperspectivedialog;
    }

    /**
     * The dialog then closes with the OK result (0).
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.perspectiveView.reset();
        owner.setSpacing(0);
        owner.isSelectedState();
    }
}
