/*
 * On any action, sets the owning EditorPanel's layout mode to 2, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener7 implements ActionListener {
    private final EditorPanel owner;

    ModeActionListener7(EditorPanel editorpanel)
    {
        owner = editorpanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.setLayoutMode(2);
    }
}
