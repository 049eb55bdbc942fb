/*
 * Forwards window-closing events, with the original event, to the owner's content handleClose. All
 * other window events keep WindowAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter2
    extends WindowAdapter {

    private final LicenseKeyManagerFrame owner;

    /* (non-Javadoc)
     * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
     */
    public void windowClosing(WindowEvent e) {
        owner.content.handleClose(e);
    }
    
    WindowCloseAdapter2(LicenseKeyManagerFrame owner) {
        super();
        this.owner = owner;
    }
}
