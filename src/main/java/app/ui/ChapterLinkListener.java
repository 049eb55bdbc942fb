/*
 * On any action event it calls refresh on the ProjectTreeMenu given at construction; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Expand All" of the project tree menu: any action expands the whole tree from its root.
 */
class ChapterLinkListener implements ActionListener {
    private final ProjectTreeMenu menu;

    public void actionPerformed(ActionEvent e) {
        menu.refresh();
    }

    ChapterLinkListener(ProjectTreeMenu menu) {
        this.menu = menu;
    }
}
