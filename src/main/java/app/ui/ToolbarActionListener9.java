/*
 * Every action event calls redo on the owning menu's editor; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener9 implements ActionListener {

    private final NavigateMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.editor.redo();
    }

    ToolbarActionListener9(NavigateMenu owner) {
        this.owner = owner;
    }
}
