/*
 * Action listener that applies the layout of the toolbar's model each time an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener12 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        toolbar.model.applyLayout();
    }

    RunActionListener12(LayoutToolbar toolbar) {
        this.toolbar = toolbar;
    }

    private final LayoutToolbar toolbar;
}
