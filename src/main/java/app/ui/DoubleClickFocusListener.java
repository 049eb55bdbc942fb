package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * getClickCount grows with rapid successive clicks, so triple clicks also start editing.
 */
class DoubleClickFocusListener extends MouseAdapter {
    private final ToolBarButton panel;

    public void mouseClicked(MouseEvent evt) {
        // a double click starts editing; focus always returns to the tool bar
        if (evt.getClickCount() > 1) {
            panel.toolBar.getAttachedEditor().setEditable(true);
        }
		panel.toolBar.requestFocus();
    }

	DoubleClickFocusListener( ToolBarButton panel) {
		this.panel = panel;
	}
}
