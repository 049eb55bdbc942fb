package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks the toolbar's controller to close all frames on every action.
 */
class EditorActionListener3 implements ActionListener {
    private final NavigationToolbar toolbar;

    EditorActionListener3(NavigationToolbar navigationToolbar) {
        this.toolbar = navigationToolbar;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.toolbar.getController().closeAllFrames();
    }
}
