/*
 * Updates the owner's preview top anchor from the header alignment combo box each time an action
 * is performed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AlignmentListener implements ActionListener
{
	private final HeaderFooterPanel2 owner;

    AlignmentListener(HeaderFooterPanel2 _gui)
    {
        this.owner = _gui;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Comparing constant strings with equals lets a null or unrecognized selection fall
        // through every branch, so the anchor keeps its previous value.
        Object selection = owner.headerAlignment.getSelectedItem();

        // 0 = center, 1 = left, 2 = right
        if ("Center".equals(selection))
        {
        	owner.preview.setTopAnchor(0);
        }
        else if ("Left".equals(selection))
        {
        	owner.preview.setTopAnchor(1);
        }
        else if ("Right".equals(selection))
        {
        	owner.preview.setTopAnchor(2);
        }
    }
}
