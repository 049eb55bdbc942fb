/*
 * Mouse listener that forwards every click event to its owning DiagramDesktop's handleMouseClick.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickListener2 extends MouseAdapter {
    private final DiagramDesktop owner;

    public void mouseClicked(MouseEvent event) {
        owner.handleMouseClick(event);
    }

    ClickListener2(DiagramDesktop owner) {
        this.owner = owner;
    }
}
