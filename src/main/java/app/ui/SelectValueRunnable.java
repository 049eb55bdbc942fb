/*
 * Selects a chosen element in a list and scrolls to it, or selects the first entry when no element
 * was given.
 */
package app.ui;

import javax.swing.JList;

class SelectValueRunnable implements Runnable
{
    private final JList list;
    private final ModelElement5 element;
    private final ClassPickerPopup popup;
    
    
    public void run()
    {
        if (element != null)
        {
        	// The true argument makes the list scroll so the selected value is visible.
        	list.setSelectedValue(element, true);
        }
        else
        {
            list.setSelectedIndex(0);
        }
    }


    SelectValueRunnable(ClassPickerPopup peModelChooser,
        ModelElement5 element, JList list)
    {
        this.popup = peModelChooser;
        this.element = element;
        this.list = list;
    }
}
