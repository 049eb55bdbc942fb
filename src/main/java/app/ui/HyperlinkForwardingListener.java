/*
 * Passes each hyperlink event, whether entered, exited or activated, to the web browser panel,
 * which decides how to handle it.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkForwardingListener implements HyperlinkListener {

    private final WebBrowserPanel target;

    public void hyperlinkUpdate(HyperlinkEvent event) {
        target.handleHyperlink(event);
    }

    HyperlinkForwardingListener(WebBrowserPanel target) {
        this.target = target;
    }
}
