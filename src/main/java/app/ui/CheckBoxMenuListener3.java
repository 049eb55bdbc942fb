/*
 * Menu action listener that shows or hides the diagram view's toolbar to match the checked state
 * of the check box item that fired it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener3 implements ActionListener
{
    private final DiagramView3 view;

    CheckBoxMenuListener3(DiagramView3 view)
    {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Events from any other source are ignored, so the cast below cannot fail.
        if(e.getSource() instanceof JCheckBoxMenuItem)
            {
            AbstractButton item = (JCheckBoxMenuItem)e.getSource();
            view.diagramView.setToolbarVisible(item.isSelected());
            }
    }
}
