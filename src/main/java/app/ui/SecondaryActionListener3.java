/*
 * Action listener that answers every action event by telling its editor panel to apply its filter
 * flags.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionListener3
    implements ActionListener {
    private final EditorPanel panel;

    SecondaryActionListener3(EditorPanel monitor) {
        this.panel = monitor;
    }

    public void actionPerformed(ActionEvent event) {
        this.panel.applyFilterFlags();
    }
}
