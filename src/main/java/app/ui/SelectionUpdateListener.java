/*
 * List selection listener that calls refreshPreview on its ColorChooserPanel3 on every selection
 * change.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionUpdateListener implements ListSelectionListener
{
    private final ColorChooserPanel3 owner;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        owner.refreshPreview();
    }

    SelectionUpdateListener(ColorChooserPanel3 colorchooserpanel3)
    {
        owner = colorchooserpanel3;
    }
}
