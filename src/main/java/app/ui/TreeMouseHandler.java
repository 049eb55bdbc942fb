package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse handler of the log panel's list: a press adjusts the selection, and the popup trigger
 * (on press or release, as the platform has it) opens the panel's context menu.
 */
class TreeMouseHandler extends MouseAdapter {
    private final LogPanel panel;

    TreeMouseHandler(LogPanel panel) {
        this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
        panel.selectOnPress(e);
        if (e.isPopupTrigger()) {
            panel.showPopupMenu(e);
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            panel.showPopupMenu(e);
        }
    }
}
