/*
 * Toggle handler for the print preview. It swaps a card panel between the single-page preview and
 * the multi-page editor, and disables the single-page controls while multi-page mode is on.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

class MultiPageToggleListener implements ActionListener
{
    private final PrintPreview editor;

    public void actionPerformed(ActionEvent actionevent)
    {
        JToggleButton jtogglebutton = (JToggleButton)actionevent.getSource();
        if(jtogglebutton.isSelected())
        {
            jtogglebutton.setToolTipText("Close Multiple Page Mode");
            // With no page sets there is nothing to show, so the button is turned back off and the
            // method returns before the cards or controls change.
            if(editor.pageSets == null)
            {
                jtogglebutton.setSelected(false);
                return;
            }
            // Each page set is cast to DiagramPrintable into a fresh array, which then goes to the
            // multi-page panel along with the preview settings.
            DiagramPrintable printables[] = new DiagramPrintable[editor.pageSets.length];
            for(int i = 0; i < editor.pageSets.length; i++)
                printables[i] = (DiagramPrintable)editor.pageSets[i];

            editor.multiPagePanel.setPages(printables, editor.settings);
            ((CardLayout)editor.cardPanel.getLayout()).show(editor.cardPanel, "MultiPageEdit");
        } else
        {
            jtogglebutton.setToolTipText("Multiple Page Mode");
            ((CardLayout)editor.cardPanel.getLayout()).show(editor.cardPanel, "OnePagePreview");
        }
        // Each control is enabled exactly when the button is unselected, that is, in single-page
        // mode.
        editor.marginToggle.setEnabled(!jtogglebutton.isSelected());
        editor.headerFooterToggle.setEnabled(!jtogglebutton.isSelected());
        editor.zoomField.setEnabled(!jtogglebutton.isSelected());
        editor.zoomPanel.setEnabled(!jtogglebutton.isSelected());
        editor.clipMarksToggle.setEnabled(!jtogglebutton.isSelected());
        editor.pageNumber.setEnabled(!jtogglebutton.isSelected());
        editor.orientationPanel.setEnabled(!jtogglebutton.isSelected());
    }

    MultiPageToggleListener(PrintPreview printpreview)
    {
        editor = printpreview;
    }
}
