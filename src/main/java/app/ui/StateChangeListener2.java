/*
 * Change listener that makes the owning gradient fill panel refresh its transparency on every
 * state change, ignoring the event's details.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeListener2
    implements ChangeListener
{

    private final GradientFillPanel owner;

    public void stateChanged(ChangeEvent event)
    {
        owner.refreshTransparency();
    }

     StateChangeListener2(GradientFillPanel gradientFillPanel)
    {
        owner = gradientFillPanel;
    }
}
