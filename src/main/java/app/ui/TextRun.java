package app.ui;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Section;

import java.awt.Color;

/**
 * A wrapper for a string and its formatting.
 */
public class TextRun
    extends TextElementWriter
    implements TextSink, DocumentExportSink, DocumentWriter2, ChapterWriter
{
    /**
     * Defaults to "", but setText accepts null; escapeText, isNumbered and toElement each check
     * for null.
     */
    private String text = "";

    private Color color = Color.WHITE;
    private ReportFont font;
    private ImageElement image;
    private float offsetX = 0, offsetY = 0;
    private boolean plain = false;

    /**
     * @return the value of the property "color".
     */
    public Color getColor()
    {
        return color;
    }

    /**
     * Appends the rendered HTML to the buffer.
     * @param a the buffer to write to.
     */
    public void writeText4(StringBuffer a)
    {
        if (a != null)
        {
            a.append(render());
        }
    }

    /**
     * Newlines become <br>, and &nbsp; handling applies only when the text begins with a space.
     * Null text is returned as null.
     */
    private String escapeText()
    {
        String result = text;

        if (text != null)
        {
            result = text.replaceAll("\n", "<br>");

            if (result.startsWith(" "))
            {
                char chars[] = result.toCharArray();
                int len = chars.length;
                int limit = 0;
                StringBuffer space = new StringBuffer();

                for (int i = 0; i < len && chars[i] == ' '; i++)
                {
                    if (chars[i] == ' ')
                    {
                        limit++;
                        space.append("&nbsp;");
                    }
                }
                limit--;
                if (limit < 0)
                {
                    limit = 0;
                }
                String begin = result.substring(limit, result.length());
                result = space.toString() + begin;
            }

        }
        return result;
    }

    /**
     * Constructs a TextRun with string and default font.
     * @param text the text for the run.
     */
    public TextRun(String text)
    {
        setText(text);
    }

    /**
     * Get the chunk as HTML for rendering.
     * @return the value of the property "buffer".
     */
    public StringBuffer render()
    {
        // An image takes precedence over text. Font wrapping uses wrapContent only when there is
        // no link and plain is false. A link wraps the result only if it passes the ReservedNames
        // or SpellCheckSettings check, and the style is applied last as the outermost wrapper.
        StringBuffer strBuf = new StringBuffer();

        if (image != null)
        {
            strBuf = image.buildHtml();
        } else
        {
            strBuf.append(escapeText());
            if (getFont() != null)
            {
                if (getContent() == null && plain == false)
                {
                    strBuf = getFont().wrapContent(strBuf);
                } else
                {
                    strBuf = getFont().wrapWithTags(strBuf, true);
                }
            }
        }

        if (getContent() != null)
        {
            HtmlLink link = getContent();
            if (link.isInPage())
            {
                if (ReservedNames.containsItem(link.getHref()))
                {
                    strBuf = link.wrap(strBuf);
                }
            } else
            {
                if (SpellCheckSettings.getInstance().isIgnored(ColorAndStreamUtils.afterLastHash(link.getHref())))
                {
                    strBuf = link.wrap(strBuf);
                }
            }
        }

        if (getStyle() != null)
        {
            strBuf = getStyle().wrapWithAnchor(strBuf);
        }
        return strBuf;
    }

    public String getText7()
    {
        return text;
    }

    /**
     * Writes the chunk to a phrase.
     * @param ph the phrase to write to.
     */
    public void writePhrase(Phrase ph)
    {
        ph.add(toElement());
    }

    /**
    * Writes the chunk to a string.
    * @param a the string to write to.
    */
    public void writeText2(StringBuffer a)
    {
        if (a != null)
        {
            a.append(render());
        }
    }

    /**
    * Writes the chunk to a document.
    * @param doc the document to write to.
    */
    public void writeTo(Document doc)
    {
        // Errors from the document are logged at debug level and swallowed, so a failed add simply
        // leaves this run out.
        try
        {
            doc.add(toElement());
        } catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Writes the chunk to a chapter.
     * @param chapter the chapter to write to.
     */
    public void writeChapter(Chapter chapter)
    {
        // In iText a Chapter is a Section, so the cast holds; errors are logged and swallowed.
        try
        {
            ((Section) chapter).add(toElement());
        } catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Sets the value of the property "color".
     * @param color the value of property "color".
     */
    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Get the chunk as HTML for rendering.
     * @return the value of the property "buffer".
     */
    public StringBuffer getBuffer()
    {
        return render();
    }

    /**
     * @return true if the text is not empty.
     */
    public boolean isNumbered()
    {
        // Any non-empty text counts, including text made only of spaces.
        if (text == null || text.length() == 0)
        {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of the property "font".
     * @param font the value of property "font".
     */
    public void setFont(ReportFont font)
    {
        this.font = font;
    }

    /**
     * Sets the value of the property "text".
     * @param text the value of property "text".
     */
    public void setText(String text)
    {
        this.text = text;
    }

    /**
    * Adds the contents of the TextRun to the anchor.
    * @param a the anchor to add content to.
    */
    public void addAnchor(Anchor a)
    {
        a.add(toElement());
    }

    /**
     * Writes the chunk to a string buffer.
     * @param a the string buffer to write to.
     */
    public void writeText(StringBuffer a)
    {
        if (a != null)
        {
            a.append(render());
        }
    }

    /**
    * Writes the chunk to a paragraph.
    * @param p the paragraph to write to.
    */
    public void writeParagraph(Paragraph p)
    {
        p.add(toElement());
    }

    /**
     * @return an empty string.
     */
    public String getTitle()
    {
        return "";
    }

    /**
     * Writes the styled chunk to a string buffer.
     * @param a the string buffer to write to.
     */
    public void writeText3(StringBuffer a)
    {
        if (a != null)
        {
            a.append(render());
        }
    }

    /**
     * Get the chunk as HTML for rendering.
     * @return the value of the property "buffer".
     * @param isExport true if exporting HTML
     */
    public StringBuffer toStringBuffer(boolean isExport)
    {
        // plain stays set after this call, so later render, getBuffer and writeText calls keep
        // this mode until it is called again.
        plain = isExport;
        return render();
    }

    /**
     * Get the value of the property "font".
     * @return the value of the property "font".
     */
    public ReportFont getFont()
    {
        return font;
    }

    /**
     * @return an empty string.
     */
    public String getText()
    {
        // Always returns ""; getText7 returns the stored text.
        return "";
    }

    /**
     * Sets the color property as an rgb value
     * @param r the red component.
     * @param g the green component.
     * @param b the blue component.
     */
    public void setColorRgb(int r, int g, int b)
    {
        color = new Color(r, g, b);
    }

    /**
     * Converts this into a PDF element.
     * @return a PDF elment.
     */
    public Element toElement()
    {
        // An image chunk is placed at offsetX and offsetY. The run font is applied only to
        // non-empty text, and a bare chunk is returned when there is neither link nor style.
        Chunk c = null;

        if (image != null)
        {
            Image image1 = image.createPdfImage();
            image1.scalePercent(50);
            c = new Chunk(image1, offsetX, offsetY);
        } else if (text != null)
        {
            c = new Chunk(text);
        } else
        {
            c = new Chunk("");
        }

        if (font != null && text != null && text.length() != 0)
        {
            c.setFont(font.getFont());
        }

        if (getContent() == null && getStyle() == null)
        {
            return c;
        }

        Anchor anchor = new Anchor();
        anchor.add(c);

        HtmlLink link = getContent();

        if (link != null)
        {
            // In-page links always get a reference; other links get one only when shouldSkip is
            // true. Either way the highlight font replaces the run font.
            if (link.isInPage())
            {
                anchor.setReference(getContent().getHref());
                c.setFont(SpellCheckSettings.getInstance().getHighlightStyle().getFont());
            } else
            {
                if (SpellCheckSettings.getInstance().shouldSkip(link))
                {
                    anchor.setReference(getContent().getHref());
                    c.setFont(SpellCheckSettings.getInstance().getHighlightStyle().getFont());
                }
            }
        }

        if (getStyle() != null)
        {
            // The style name becomes the anchor name.
            anchor.setName(getStyle().getAnchorName());
        }
        return anchor;
    }

    /**
     * text keeps its default of "", so render and toElement use the image.
     */
    public TextRun(ImageElement i, float x, float y)
    {
        super();
        image = i;
        offsetX = x;
        offsetY = y;
    }

    public TextRun()
    {
    }

}
