/*
 * Records the vertical alignment choice on LayoutToolbar and in the UI options, then refreshes the
 * toolbar's model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Align Vertical item of the layout toolbar's align menu: like the other align items, it shows its
 * icon on the zoom field, stores the item's text as the alignment choice and refreshes the model.
 */
class AlignVerticalAction
    implements ActionListener
{

    public void actionPerformed(ActionEvent event)
    {
        editor.zoomField.setMainIcon(Icons.ALIGN_VERTICAL);
        // The event source must be a JMenuItem. Its text, not a constant, is what the options
        // store, and it is saved before the model is refreshed.
        editor.alignItem = (JMenuItem)event.getSource();
        OptionsManager.getInstance().getUIOptions().setAlignText(editor.alignItem.getText());
        editor.model.refresh();
    }

    AlignVerticalAction(LayoutToolbar toolbar)
    {
        editor = toolbar;
    }

    private final LayoutToolbar editor;
}
