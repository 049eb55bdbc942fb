/*
 * Opens the panel's selected details on a double click; single and triple clicks are ignored
 * because only a click count of exactly 2 acts.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener5 extends MouseAdapter {
	
	private final PluginPanel panel;

    DoubleClickListener5(PluginPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            panel.showSelectedDetails();
        }
    }

}
