/*
 * Models one report table cell that renders either as an HTML td string or as an iText Cell for
 * PDF output. The cell holds a CellExporter or a CompositeText, routed by setContent, and most
 * renderings check the exporter first; the inherited getStyle and getContent decide between the
 * plain and the linked rendering in both output paths. Colspan, border, wrap, alignment and
 * background colour are stored here and applied in openTag and toCell.
 */
package app.ui;

import com.lowagie.text.Anchor;
import com.lowagie.text.Cell;
import com.lowagie.text.Phrase;

import java.awt.Color;

public class HtmlTableCell extends TextElementWriter
{
  public static final int BORDER_NONE = 0;
  public static final int BORDER_ALL = 15;
  public static final int ALIGN_CENTER = 2;
  public static final int ALIGN_LEFT = 4;
  public static final int ALIGN_RIGHT = 8;
  public static final int ALIGN_TOP = 1;
  private int colspan = 1;

  private float padding = 1.0F;

  private float spacing = 1.0F;

  private Color backgroundColor = Color.white;

  private int border = 15;

  /**
   * Holds non-CompositeText content; CompositeText values given to setContent go to text instead.
   */
  private CellExporter content;

  private boolean wrap = true;

  private float minimumWidth = 0.0F;

  private float width = 0.0F;

  private float fixedHeight = 0.0F;

  private int horizontalAlignment = 0;

  private int verticalAlignment = 5;

  private CompositeText text;

  public HtmlTableCell()
  {
  }

  public HtmlTableCell(CellExporter content)
  {
    setContent(content);
  }

  /**
   * Children that are not CellExporter instances are ignored.
   */
  public void addChild(ExportSection elem) {
    if ((elem instanceof CellExporter))
      setContent((CellExporter)elem);
  }

  public CellExporter getContent2()
  {
    return this.content;
  }

  public float getMinimumWidth() {
    return this.minimumWidth;
  }

  public void setMinimumWidth(float newMinimumWidth) {
    this.minimumWidth = newMinimumWidth;
  }

  public float getPadding() {
    return this.padding;
  }

  public boolean isWrap() {
    return this.wrap;
  }

  public void setWrap(boolean newWrap) {
    this.wrap = newWrap;
  }

  public int getHorizontalAlignment() {
    return this.horizontalAlignment;
  }

  public void setHorizontalAlignment(int newHorizontalAlignment) {
    this.horizontalAlignment = newHorizontalAlignment;
  }

  public int getVerticalAlignment() {
    return this.verticalAlignment;
  }

  public void setVerticalAlignment(int newVerticalAlignment) {
    this.verticalAlignment = newVerticalAlignment;
  }

  public int getColspan() {
    return this.colspan;
  }

  public void setColspan(int newColspan) {
    this.colspan = newColspan;
  }

  public float getWidth() {
    return this.width;
  }

  public void setWidth(float newWidth) {
    this.width = newWidth;
  }

  public float getFixedHeight() {
    return this.fixedHeight;
  }

  public void setFixedHeight(float newFixedHeight) {
    this.fixedHeight = newFixedHeight;
  }

  /**
   * Emits colspan only above 1 and width only when positive, as a percentage; for example colspan
   * 2 and width 30 give <td colspan="2" width="30%" bgColor="..."> with the hex colour.
   */
  public String openTag(int width) {
    String dstLine = "<td";
    if (getColspan() > 1)
      dstLine = new StringBuffer().append(dstLine).append(" colspan=\"").append(getColspan()).append("\"").toString();
    if (width > 0)
      dstLine = new StringBuffer().append(dstLine).append(" width=\"").append(width).append("%\"").toString();
    dstLine = new StringBuffer().append(dstLine).append(" bgColor=\"").append(ColorAndStreamUtils.colorToHex(getBackgroundColor())).append("\"").toString();

    dstLine = new StringBuffer().append(dstLine).append(">").toString();
    return dstLine;
  }

  public StringBuffer toHtml(int width) {
    StringBuffer dstObj = new StringBuffer();
    dstObj.append(openTag(width));

    // With neither a style nor a link the plain content is written; otherwise the anchor-wrapped
    // form from linkHtml is used.
    if ((getStyle() == null) && (getContent() == null))
      dstObj.append(contentHtml());
    else
      dstObj.append(linkHtml());
    dstObj.append(getText());
    return dstObj;
  }

  public StringBuffer toHtmlAuto() {
    StringBuffer dstObj = new StringBuffer();
    // Passing -1 leaves out the width attribute, so the column width is left to the HTML renderer.
    dstObj.append(openTag(-1));

    if ((getStyle() == null) && (getContent() == null))
      dstObj.append(contentHtml());
    else
      dstObj.append(linkHtml());
    dstObj.append(getText());
    return dstObj;
  }

  public String getText() {
    return "</td>";
  }

  public static StringBuffer emptyHtml() {
    return new StringBuffer("<td>&nbsp;</td>");
  }

  /**
   * The style wrap and the link wrap are appended independently when each applies; the link wrap
   * is added only when SpellCheckSettings.shouldSkip accepts the link.
   */
  public StringBuffer linkHtml() {
    StringBuffer buf = new StringBuffer();
    if (getStyle() != null) {
      if (this.content != null)
        buf.append(getStyle().wrapWithAnchor(((ExportSection)this.content).getBuffer()));
      else if (this.text != null)
        buf.append(getStyle().wrapWithAnchor(this.text.getBuffer()));
    }
    if ((getContent() != null) && (SpellCheckSettings.getInstance().shouldSkip(getContent()))) {
      if (this.content != null)
        buf.append(getContent().wrap(((ExportSection)this.content).getBuffer()));
      else if (this.text != null) {
        buf.append(getContent().wrap(this.text.getBuffer()));
      }
    }
    return buf;
  }

