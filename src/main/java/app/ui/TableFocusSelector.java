/*
 * Selects all of a labeled field's value text whenever it gains focus, so typed input replaces the
 * old value.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TableFocusSelector extends FocusAdapter
{

    private final LabeledTextField3 labeledField;

    public void focusGained(FocusEvent e)
    {
        labeledField.getValueField().selectAll();
    }

    TableFocusSelector(LabeledTextField3 labeledtextfield)
    {
        labeledField = labeledtextfield;
    }
}
