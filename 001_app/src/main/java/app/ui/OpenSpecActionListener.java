package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * On any action, refreshes the frame of the toolbar's current diagram.
 */
class OpenSpecActionListener
    implements ActionListener
{

    private final AlignmentToolBar toolBar;

    public void actionPerformed(ActionEvent e)
    {
        MDIFrame frame = toolBar.getDiagram().getDiagramFrame();
        frame.refreshFrame();
    }

    OpenSpecActionListener(AlignmentToolBar toolbar)
    {
        toolBar = toolbar;
    }
}
