package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** 
 * Notifies the owning panel when the item state changes. 
 */
class ToggleListener8 implements ItemListener
{
    private final EditorOptionsPanel owner;

    /**
     * This fires on both select and deselect, so the owner rechecks on every toggle.
     */
    public void itemStateChanged(ItemEvent e)
    {
        owner.updateIntervalEnabled();
    }

    ToggleListener8(EditorOptionsPanel pane)
    {
        this.owner = pane;
    }
}
