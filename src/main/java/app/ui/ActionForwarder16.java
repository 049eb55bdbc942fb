/*
 * Passes every action event on to the arrow-head property panel's onSizeChanged and ignores the
 * event's own contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder16
implements ActionListener {
    private final ArrowHeadPropertyPanel panel;

    public void actionPerformed(ActionEvent actionEvent) {
        this.panel.onSizeChanged();
    }

    ActionForwarder16(ArrowHeadPropertyPanel arrowHeadPropertyPanel) {
        this.panel = arrowHeadPropertyPanel;
    }
}
