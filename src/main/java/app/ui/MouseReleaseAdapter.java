/*
 * Mouse listener that removes the panel's tab each time a mouse button is released over the
 * component it listens to.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseAdapter extends MouseAdapter {

    private final CollapsableToolBarTab panel;

    MouseReleaseAdapter(CollapsableToolBarTab panel) {
        this.panel = panel;
    }

    public void mouseReleased(MouseEvent event) {
        panel.removeTab();
    }
}
