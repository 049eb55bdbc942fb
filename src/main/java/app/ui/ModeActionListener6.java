/*
 * Acts on the editor pane taken from the event. Built with dockable true, it docks the pane's
 * current view into its dock target; otherwise it floats the current view.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ModeActionListener6
    implements ActionListener
{

    private boolean dockable;

    public void actionPerformed(ActionEvent actionevent)
    {
        EditorPane editorpane = EventUtil.getEditorPane(actionevent);
        if(dockable)
            editorpane.dockView(editorpane.getDockTarget(), editorpane.getCurrentView());
        else
            editorpane.floatView(editorpane.getCurrentView());
    }

    public ModeActionListener6(boolean dockable)
    {
        this.dockable = dockable;
    }
}
