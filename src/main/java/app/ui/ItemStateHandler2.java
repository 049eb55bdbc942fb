/*
 * Item listener that, on each selection or deselection of the watched item, has the owning
 * activation wizard update its proxy fields.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateHandler2 implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
        owner.updateProxyFields();
    }
    ItemStateHandler2(ActivationWizard activationwizard) {
        owner = activationwizard;
    }

    private final ActivationWizard owner;
}
