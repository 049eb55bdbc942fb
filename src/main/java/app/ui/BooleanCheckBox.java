/*
 * Check box bound to a boolean option. The constructor builds a SelectionSyncItem over the table
 * model and option, then shows the option's display name and value. Its own state changes are
 * written back through that controller as the string "true" or "false".
 */
package app.ui;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BooleanCheckBox extends JCheckBox
    implements ChangeListener
{
    private SelectionSyncItem controller;
    
    private void setOption(BooleanOption booleanoption)
    {
        setText(booleanoption.getDisplayName2());
        // The cast assumes the option's value is a Boolean; any other type throws
        // ClassCastException.
        setSelected(((Boolean)booleanoption.getValue()).booleanValue());
    }

    public void stateChanged(ChangeEvent changeevent)
    {
        // Runs on every change event of the button model, not only on toggles, so the same value
        // can be written several times.
        controller.setValue(Boolean.valueOf(isSelected()).toString());
    }
    
    public BooleanCheckBox(OptionTableModel optiontablemodel, BooleanOption booleanoption, int i)
    {
        controller = new SelectionSyncItem(this, optiontablemodel, booleanoption, i);
        setOption(booleanoption);
        addChangeListener(this);
        controller.onValueChanged();
    }
}
