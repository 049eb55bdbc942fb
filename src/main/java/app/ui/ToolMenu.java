/*
 * Extends the inherited Tools menu with items for libraries, palette, Javadoc, clearing output,
 * deploying, building an installer and one more tool. Each item is wired to its own listener,
 * which receives this menu. createMenuItems builds the items after the superclass's own, and
 * addMenuItems then lays them out in groups split by separators, between the inherited feedback
 * and key manager items. The constructor calls addMenuItems but not createMenuItems, so the items
 * must already exist when super(project) returns.
 */
package app.ui;

import java.awt.event.KeyEvent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Creates the Tools menu.
 */
public class ToolMenu extends ToolsMenu
{
    ViewController project;
    private JMenuItem librariesItem;
    private JMenuItem paletteItem;
    private JMenuItem javadocItem;
    private JMenuItem clearOutputItem;
    private JMenuItem deployItem;
    private JMenuItem installerItem;
    private JMenuItem vpUmlItem;

    /**
     * Retrieves the project object in this menu
     * @return project
     */
    public ViewController getProject()
    {
        return project;
    }

    protected void createMenuItems()
    {
        super.createMenuItems();
        
		// Bundled Libraries Item
        // =============================================================
	    librariesItem = new JMenuItem("Configure Libraries...", IconSourceJ.LIBRARIES_ICON);
		librariesItem.setMnemonic('l');
		librariesItem.addActionListener(new PerformListener(this));
		
		// Palette Item
        // =============================================================
        paletteItem = new JMenuItem("Configure Palette...", Icons5.TOOL_ICON);
        paletteItem.setMnemonic('p');
	    paletteItem.addActionListener(new DelegatingActionListener26(this));
        
        // Javadoc Item
        // =============================================================
        javadocItem = new JMenuItem("Generate Javadoc...", Icons5.TOOL_ICON);
        javadocItem.setMnemonic('d');
	    javadocItem.addActionListener(new ActionTriggerListener2(this));
        
        // Clear Output Directory Item
        // =============================================================
        clearOutputItem = new JMenuItem("Clear Output Directory", Icons5.TOOL_ICON);
        clearOutputItem.setMnemonic('c');
	    clearOutputItem.addActionListener(new ToolbarActionListener13(this));
        
        // Deploy Item
        // =============================================================
        deployItem = new JMenuItem("Deploy Project...", Icons5.TOOL_ICON);
        deployItem.setMnemonic('j');
	    deployItem.addActionListener(new DialogActionHandler(this));
        
        // Installer Item
        // =============================================================
        installerItem = new JMenuItem("Create Installer...", IconSourceJ.INSTALLER_ICON);
        installerItem.setMnemonic('i');
	    installerItem.addActionListener(new UpdateActionListener(this));
        
        // VPU Menu Item
        // =============================================================
		vpUmlItem = new JMenuItem("VP-UML", AppIcons.VPUML_ICON);
		// This item gets a Ctrl+Shift+V accelerator instead of a mnemonic.
		vpUmlItem.setAccelerator( KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK));
		vpUmlItem.addActionListener(new ActionDispatchListener2(this) );
    }

    protected void addMenuItems()
    {
        // feedbackItem and keyManagerItem are inherited; they open and close this menu's own
        // entries.
        add(feedbackItem);
        addSeparator();

        add(librariesItem);

        add(paletteItem);
        addSeparator();

        add(javadocItem);
        addSeparator();
        
        add(clearOutputItem);
        addSeparator();

		add(deployItem);
        add(installerItem);
        addSeparator();
        
        add(vpUmlItem);
        addSeparator();
        add(keyManagerItem);

    }

    /**
	 * Sets Project in this ToolsMenu
	 * @param project
	 */
    public void setProject(ViewController project )
    {
        this.project = project;
    }

    /**
	 * Creates ToolsMenu
	 * @param project
	 */
    public ToolMenu(ViewController project)
    {
        super(project);
        // Stored in this class's own field so that getProject can return it.
        this.project = project;
		
		// Only the layout step runs here; the items it adds are expected to come from
		// createMenuItems.
		addMenuItems();
    }
}
