/*
 * An ExportSection with no content of its own: its text and title are empty strings, numbering is
 * off, and writeTo and addChild do nothing. Only the style, content link and level are stored,
 * each getter returns what was last set, and getBuffer and toStringBuffer return a fresh empty
 * buffer on each call.
 */
package app.ui;

import com.lowagie.text.Document;

public class TextElementWriter
        implements ExportSection {
    protected AnchorLink model;
    protected HtmlLink parent;
    protected int index;

    public StringBuffer getBuffer() {
        return new StringBuffer();
    }

    public void setStyle(AnchorLink anchorlink) {
        model = anchorlink;
    }

    public void setLevel(int i) {
        index = i;
    }

    public void setContent(HtmlLink htmllink) {
        parent = htmllink;
    }

    public void writeTo(Document document) {
    }

    public void addChild(ExportSection exportsection) {
    }

    public int getLevel() {
        return index;
    }

    public AnchorLink getStyle() {
        return model;
    }

    public boolean isNumbered() {
        return false;
    }

    public String getText() {
        return "";
    }

    public HtmlLink getContent() {
        return parent;
    }

    public StringBuffer toStringBuffer(boolean isExport) {
        return new StringBuffer();
    }

    public String getTitle() {
        return "";
    }

}
