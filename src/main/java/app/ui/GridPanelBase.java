/*
 * Swing component that draws an EditorPane's text. It reads line positions, selection, caret and
 * document from the pane and keeps only display settings of its own. paint clears the clip,
 * paintContent maps the clip to line numbers and calls paintLine for each line, and paintMarkers
 * draws the caret over everything. The font metrics set in setFont drive every size and position.
 * drawTabbedText calls back into nextTabStop because this class is its TabExpander, and every
 * setter repaints.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;

/**
 * Painter of an EditorPane. Each visible line gets its row background (paintRow: line highlight
 * or selection), then its text coloured by the pane's tokenizer; the caret is drawn last, in
 * paintMarkers. The colours and flags start from the pane's DiagramDefaults2.
 */
public class GridPanelBase extends JComponent implements TabExpander {

  /**
   * The pane supplies all text geometry (first visible line, lineToY, offsetToX) and the document.
   */
  protected EditorPane grid;

  /**
   * Refreshed by setFont; every height, width and baseline here comes from it.
   */
  protected FontMetrics metrics;

  /**
   * A null styles array, like a null tokenizer, makes paintLine draw plain text in the foreground
   * colour.
   */
  protected TextStyle[] styles;

  protected Color caretColor;

  /** Selection colour. */
  protected Color gridColor;

  /** Colour of the caret line when rowShading is on. */
  protected Color fillColor;

  protected boolean rowShading;

  protected Color bracketHighlightColor;

  protected boolean bracketHighlight;

  /** Colour of the end of line and past the end markers. */
  protected Color secondaryForeground;

  /** End of line markers are painted. */
  protected boolean modified;

  /** Lines past the end of the document are marked with "~". */
  protected boolean trimSpaces;

  /**
   * cols and rows only size the component through getPreferredSize; they do not limit what is
   * painted.
   */
  protected int cols;

  protected int rows;

  /**
   * One Segment is reused for every line, so painting allocates nothing per line; its content is
   * valid only inside paintLine.
   */
  protected Segment currentLine = new Segment();

  public GridPanelBase(EditorPane grid, DiagramDefaults2 defaults) {
    this.grid = grid;
    setAutoscrolls(true);
    setDoubleBuffered(true);
    setOpaque(true);
    setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    // Calling setFont here fills metrics, which getPreferredSize and paint need, and asks the pane
    // to recompute its layout.
    setFont(new Font("Monospaced", Font.PLAIN, 14));
    setForeground(Color.black);
    setBackground(Color.white);
    // Fields are paired by assignment, not by matching names: caret from fillColor, selection from
    // selectionColor, line highlight from textColor, the highlight switch from showShadow, bracket
    // colour from backgroundColor, the bracket switch from snapToGrid, marker colour from
    // lineColor, end-of-line markers from showIcons, and "~" rows from showLabels.
    styles = defaults.styles;
    cols = defaults.maxWidth;
    rows = defaults.gridSize;
    caretColor = defaults.fillColor;
    gridColor = defaults.selectionColor;
    fillColor = defaults.textColor;
    rowShading = defaults.showShadow;
    bracketHighlightColor = defaults.backgroundColor;
    bracketHighlight = defaults.snapToGrid;
    secondaryForeground = defaults.lineColor;
    modified = defaults.showIcons;
    trimSpaces = defaults.showLabels;
  }

  public void setFont(Font font) {
    super.setFont(font);
    metrics = getFontMetrics(font);
    // The null check covers a call made before grid is assigned.
    if (grid != null) {
      grid.updateLayout();
    }
  }

  public TextStyle[] getStyles() {
    return styles;
  }

  public void setStyles(TextStyle[] styles) {
    this.styles = styles;
    repaint();
  }

  public Color getCaretColor() {
    return caretColor;
  }

  public void setCaretColor(Color caretColor) {
    this.caretColor = caretColor;
    repaint();
  }

  public Color getSelectionColor() {
    return gridColor;
  }

  public void setSelectionColor(Color selectionColor) {
    this.gridColor = selectionColor;
    repaint();
  }

  public Color getFillColor() {
    return fillColor;
  }

