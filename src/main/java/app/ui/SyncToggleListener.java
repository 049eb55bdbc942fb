/*
 * Keeps a project's realtime sync flag in step with a toolbar toggle button, and swaps the
 * button's icon and tooltip to offer the opposite action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SyncToggleListener implements ActionListener
{
    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        boolean enableSync = owner.syncToggleButton.isSelected();

        // The listener acts only when the button and the project disagree, so a repeated event
        // with no change does nothing. The icon and tooltip describe what the next click will do.
        if (enableSync && !owner.project.isRealtimeSyncEnabled())
        {
            owner.syncToggleButton.setIcon(ResourceLoader.getSharedInstance().getResourceIcon("icons/VPIDE/debug/Reset.gif"));
            owner.syncToggleButton.setToolTipText("Stop Synchronize");
            owner.project.setRealtimeSyncEnabled(true);
        }
        else if (!enableSync && owner.project.isRealtimeSyncEnabled())
        {
            owner.syncToggleButton.setIcon(ResourceLoader.getSharedInstance().getResourceIcon("icons/VPIDE/debug/Run.gif"));
            owner.syncToggleButton.setToolTipText("Start Synchronize");
            owner.project.setRealtimeSyncEnabled(false);
        }
    }

    SyncToggleListener(ModelToolBar owner)
    {
        this.owner = owner;
    }

    private final ModelToolBar owner;
}
