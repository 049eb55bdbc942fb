/*
 * Builds an HTML anchor around given content. getTitle produces the opening tag from the URL and
 * the window options, getText returns the closing tag, and wrap joins the opening tag, the content
 * and the closing tag into a new buffer.
 */
package app.ui;

public class HtmlLink extends TextElementWriter {

    public HtmlLink() {
        sameWindow = true;
        inPage = false;
    }

    public boolean isInPage() {
        return inPage;
    }

    public void setInPage(boolean inPage) {
        this.inPage = inPage;
    }

    public String getText() {
        return "</a>";
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String s) {
        // A null argument is ignored and the previous URL is kept; the URL itself starts as null.
        if (s != null) {
            url = s;
        }
    }

    /**
     * Traced with url "top": same window and not in page gives "#top"; same window and in page
     * gives "top"; a new window gives "top" with no prefix.
     */
    public String getHref() {
        String s = "";
        if (isSameWindow()) {
            if (!isInPage()) {
                s = new StringBuffer().append(s).append("#").toString();
            }
            s = new StringBuffer().append(s).append(getUrl()).toString();
        } else {
            s = getUrl();
        }
        return s;
    }

    public boolean isSameWindow() {
        return sameWindow;
    }

    public String getTitle() {
        String s = "";
        s = new StringBuffer().append("<a href=\"").append(getHref()).toString();
        s = new StringBuffer().append(s).append("\"").toString();
        if (!isSameWindow()) {
            // Only links that open a new window get target="_blank".
            s = new StringBuffer().append(s).append(" target=\"_blank\"").toString();
        }
        s = new StringBuffer().append(s).append(">").toString();
        return s;
    }

    public void setSameWindow(boolean sameWindow) {
        this.sameWindow = sameWindow;
    }

    public StringBuffer wrap(StringBuffer stringbuffer) {
        StringBuffer stringbuffer1 = new StringBuffer();
        stringbuffer1.append(getTitle());
        stringbuffer1.append(stringbuffer);
        stringbuffer1.append(getText());
        return stringbuffer1;
    }

    private String url;
    private boolean sameWindow, inPage;
}