  public void setLineHighlightColor(Color color) {
    this.fillColor = color;
    repaint();
  }

  public boolean isLineHighlightEnabled() {
    return rowShading;
  }

  public void setLineHighlightEnabled(boolean enabled) {
    this.rowShading = enabled;
    repaint();
  }

  public Color getBracketHighlightColor() {
    return bracketHighlightColor;
  }

  public void setBracketHighlightColor(Color color) {
    this.bracketHighlightColor = color;
    repaint();
  }

  public boolean isBracketHighlightEnabled() {
    return bracketHighlight;
  }

  public void setBracketHighlightEnabled(boolean enabled) {
    this.bracketHighlight = enabled;
    repaint();
  }

  public Color getSecondaryForeground() {
    return secondaryForeground;
  }

  public void setSecondaryForeground(Color color) {
    this.secondaryForeground = color;
    repaint();
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    this.modified = modified;
    repaint();
  }

  public boolean isTrimSpaces() {
    return trimSpaces;
  }

  public void setTrimSpaces(boolean trimSpaces) {
    this.trimSpaces = trimSpaces;
    repaint();
  }

  /**
   * cols characters of 'w' wide and rows lines high.
   */
  public Dimension getPreferredSize() {
    // Example: with 'w' 8 pixels wide, 80 cols, a line height of 17 and 25 rows, the size is 640
    // by 425.
    return new Dimension(metrics.charWidth('w') * cols, metrics.getHeight() * rows);
  }

  /**
   * Equal to the preferred size, so a layout that honours minimum sizes never shrinks the panel
   * below it.
   */
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * Fills the clip with the background, then paints the lines it covers and the markers.
   */
  public void paint(Graphics gfx) {
    Rectangle clip = gfx.getClipBounds();
    // A Graphics with no clip paints the whole component.
    if (clip == null) {
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    }
    gfx.setColor(getBackground());
    gfx.fillRect(clip.x, clip.y, clip.width, clip.height);
    // The text goes over the row backgrounds painted inside paintLine, and the caret is drawn last
    // so nothing covers it.
    paintContent(gfx, clip);
    paintMarkers(gfx, clip);
  }

  /**
   * Paints every line that the region covers, from the pane's first visible line on.
   */
  protected void paintContent(Graphics gfx, Rectangle region) {
    int height = metrics.getHeight();
    int firstLine = grid.getFirstLine();
    int first = firstLine + region.y / height;
    int last = firstLine + (region.y + region.height - 1) / height;
    for (int line = first; line <= last; line++) {
      paintLine(gfx, line, grid.lineToY(line));
    }
  }

  /**
   * Draws the caret, when the pane shows it: a bar before the caret position, or a line under the
   * next character in overwrite mode.
   */
  protected void paintMarkers(Graphics gfx, Rectangle region) {
    if (!grid.isCaretVisible()) {
      return;
    }
    int line = grid.getCaretLine();
    // The caret's column is its offset minus the line's start offset, turned into pixels by the
    // pane.
    int x = grid.offsetToX(line, grid.getCaretPosition() - grid.getLineStartOffset(line));
    int height = metrics.getHeight();
    // Shifted by leading and descent to line up with the row box that paintRow fills.
    int y = grid.lineToY(line) + metrics.getLeading() + metrics.getMaxDescent();
    gfx.setColor(caretColor);
    if (grid.isOverwriteEnabled()) {
      // Overwrite mode draws a 1-pixel underline one 'w' wide at the bottom of the row; otherwise
      // a vertical bar spans the full line height.
      gfx.fillRect(x, y + height - 1, metrics.charWidth('w'), 1);
    } else {
      gfx.drawLine(x, y, x, y + height - 1);
    }
  }

