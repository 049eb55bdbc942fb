/*
 * Handles a pick from the alignment menu: shows the alignment icon on the toolbar's field,
 * remembers the chosen item, saves its text in the UI options and refreshes the toolbar's model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuItemListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent event)
    {
        editor.zoomField.setMainIcon(Icons.ALIGNMENT);
        editor.alignItem = (JMenuItem)event.getSource();
        OptionsManager.getInstance().getUIOptions().setAlignText(editor.alignItem.getText());
        editor.model.refresh();
    }

    MenuItemListener(LayoutToolbar toolbar)
    {
        editor = toolbar;
    }

    private final LayoutToolbar editor;
}
