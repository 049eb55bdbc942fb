package app.ui;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JLabel;

/**
 * A hyperlink label opens the current URL in the browser.
 */
public class HyperlinkLabel extends JLabel {
    private String url;
    
    /**
     * Create new hyperlink.
     * @param text label
     * @param linkUrl the url
     * @param alignment horizontal alignment
     */
    public HyperlinkLabel(String text, String linkUrl, int alignment) {
        // A null text leaves the label empty; only a non-null text gets the underline markup.
        super();
        setHorizontalAlignment(alignment);
        if (text != null) {
            // Force underline with HTML
            StringBuffer buf = new StringBuffer();
            buf.append("<html>");
            buf.append("<u>");
            buf.append(text);
            buf.append("</u>");
            buf.append("</html>");
            setText(buf.toString());
        }
        // The URL may be null; the tooltip then shows the same null value.
        setUrl(linkUrl);
        installListener();
    }

    /**
     * Create new instance with no url.
     * @param text label
     * @param i int alignment
     */
    public HyperlinkLabel(String text, int i) {
        this(text, null, i);
    }

    private void installListener() {
        // Blue text and a cursor listener give the label its link appearance.
        setForeground(Color.blue);
        addMouseListener(new CursorChangeListener2(this));
    }

    public HyperlinkLabel(String text) {
        this(text, null, JLabel.LEFT);
    }

    /**
     * Create new instance with no label and no url.
     */
    public HyperlinkLabel() {
        this(null, null, JLabel.LEFT);
    }

    /**
     * Set the target url for this hyperlink.
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
        setToolTipText(url);
    }

    /**
     * Create new instance.
     * @param text label
     * @param url
     */
    public HyperlinkLabel(String text, String url) {
        this(text, url, JLabel.LEFT);
    }

    /**
     * Get the target url for this hyperlink.
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Open link.
     */
    final void open() {
        // A null URL does nothing. An IOException from the browser launch is logged, not rethrown.
        if (url != null) {
            try {
                BrowserLauncher.openUrl(url);
            } catch (IOException ex) {
                Log.logThrowableError(ex);
            }
        }
    }
}
