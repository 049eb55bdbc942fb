package app.ui;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Class to process the action taken onto the align menu
 */
class MenuActionListener8 implements ActionListener
{
	private final LayoutToolbar owner;

	/**
	 * The source must be a JMenuItem.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) 	
	{			
		owner.zoomField.setMainIcon(Icons.ALIGN);
		owner.alignItem = (JMenuItem)e.getSource();
		// The item's text is stored as the alignment text before the model refresh, so the refresh
		// sees the new choice.
		OptionsManager.getInstance().getUIOptions().setAlignText(
												owner.alignItem.getText());
		owner.model.refresh();			
	}
	MenuActionListener8(LayoutToolbar owner)
	{
		super();
		this.owner = owner;
	}
}
