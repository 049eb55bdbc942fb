/*
 * Help menu with two translated items, Help Contents and About, each with an icon and a mnemonic.
 * initializeItems builds the items during construction, and buildMenu adds them to the menu in
 * that order.
 */
package app.ui;

import javax.swing.JMenuItem;

public class HelpMenu extends PaddedMenu implements ResourceHolder
{

	protected Startable owner;
	protected JMenuItem helpContentsItem;
	protected JMenuItem aboutItem;

	/**
	 * Help Contents forwards its action to ForwardingActionListener20 with this menu, and About
	 * calls the owner's onStart.
	 */
	protected void initializeItems()
	{
		final LanguageManager resources = LanguageManager.getInstance();
		this.helpContentsItem = new JMenuItem(resources.translate("Help Contents..."), IconRegistry.HELP);
		helpContentsItem.addActionListener(new ForwardingActionListener20(this));
		helpContentsItem.setMnemonic('h');

		aboutItem = new JMenuItem(resources.translate("About..."), IconRegistry.ABOUT);
		aboutItem.addActionListener(e -> owner.onStart());
		aboutItem.setMnemonic('a');
	}

	/**
	 * Places the items; subclasses that add items arrange them in their own override.
	 */
	protected void buildMenu()
	{
		add(helpContentsItem);
		add(aboutItem);
	}

	/**
	 * The items exist once the constructor returns, so buildMenu can only add them after
	 * construction.
	 */
	public HelpMenu(Startable owner)
	{
		super(resources.translate("Help"));
		this.owner = owner;
		setMnemonic('h');
		initializeItems();
	}

}
