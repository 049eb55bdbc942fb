/*
 * Gathers an ordered list of text parts and renders them either as plain text or as one iText
 * Phrase. buildText concatenates what each part writes through writeText4, and buildPhrase lets
 * each part write itself into a fresh Phrase, then scales its leading by leadingScale. The other
 * write and add methods all funnel through these two builders. The _items list, kept in insertion
 * order, is the state shared by the builders, applyStyle and isNumbered. Parts are cast to
 * TextSink when rendering and to ExportSection in isNumbered, so every stored part must implement
 * both.
 */
package app.ui;

import com.lowagie.text.Anchor;
import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.util.Iterator;
import java.util.Vector;

/**
 * Container or gang of several text runs of various fonts to be seen as a
 * composite, written out as a phrase and also supporting non-default paragraph
 * line spacing.
 */
public class CompositeText extends TextElementWriter implements CellExporter,
        TextSink, DocumentExportSink, DocumentWriter2, ChapterWriter {
    /**
     * Line spacing scale factor
     */
    private float leadingScale = 1.0f;

    /**
     * list containing text parts
     */
    private Vector _items = new Vector();

    /**
     * @param aText
     */
    public CompositeText(String aText) {
        super();
        // Wraps the starting string as the first part, so the one-argument form starts with one
        // item and the no-argument form with none.
        _items.add(new TextRun(aText));
    }

    public CompositeText() {
        super();
    }

    /**
     * Appends the concatenated text of all parts and skips a null buffer; writeText, writeText2
     * and writeText4 behave the same way.
     */
    public void appendText(StringBuffer aBuffer) {
        if (aBuffer != null) {
            aBuffer.append(this.buildText());
        }
    }

    /**
     * Concatenates the text of all sub-elements.
     * 
     * @return stringbuffer
     */
    public StringBuffer buildText() {
        StringBuffer retval = new StringBuffer();

        for (Iterator iterator = this._items.iterator(); iterator.hasNext();) {
            // Each part appends through its own writeText4, so a nested CompositeText part expands
            // its own parts in turn.
            TextSink part = (TextSink) iterator.next();

            part.writeText4(retval);
        }

        return retval;
    }

    /**
     * @param encapsulatedFont
     */
    public void applyStyle(ReportFont encapsulatedFont) {
        // A null font changes nothing.
        if (encapsulatedFont != null) {
            // must now play it out to all run parts.
            for (Iterator iter = this.getItemIterator(); iter.hasNext();) {
                Object object = iter.next();

                // Only TextRun parts take the font; any other part, including a nested composite,
                // keeps its own.
                if (object instanceof TextRun) {
                    TextRun textRun = (TextRun) object;

                    textRun.setFont(encapsulatedFont);
                }
            }
        }
    }

    /**
     * @return Returns the leadingScale.
     */
    public float getLeadingScale() {
        return this.leadingScale;
    }

    /**
     * @param aChapter
     */
    public void writeChapter(Chapter aChapter) {
        try {
            // Any exception from building or adding the phrase is logged at debug level and
            // swallowed; writeTo and addCell handle failures the same way.
            aChapter.add(this.buildPhrase());
        } catch (Exception x) {
            Log.logStackTraceDebug(x);
        }
    }

    public void writeTo(Document aDocument) {
        try {
            aDocument.add(this.buildPhrase());
        } catch (Exception x) {
            Log.logStackTraceDebug(x);
        }
    }

    /**
     * Adds a new child part, must be a TextSink. If not a TextSink it is
     * ignored.
     * 
     * @param aPart
     */
    public void addChild(ExportSection aPart) {
        if (aPart instanceof TextSink) {
            final TextSink tsink = (TextSink) aPart;

            this.addTextPart(tsink);
        }
    }

    /**
     * @return Returns the itemCount.
     */
    public int getItemCount() {
        return this._items.size();
    }

    public boolean isNumbered() {
        boolean retval = false;

        // An empty list counts as not numbered; otherwise a single numbered part is enough,
        // although the loop still visits every part.
        if (this._items == null || this._items.size() == 0) {
            retval = false;
        } else {
            for (Iterator iter = this._items.iterator(); iter.hasNext();) {
                final ExportSection item = (ExportSection) iter.next();

                if (item.isNumbered()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    /**
     * @return stringbuffer
     */
    public StringBuffer getBuffer() {
        return this.buildText();
    }

    public void writePhrase(Phrase phrase) {
        // Unlike the chapter, document and cell writers, this method and writeParagraph let any
        // exception propagate to the caller.
        phrase.add(this.buildPhrase());
    }

    /**
     * @param aParagraph
     */
    public void writeParagraph(Paragraph aParagraph) {
        aParagraph.add(this.buildPhrase());
    }

    public void writeText2(StringBuffer aBuffer) {
        if (aBuffer != null) {
            aBuffer.append(this.buildText());
        }
    }

    public void writeText3(StringBuffer aBuffer) {
        if (aBuffer != null) {
            // getStyle is inherited; its wrapWithAnchor wraps the whole concatenated text, and the
            // wrapped result is what gets appended.
            AnchorLink textDecorator = this.getStyle();
            StringBuffer txt = this.buildText();
            final String decorated = textDecorator.wrapWithAnchor(txt).toString();

            aBuffer.append(decorated);
        }
    }

    public void writeText4(StringBuffer aBuffer) {
        if (aBuffer != null) {
            aBuffer.append(this.buildText());
        }
    }

    public void writeText(StringBuffer aBuffer) {
        if (aBuffer != null) {
            aBuffer.append(this.buildText());
        }
    }

    public void addCell(Cell cell) {
        try {
            cell.add(this.buildPhrase());
        } catch (Exception x) {
            Log.logStackTraceDebug(x);
        }
    }

    /**
     * @return phrase
     */
    public Phrase buildPhrase() {
        Phrase phrase = new Phrase();

        for (Iterator iterator = this._items.iterator(); iterator.hasNext();) {
            TextSink part = (TextSink) iterator.next();

            // All parts write into one Phrase, and each call to this method builds a new one.
            part.writePhrase(phrase);
        }

        // The leading that the parts leave on the phrase is multiplied by leadingScale: 12 points
        // at a scale of 1.5 become 18, and the default of 1.0 leaves it unchanged.
        final float lead = phrase.leading();
        final float sf = this.leadingScale * lead;

        phrase.setLeading(sf);

        return phrase;
    }

    /**
     * Returns an iterator for all text items.
     * 
     * @return iterator
     */
    public Iterator getItemIterator() {
        return this._items.iterator();
    }

    /**
     * @param aPart
     */
    public void addTextPart(TextSink aPart) {
        // Parts are appended without checks, so duplicates are stored as given; a null part would
        // throw at the first build when its write method is called.
        this._items.add(aPart);
    }

    /**
     * @param anchor
     */
    public void addAnchor(Anchor anchor) {
        // The anchor gets the phrase as it is built at this moment; it is not rebuilt if parts are
        // added later.
        final Phrase tmp = this.buildPhrase();

        anchor.add(tmp);
    }

    /**
     * @param scale
     */
    public void setLeadingScale(float scale) {
        // Takes effect on the next buildPhrase. There is no range check, so zero or negative
        // values pass straight into the leading.
        this.leadingScale = scale;
    }
}
