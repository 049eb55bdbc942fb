/*
 * When an action fires, inserts this listener's fixed name into the owner's spareSection, and does
 * nothing while that section is null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener implements ActionListener {
    private final PageHeaderFooterPanel owner;
    private final String name;
    NamedActionListener(PageHeaderFooterPanel owner, String name) {
        this.owner = owner;
        this.name = name;
    }
    public void actionPerformed(ActionEvent e) {
        if (owner.spareSection != null) {
            owner.spareSection.insertText(name);
        }
    }
}
