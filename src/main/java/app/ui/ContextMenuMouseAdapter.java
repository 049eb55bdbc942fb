/*
 * When a mouse button is released with isMetaDown true, which AWT reports for right-button clicks,
 * this shows the project tree's popup menu at the release point.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContextMenuMouseAdapter extends MouseAdapter {
    public void mouseReleased(MouseEvent e) {
        if (e.isMetaDown())
            tree.showPopupMenu(e.getPoint());
    }
    ContextMenuMouseAdapter(ProjectModelTree tree1) {
        tree = tree1;
    }
    private final ProjectModelTree tree;
}
