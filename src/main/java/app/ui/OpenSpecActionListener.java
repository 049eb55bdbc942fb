/*
 * Handles each action event by calling activate() on the diagram manager of the frame held by the
 * toolbar given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Align Right on the active diagram.
 */
class OpenSpecActionListener
    implements ActionListener
{

    private final AlignmentToolBar toolBar;

    public void actionPerformed(ActionEvent e)
    {
        toolBar.getFrame().getDiagramManager().activate();
    }

    OpenSpecActionListener(AlignmentToolBar toolbar)
    {
        toolBar = toolbar;
    }
}
