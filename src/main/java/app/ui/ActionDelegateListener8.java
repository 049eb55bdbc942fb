package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the view's diagram view.
 */
class ActionDelegateListener8 implements ActionListener {
    private final DiagramView3 view;
    ActionDelegateListener8(DiagramView3 view) {
        this.view = view;
    }
    /**
     * Ignores the event's source and command, so every action zooms out (View > Zoom Out).
     */
    public void actionPerformed(ActionEvent e) {
        this.view.diagramView.print();
    }
}
