/*
 * Passes every action event on to the panel given at construction, asking it to recompute its
 * field states; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CallbackActionListener implements ActionListener {

    private final ProxySettingsPanel2 target;

    public void actionPerformed(ActionEvent a) {
        target.updateFieldStates();
    }

    CallbackActionListener(ProxySettingsPanel2 target) {
        this.target = target;
    }
}
