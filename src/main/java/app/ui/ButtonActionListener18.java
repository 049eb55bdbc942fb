/*
 * Forwards every button action, without reading the event, to the openSpecification method of the
 * DeferrableEventsPanel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener18 implements ActionListener {
    private final DeferrableEventsPanel target;

    /**
     * Every action opens the specification of the selected event of the owning panel.
     */
    public void actionPerformed(ActionEvent actionevent) {
        target.openSpecification();
    }

    ButtonActionListener18(DeferrableEventsPanel panel) {
        target = panel;
    }
}
