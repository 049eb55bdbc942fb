/*
 * Output sink that takes iText anchors and text buffers to write.
 */
package app.ui;

import com.lowagie.text.Anchor;

public interface DocumentWriter2
{
    public void addAnchor(Anchor anchor);
    public void writeText3(StringBuffer buf);
}
