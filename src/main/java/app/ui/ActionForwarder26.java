/*
 * Passes every action event, unchanged, to the owning ProxySettingsPanel's onProxyChanged method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder26 implements ActionListener {
    private final ProxySettingsPanel owner;

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.onProxyChanged(event);
    }

    ActionForwarder26(ProxySettingsPanel owner) {
        this.owner = owner;
    }
}