  /**
   * Unnumbered content yields &nbsp; so the cell is not rendered collapsed. With neither content
   * nor text, the buffer stays empty.
   */
  public StringBuffer contentHtml()
  {
    StringBuffer buf = new StringBuffer();
    if (this.content != null) {
      if (((ExportSection)this.content).isNumbered())
        this.content.appendText(buf);
      else {
        buf.append("&nbsp;");
      }
    }
    else if (this.text != null) {
      if (this.text.isNumbered())
        this.text.appendText(buf);
      else {
        buf.append("&nbsp;");
      }
    }
    return buf;
  }

  public void setPadding(float newPadding)
  {
    this.padding = newPadding;
  }

  public void setSpacing(float newSpacing)
  {
    this.spacing = newSpacing;
  }

  public float getSpacing() {
    return this.spacing;
  }

  public Color getBackgroundColor() {
    return this.backgroundColor;
  }

  /**
   * A null colour is logged and ignored, keeping the previous background.
   */
  public void setBackgroundColor2(Color newBackgroundColor) {
    if (newBackgroundColor != null)
      this.backgroundColor = newBackgroundColor;
    else
      Log.logLine("setting null color to VPDocTableCell background");
  }

  /**
   * java.awt.Color rejects components outside 0 to 255 with IllegalArgumentException; that is
   * caught and logged, leaving the background unchanged.
   */
  public void setBackgroundRgb(int i, int j, int k)
  {
    try {
      this.backgroundColor = new Color(i, j, k);
    } catch (Exception e) {
      Log.logLine("cannot set color, RGB parameter over range");
    }
  }

  public int getBorder() {
    return this.border;
  }

  public void setBorder2(int newBorder) {
    this.border = newBorder;
  }

  /**
   * Chooses buildCell or buildLinkedCell by the same style and link test as the HTML path, then
   * copies colspan, border, alignments and background onto the iText cell, with no-wrap set to the
   * inverse of wrap.
   */
  public Cell toCell() {
    Cell cell = null;
    if ((getContent() == null) && (getStyle() == null))
      cell = buildCell();
    else {
      cell = buildLinkedCell();
    }

    if (cell != null) {
      cell.setColspan(getColspan());
      cell.setBorder(this.border);
      cell.setNoWrap(!this.wrap);
      cell.setHorizontalAlignment(this.horizontalAlignment);
      cell.setVerticalAlignment(this.verticalAlignment);
      cell.setBackgroundColor(this.backgroundColor);
    }
    return cell;
  }

  /**
   * The exporter adds itself to the cell; with neither exporter nor text an empty phrase is added.
   */
  private Cell buildCell() {
    Cell dstObj = new Cell();

    if (getContent2() != null)
      getContent2().addCell(dstObj);
    else if (this.text != null)
      dstObj.add(this.text.buildPhrase());
    else {
      dstObj.add(new Phrase(""));
    }
    return dstObj;
  }

  /**
   * The anchor gets a reference only for an in-page link or one that SpellCheckSettings.shouldSkip
   * accepts, and only then is content highlighted; the style supplies the anchor name. The text's
   * phrase goes inside the anchor, an empty phrase is added first if the cell is still empty, and
   * the anchor is added last.
   */
  private Cell buildLinkedCell() {
    Cell dstObj = new Cell();

    Anchor anchor = new Anchor();
    boolean highlight = false;
    if (getContent() != null) {
      HtmlLink link = getContent();
      if (link.isInPage()) {
        anchor.setReference(getContent().getHref());
        highlight = true;
      }
      else if (SpellCheckSettings.getInstance().shouldSkip(link)) {
        anchor.setReference(getContent().getHref());
        highlight = true;
      }
    }
    if (getStyle() != null) {
      anchor.setName(getStyle().getAnchorName());
    }
    if (this.content != null) {
      if ((this.content instanceof DocumentWriter2)) {
        if (((this.content instanceof TextRun)) && (highlight)) {
          ((TextRun)this.content).setFont(SpellCheckSettings.getInstance().getHighlightStyle());
        }

        ((DocumentWriter2)this.content).addAnchor(anchor);
      }
    }
    if (this.text != null) {
      anchor.add(this.text.buildPhrase());
      if (highlight) {
        this.text.applyStyle(SpellCheckSettings.getInstance().getHighlightStyle());
      }
    }
    if (dstObj.isEmpty()) {
      dstObj.add(new Phrase(""));
    }
    dstObj.add(anchor);
    return dstObj;
  }

  /**
   * True when either the text or the exporter reports itself numbered.
   */
  public boolean isNumbered() {
    return ((this.text != null) && (this.text.isNumbered())) || ((this.content != null) && (((ExportSection)this.content).isNumbered()));
  }

  /**
   * Sends CompositeText into the text field so rendering treats it as text; any other value
   * replaces content.
   */
  public void setContent(CellExporter newContent)
  {
    if ((newContent instanceof CompositeText))
      setText((CompositeText)newContent);
    else
      this.content = newContent;
  }

  public CompositeText getText6()
  {
    return this.text;
  }

  public void setText(CompositeText newText) {
    this.text = newText;
  }
}
