package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stops cell editing of its editor when an action is performed.
 */
class StopEditingListener2 implements ActionListener
{
    private final CheckBoxCellRenderer3 editor;

    /**
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        // Editing stops on every action, whatever the event's command or source.
        editor.stopCellEditing();
    }

    /**
     * @param editor the editor to stop.
     */
    StopEditingListener2(CheckBoxCellRenderer3 editor)
    {
        this.editor = editor;
    }
}
