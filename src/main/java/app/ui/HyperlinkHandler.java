/*
 * Read-only HTML viewer panel: setPage replaces the text and scrolls to the top. handleHyperlink,
 * reached through the HyperlinkDispatcher built with this panel, passes activated links to
 * BrowserLauncher. Failures are logged as warnings, not thrown, so a bad link leaves the panel
 * usable.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

/**
 * Shows an HTML page (the startup dialog's new-features page) in a read-only pane; a clicked link
 * opens in the web browser.
 */
public class HyperlinkHandler extends JPanel {

    private final JEditorPane pane = new JEditorPane("text/html", "");

    public HyperlinkHandler() {
        super(new BorderLayout());
        // JEditorPane fires hyperlink events only while it is not editable, so this line is what
        // makes links clickable.
        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkDispatcher(this));
        add(new JScrollPane(pane), BorderLayout.CENTER);
    }

    public void setPage(String html) {
        pane.setText(html);
        pane.setCaretPosition(0);
    }

    void handleHyperlink(HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            try {
                // getURL is null when the href cannot form a URL, such as a relative link with no
                // base, so the raw href text is passed instead.
                BrowserLauncher.openUrl(event.getURL() != null ? event.getURL().toString() : event.getDescription());
            } catch (IOException e) {
                Log.logThrowableWarning(e);
            }
        }
    }
}
