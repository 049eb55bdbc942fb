/*
 * Calls refreshTree on the owning TreeToolBar for each action event; the event's details are not
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Show Diagram View" button of a ModelTree5 tool bar: runs the tool bar's ModelTree5-only
 * action.
 */
class RefreshActionListener37 implements ActionListener {
    private final TreeToolBar owner;

    public void actionPerformed(ActionEvent e) {
        owner.refreshTree();
    }

    RefreshActionListener37(TreeToolBar owner) {
        this.owner = owner;
    }
}
