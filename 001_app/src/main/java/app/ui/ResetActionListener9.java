package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener9  implements ActionListener {
    private final LayoutPerspectiveDialog owner;

    ResetActionListener9(LayoutPerspectiveDialog layoutperspectivedialog) {
        owner = layoutperspectivedialog;
    }

    /**
     * The buttons are refreshed last so their state reflects the reset view and first perspective.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.perspectiveView.reset();
        owner.selectPerspective(0);
        owner.updateButtons();
    }
}
