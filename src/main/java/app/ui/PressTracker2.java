/*
 * Records where the mouse was last pressed, in the pressed component's coordinates, in the
 * connector panel's lastPoint field.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressTracker2 extends MouseAdapter {
    public void mousePressed(MouseEvent event) {
        this.panel.lastPoint = event.getPoint();
    }

    PressTracker2(ConnectorPanel panel) {
        this.panel = panel;
    }

    private final ConnectorPanel panel;
}
