/*
 * Keeps the ContextMenuBuilder given at construction and calls its onGenerateCode, passing the
 * event unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the "Generate code" item's event to the context menu builder.
 */
class GenerateCodeListener implements ActionListener {
    private final ContextMenuBuilder owner;

    GenerateCodeListener(ContextMenuBuilder owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onGenerateCode(e);
    }
}
