/*
 * Item listener that asks its StereotypeEditor to refresh the button state on every item change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener5 implements ItemListener
{

    private final StereotypeEditor owner;

    public void itemStateChanged(ItemEvent event)
    {
        owner.updateButtonState();
    }

    ItemChangeListener5(StereotypeEditor editor)
    {
        owner = editor;
    }
}
