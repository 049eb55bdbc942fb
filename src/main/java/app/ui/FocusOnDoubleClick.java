/*
 * Handles clicks on a tool button. Every click gives focus to the button's owner, and a double or
 * longer click also makes the owner's attached editor editable.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FocusOnDoubleClick extends MouseAdapter {
    private final ToolButton panel;

    public void mouseClicked(MouseEvent event) {
        if (event.getClickCount() > 1)
            panel.owner.getAttachedEditor().setEditable(true);
        panel.owner.requestFocus();
    }

    FocusOnDoubleClick(ToolButton panel) {
        this.panel = panel;
    }
}
