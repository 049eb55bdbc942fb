/*
 * Relays any action event to the customizer's onSizeChanged. The event object is not read, so
 * every source triggers the same update.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BoundActionListener implements ActionListener {
    BoundActionListener(ArrowHeadCustomizer outer) {
        owner = outer;
    }
    public void actionPerformed(ActionEvent e) {
        owner.onSizeChanged();
    }
    private final ArrowHeadCustomizer owner;
}
