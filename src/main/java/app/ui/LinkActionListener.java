/*
 * On each action, inserts the fixed link text given at construction into the owner's spareSection.
 * It does nothing while that section is null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LinkActionListener implements ActionListener {
    private final PageHeaderFooterPanel owner;

    private final String linkValue;

    public void actionPerformed(ActionEvent e) {
        if (owner.spareSection != null) {
            owner.spareSection.insertText(linkValue);
        }
    }
    
    LinkActionListener(PageHeaderFooterPanel owner, String linkValue) {
        this.owner = owner;
        this.linkValue = linkValue;
    }
}
