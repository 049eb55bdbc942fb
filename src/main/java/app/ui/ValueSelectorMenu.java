/*
 * Builds a menu of radio items for picking one of the renderer's type names, plus an
 * "<Unspecified>" entry. Every item reports its own label as its action command to one shared
 * ComboActionListener created with this editor.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class ValueSelectorMenu extends ComponentEditor {
	private ActionListener itemListener;
	RequiredFlagRenderer editor;

	private static final String UNSPECIFIED_LABEL = "<Unspecified>";

    public ValueSelectorMenu(ModelNode8 item, ModelElement5 element) {
        super(item, element);
        itemListener = new ComboActionListener(this);
    }

    /**
     * The current choice comes from the RequiredFlagRenderer stored under this editor's name.
     * "<Unspecified>" is selected when it has no required element; otherwise the item whose label
     * equals that element's name is selected. Null type names leave only the unspecified item.
     */
    public JComponent createComponent() {
    	JMenu menu = new JMenu(desc.getDescription());
    	editor = (RequiredFlagRenderer)super.element.getAttribute(super.name);
   		String currentElement = null;
   		ModelElement5 modelElement = editor.getRequiredElement();
   		if(modelElement != null)
   			currentElement = modelElement.getName();
   		//Create and initialize our items.

		JRadioButtonMenuItem unspecifiedItem = new JRadioButtonMenuItem(UNSPECIFIED_LABEL);
		unspecifiedItem.setActionCommand(UNSPECIFIED_LABEL);
		unspecifiedItem.addActionListener(itemListener);
		menu.add (unspecifiedItem);
		if (modelElement == null) {
			unspecifiedItem.setSelected (true);
		}

		String[] values = editor.getTypeNames();
        if (values != null) {
			for (int index = 0; index < values.length; index++) {
				String value = values[index];
				JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(value);
				if (value.equals(currentElement))
					menuItem.setSelected (true);
				menuItem.setActionCommand(value);
				menuItem.addActionListener(itemListener);
				menu.add (menuItem);
        	}
		}
		return menu;
    }
}
