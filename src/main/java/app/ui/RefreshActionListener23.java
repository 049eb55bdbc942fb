/*
 * On any action, refreshes the selection held by the toolbar that was passed in at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener23 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        owner.selection.refresh();
    }

    RefreshActionListener23(EditToolBar bar) {
        owner = bar;
    }

    private final EditToolBar owner;

}
