/*
 * Edits one attribute of a model element as a submenu of radio items, one per alias of the
 * attribute's value, titled with the descriptor's description. The item whose alias equals the
 * value's current text starts selected, and every item shares one listener built from this editor
 * and the value.
 */
package app.ui;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class RadioButtonMenuBuilder extends ComponentEditor
{
    public JComponent createComponent ()
    {
        JMenu menu = new JMenu(desc.getDescription());

        menu.setIcon(Icons5.radioMenuIcon);

        // The attribute is fetched by this editor's name and must be a NamedItem9, or the cast
        // throws ClassCastException.
        NamedItem9 instance =
                (NamedItem9) element.getAttribute(name);

        String[] _aliases = instance.getAliases();

        int sz = _aliases.length;

        // With no aliases, the menu is returned with no items.
        if (sz > 0)
        {
            String _selectedAlias = instance.getText();
            RadioMenuItemListener listener =
                    new RadioMenuItemListener(this, instance);
            // The group keeps at most one item selected at a time.
            ButtonGroup group = new ButtonGroup();
            for (int i = 0; i < sz; i++)
            {
                // A null alias becomes an empty string, which then serves as the label, the action
                // command and the selection match.
                String _alias =
                        _aliases[i] != null ? _aliases[i] : "";
                JRadioButtonMenuItem radioButtonItem =
                        new JRadioButtonMenuItem(_alias);

                menu.add(radioButtonItem);
                group.add(radioButtonItem);

                radioButtonItem
                        .setActionCommand(_alias);
                // The listener is added only after setSelected, so setting this item's initial
                // state does not notify it.
                radioButtonItem.setSelected(_alias
                        .equals(_selectedAlias));
                radioButtonItem.addItemListener(listener);
            }
        }

        return menu;
    }

    public RadioButtonMenuBuilder (ModelNode8 name,
                                   ModelElement5 target)
    {
        super(name, target);
    }
}
