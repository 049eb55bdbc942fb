package app.ui;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

/**
 * RecentFilesMenu is the window menu with previous and next file items.
 */
public class RecentFilesMenu
    extends WindowMenu
{
    protected ToolMenuProvider fileHost;
    private JMenuItem previousItem;
    private JMenuItem nextItem;

    public void setFileHost(ToolMenuProvider host)
    {
        fileHost = host;
    }

    /**
     * Rebuilds the menu with "Previous", "Next" and a separator, followed by the items added by the file host.
     */
    protected void rebuildItems()
    {
        // The menu is rebuilt on each selection, so the items the host adds reflect its current
        // state. Previous and Next are the same instances each time.
        removeAll();
        this.add(previousItem);
        this.add(nextItem);
        addSeparator();
        fileHost.addMenuItems(this);
    }

    public void menuDeselected(MenuEvent p1)
    {
    }

    protected void initMenuItems()
    {
        super.initMenuItems();
        previousItem = new JMenuItem("Previous File", Icons5.previousFileIcon);
        previousItem.setMnemonic('p');
        previousItem.addActionListener(new FrameActionListener3(this));
        // Ctrl+Left triggers Previous and Ctrl+Right triggers Next, even while the menu is closed.
        previousItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_LEFT, java.awt.event.InputEvent.CTRL_MASK));

        nextItem = new JMenuItem("Next File", Icons5.nextFileIcon);
        nextItem.setMnemonic('n');
        nextItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_RIGHT, java.awt.event.InputEvent.CTRL_MASK));
        nextItem.addActionListener(new RunActionListener19(this));
    }

    public ToolMenuProvider getFileHost()
    {
        return fileHost;
    }

    public void menuCanceled(MenuEvent p1)
    {
    }

    /**
     * on select of the menu, rebuilds items and enables the previous and next items
     * depending on the file host.
     */
    public void menuSelected(MenuEvent p1)
    {
        rebuildItems();
        // Previous follows canUndo and Next follows canRedo; fileHost must be non-null by now.
        previousItem.setEnabled(fileHost.canUndo());
        nextItem.setEnabled(fileHost.canRedo());
    }

    public RecentFilesMenu(ToolMenuProvider f)
    {
        super(f);
        // The host also goes to WindowMenu; setFileHost later changes only this class's field.
        fileHost = f;
    }

}
