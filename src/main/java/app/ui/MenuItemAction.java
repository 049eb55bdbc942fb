/*
 * Editor whose component is a menu item labelled with the descriptor's description and shown with
 * the default icon. Clicks go to an AttributeAddAction that holds both this editor and the item.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class MenuItemAction extends ComponentEditor
{
   
	public MenuItemAction(final ModelNode8 descriptor, final ModelElement5 instance)
	{
		super(descriptor, instance);
	}

	public JComponent createComponent()
	{
		final JMenuItem btn = new JMenuItem(desc.getDescription(), Icons5.DEFAULT_ICON);
		
		btn.addActionListener(new AttributeAddAction(this, btn));
		return btn;
	}

}
