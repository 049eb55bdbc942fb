/*
 * Only activation events are handled; entering or leaving a link does nothing.
 */
package app.ui;

import java.io.File;
import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Follows a clicked link of a learning center page: a local file opens in the page viewer, any
 * other address in the external browser.
 */
class PageLinkListener implements HyperlinkListener {
    private final LearningCenter owner;

    PageLinkListener(LearningCenter owner) {
        this.owner = owner;
    }

    public void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() != HyperlinkEvent.EventType.ACTIVATED) {
            return;
        }
        URL url = event.getURL();
        // A null URL means the link did not form a URL, so its raw description text is handed on
        // instead.
        if (url == null) {
            owner.openExternal(event.getDescription());
        } else if ("file".equals(url.getProtocol())) {
            try {
                // Going through toURI and then File turns a file URL into a local path and decodes
                // escapes such as %20. A malformed URL throws, and the error is only logged.
                owner.showPage(new File(url.toURI()).getPath());
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        } else {
            owner.openExternal(url.toString());
        }
    }
}
