/*
 * Forwards each mouse press to the ClickableComponent the listener is registered on; on any other
 * component the cast fails.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shared by all ClickableComponents: a press on one activates its model.
 */
class ClickableMouseListener extends MouseAdapter {

    public void mousePressed(MouseEvent e) {
        ((ClickableComponent) e.getSource()).handlePress(e);
    }
}
