package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Next Diagram: selects the next diagram frame on the desktop.
 */
class EditorActionListener3 implements ActionListener {
    private final NavigationToolbar toolbar;

    EditorActionListener3(NavigationToolbar navigationToolbar) {
        this.toolbar = navigationToolbar;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.toolbar.getFrame().getDesktop().selectNextFrame();
    }
}
