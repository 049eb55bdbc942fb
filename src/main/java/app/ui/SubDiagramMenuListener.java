package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for drop down menu on the Subdiagram chooser button
 */
class SubDiagramMenuListener implements ActionListener
{
    /**
     * Get the menu item and open that from the owner
     * 
     * @param e the ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only an OpenFileMenuItem carries the item to open. Any other source is logged as a
        // warning and ignored.
        if (e.getSource() instanceof OpenFileMenuItem)
        {
            OpenFileMenuItem item = (OpenFileMenuItem) e.getSource();
            
            owner.openFrame(item.item);
        }
        else
        {
            Log.logStringWarning("Wrong Menu Item Type in sub diagram resources");
        }
    }

    /**
     * Set owner/parent to this
     * 
     * @param parent the DiagramController
     */
    final void setOwner(DiagramController parent)
    {
        // The owner must be set before the first menu event, because actionPerformed calls it
        // without a null check.
        this.owner = parent;

    }

    /**
     * The DiagramController
     */
    private DiagramController owner;
}
