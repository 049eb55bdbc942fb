/*
 * Action listener that passes each event unchanged to its ColorChooserPanel2's chooseColor method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventActionListener3 implements ActionListener {
    private final ColorChooserPanel2 handler;

    EventActionListener3(ColorChooserPanel2 owner) {
        handler = owner;
    }

    public void actionPerformed(ActionEvent event) {
        handler.chooseColor(event);
    }
}
