/*
 * Links one margin field to a preview handle. Gaining focus selects the handle numbered index on
 * the owner's preview, and losing focus hides the handles.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusIndexListener implements FocusListener {

    int index;

    private final PageMarginsPanel owner;

    public FocusIndexListener(PageMarginsPanel target, int index) {
        super();
        this.owner = target;
        this.index = index;
    }

    public void focusLost(FocusEvent e) {
        owner.preview.hideHandles();
    }

    public void focusGained(FocusEvent e) {
        owner.preview.selectHandle(index);

    }
}
