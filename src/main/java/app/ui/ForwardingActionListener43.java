/*
 * Forwards every action event it receives to its WebBrowserPanel's navigateToAddress and ignores
 * the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener43 implements ActionListener {
    
    private final WebBrowserPanel owner;
    
    ForwardingActionListener43(WebBrowserPanel owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent event) {
        owner.navigateToAddress();
    }
}