  /**
   * Paints one line whose top edge, less leading and descent, is y (as EditorPane.lineToY gives
   * it): the row background if the line is selected or holds the caret, then the text coloured by
   * the tokenizer, if there is one.
   */
  public void paintLine(Graphics gfx, int line, int y) {
    Font font = getFont();
    int baseline = y + metrics.getHeight();
    // Lines before 0 or past the last line have no text; with trimSpaces on they show "~" at the
    // left edge.
    if (line < 0 || line >= grid.getLineCount()) {
      if (trimSpaces) {
        gfx.setFont(font);
        gfx.setColor(secondaryForeground);
        gfx.drawString("~", 0, baseline);
      }
      return;
    }
    // Every line from the selection's start line through its end line gets a background; paintRow
    // decides between a selection fill and the line highlight.
    if (line >= grid.getSelectionStartLine() && line <= grid.getSelectionEndLine()) {
      paintRow(gfx, line, y);
    }
    try {
      // Copies the line's characters into currentLine; on a bad offset the line keeps only its
      // background.
      grid.getDocument().getText(grid.getLineStartOffset(line), grid.getLineLength(line), currentLine);
    } catch (BadLocationException e) {
      return;
    }
    gfx.setFont(font);
    gfx.setColor(getForeground());
    // Text starts at the horizontal offset, so horizontal scrolling shifts every line by the same
    // amount.
    int x = grid.getHorizontalOffset();
    LineTokenizer tokenizer = grid.getTokenizer();
    if (tokenizer == null || styles == null) {
      // The returned x is where the text ended, which is where the end-of-line marker goes.
      x = Utilities.drawTabbedText(currentLine, x, baseline, gfx, this, 0);
    } else {
      // Tokens are recomputed for every painted line, and the line index is passed to the
      // tokenizer.
      Tlv tokens = tokenizer.tokenizeLine(currentLine, line);
      x = SyntaxUtils.drawStyledText(currentLine, tokens, styles, this, gfx, x, baseline);
    }
    // The marker "." is drawn in the secondary colour, right after the last character.
    if (modified) {
      gfx.setFont(font);
      gfx.setColor(secondaryForeground);
      gfx.drawString(".", x, baseline);
    }
  }

  /**
   * Background of a line of the selection (or of the caret line): the selected part in the
   * selection colour, or with no selection the whole line in the line highlight colour when
   * rowShading is on.
   */
  public void paintRow(Graphics gfx, int line, int y) {
    int height = metrics.getHeight();
    int rowY = y + metrics.getLeading() + metrics.getMaxDescent();
    int start = grid.getSelectionStart();
    int end = grid.getSelectionEnd();
    // Equal start and end means no selection, so only the full-width line highlight can apply.
    if (start == end) {
      if (rowShading) {
        gfx.setColor(fillColor);
        gfx.fillRect(0, rowY, getWidth(), height);
      }
      return;
    }
    int lineStart = grid.getLineStartOffset(line);
    // The first selected line starts at the selection start and later lines start at 0. Likewise
    // the last line ends at the selection end and earlier lines end at the full width. On a
    // one-line selection both ends come from offsets.
    int x1 = line == grid.getSelectionStartLine() ? grid.offsetToX(line, start - lineStart) : 0;
    int x2 = line == grid.getSelectionEndLine() ? grid.offsetToX(line, end - lineStart) : getWidth();
    gfx.setColor(gridColor);
    // min and abs keep the width positive even if the end lies left of the start.
    gfx.fillRect(Math.min(x1, x2), rowY, Math.abs(x2 - x1), height);
  }

  /**
   * Tab stops every tabSize spaces (the document's "tabSize" property, 8 if unset), counted from
   * the pane's horizontal offset.
   */
  public float nextTabStop(float x, int tabOffset) {
    Object size = grid.getDocument().getProperty(PlainDocument.tabSizeAttribute);
    // Example: tab size 4 and a space 8 pixels wide give tabWidth 32. With offset 0, x = 40 counts
    // 1 whole tab and returns 64; x = 32 also returns 64, so a position exactly on a stop moves to
    // the next one.
    int tabWidth = (size instanceof Integer ? ((Integer) size).intValue() : 8) * metrics.charWidth(' ');
    int offset = grid.getHorizontalOffset();
    // x is truncated to int, and integer division then counts the whole tabs past the offset.
    int tabs = ((int) x - offset) / tabWidth;
    return (tabs + 1) * tabWidth + offset;
  }
}
