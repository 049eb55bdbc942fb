/*
 * Repaints the navigator panel on every scrollbar adjustment, whatever the event's value, so its
 * view follows scrolling.
 */
package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class ScrollRepaintListener
implements AdjustmentListener {
    private final NavigatorPanel2 panel;

    public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent) {
        this.panel.repaint();
    }

    ScrollRepaintListener(NavigatorPanel2 navigatorPanel2) {
        this.panel = navigatorPanel2;
    }
}
