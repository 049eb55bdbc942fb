/*
 * Calls updateBrowseState on the owning type selector panel whenever an item's state changes.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeForwarder
    implements ItemListener
{

    public void itemStateChanged(ItemEvent e)
    {
        owner.updateBrowseState();
    }

    private final TypeSelectorPanel owner;

    ItemChangeForwarder(TypeSelectorPanel typeselectorpanel)
    {
        super();
        owner = typeselectorpanel;
    }
}
