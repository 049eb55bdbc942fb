/*
 * Item listener bound to one ModelChooserPanel. Each item event calls updateButtonState, so a
 * single combo change calls it for both the deselected and the newly selected item.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any change of the combo's selection makes the chooser refresh its browse button.
 */
class SelectionItemListener2 implements ItemListener
{

    private final ModelChooserPanel owner;

    public void itemStateChanged(ItemEvent event)
    {
        owner.updateButtonState();
    }

    SelectionItemListener2(ModelChooserPanel panel)
    {
        owner = panel;
    }
}
