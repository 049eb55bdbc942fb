/*
 * On any action, closes the tools of the diagram reached through the owning align popup menu's
 * area.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessActionListener3 implements ActionListener
{
    private final AlignPopupMenu owner;

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.area.getDiagram().closeTools();
    }

    ProcessActionListener3(AlignPopupMenu owner)
    {
        this.owner = owner;
    }
}
