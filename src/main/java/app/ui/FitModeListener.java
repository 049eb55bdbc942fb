/*
 * Action listener that, in fit mode, calls select on the event's editor pane with its mark
 * position and 0, and otherwise moves the caret to position 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FitModeListener implements ActionListener
{
    private boolean useFitMode;

    public void actionPerformed(ActionEvent e)
    {
        EditorPane pane = EventUtil.getEditorPane(e);
        if (useFitMode)
        {
            pane.select(pane.getMarkPosition(), 0);
        }
        else
        {
            pane.setCaretPosition(0);
        }
    }

    public FitModeListener(boolean state)
    {
        this.useFitMode = state;
    }
}
