package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

//------------------------------------------------------------------------------
// Class LineNumberGutter
//------------------------------------------------------------------------------
class LineNumberGutter extends JComponent {
  public static final int MIN_GUTTER_WIDTH = 28;
  private final EditorPane editor;
  /**
   * Zero or a negative value labels every line.
   */
  private int lineStep;
  private int highlightedLine;

  public LineNumberGutter(EditorPane _editor) {
    editor = _editor;
    lineStep = 0;
    highlightedLine = -1;
  }

  /**
   * Draws numbers from the first visible line (1-based) through one line past the visible count,
   * capped at the line count. Example: height 300 and line height 15 give 20 visible lines, so
   * starting at 1 draws up to line 22.
   */
  public void paint(Graphics g) {
    if (editor.getPainter() == null)
      return;

    int clip = editor.getPainter().getHeight();
    int visibleLineNo = clip / editor.getMetrics().getHeight();

    int lineCount = editor.getLineCount();
    
    g.setFont(editor.getPainter().getFont());
    
    int lineHeight = editor.getMetrics().getHeight();
    int gutterYOffset = 0;
    int index = (editor.getFirstLine() + 1) + visibleLineNo + 1;

    // For a document shorter than the view, the end is capped at first line plus line count; the i
    // <= lineCount test in the loop caps it as well.
    if (lineCount < visibleLineNo)
      index = (editor.getFirstLine() + 1) + lineCount;

    int chrHeight = editor.getMetrics().getDescent();

    // righ-ajusted
    String s = String.valueOf(lineCount);
    StringBuffer buf = null;
    for (int i = (editor.getFirstLine() + 1);
         i <= index && i <= lineCount; i++) {
      if (i == highlightedLine) {
        g.setColor(editor.getPainter().getFillColor());
        // getWidth is overridden below, so this box uses the computed gutter width, not
        // necessarily the component's bounds.
        g.fillRoundRect(0, gutterYOffset, this.getWidth() - 1,
                        lineHeight - 1, 5, 5);
        g.setColor(Color.black);
        g.drawRoundRect(0, gutterYOffset, this.getWidth() - 1,
                        lineHeight - 1, 5, 5);
      }
      if (i == 1 || lineStep <= 0 || i % lineStep == 0) {
        buf = new StringBuffer(" ");
        String curStr = String.valueOf(i);
        int tmp = s.length() - curStr.length();
        for (int j = 0; j < tmp; j++) {
          buf.append(" ");
        }
        buf.append(curStr);
        g.drawString(buf.toString(), 0, gutterYOffset + lineHeight - chrHeight);
        gutterYOffset += lineHeight;
      }
      else gutterYOffset += lineHeight;
    }
  }

  public int getWidth() {
    int result=MIN_GUTTER_WIDTH;
    try {
      // Measures a wider number than the line count itself, so the gutter has spare room: 250
      // lines measure "25010", two digits more than "250".
      int maxLines=100*editor.getLineCount()+10;
      result=SwingUtilities.computeStringWidth(editor.getMetrics(), String.valueOf(maxLines));
      if (result<MIN_GUTTER_WIDTH) result=MIN_GUTTER_WIDTH;
    }
    catch (Exception e) { }
    return result;
  }

  public Dimension getPreferredSize() {
    int height = super.getPreferredSize().height;
    return new Dimension(getWidth(), height);
  }

  public void setLineStep(int v) {
    lineStep = v;
  }

  public int getLineStep() {
    return lineStep;
  }

  public void setHighlightedLine(int n) {
    highlightedLine = n;
  }
}
