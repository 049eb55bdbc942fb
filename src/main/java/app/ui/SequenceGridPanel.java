/*
 * Panel painter for an editor grid that shades activation ranges, column colors, selections and an
 * optional marker line. paintContent first highlights the ranges of reversed links in the parser's
 * chain document, then lets the base class paint. When nothing is selected, paintRow fills each
 * row with shading and flagged column colors; otherwise it fills the selection's extent.
 * columnColors and columnFlags are parallel arrays that start empty.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Iterator;

public class SequenceGridPanel extends GridPanelBase {

  protected boolean expanded;
  /**
   * Read in step with columnColors by index, so it needs at least as many entries as columnColors.
   */
  protected boolean[] columnFlags;
  protected int markerCount;
  protected Color[] columnColors;
  protected Color highlightColor = new Color(255, 204, 204);
  protected boolean markersVisible;

  public Color getHighlightColor() {
    return highlightColor;
  }

  public SequenceGridPanel(EditorPane sourceEditor, DiagramDefaults2 settings) {
    super(sourceEditor, settings);
    expanded = false;
    markerCount = 0;
    markersVisible = false;
    setColumnColors(new Color[] {});
    setColumnFlags(new boolean[] {});
  }

  public boolean isMarkersVisible() {
    return markersVisible;
  }

  protected void paintMarkers(Graphics gc, Rectangle bounds) {
    super.paintMarkers(gc, bounds);
    if (markersVisible && markerCount > 0) {
      // The width of 'w' serves as the column width. With offset 4, markerCount 80 and a 'w' of 7
      // pixels, the line is drawn at x = 564, from y 0 down to 3000.
      int columnWidth = gc.getFontMetrics().charWidth('w');
      int xPosition = grid.getHorizontalOffset() + markerCount * columnWidth;
      gc.setColor(Color.lightGray);
      gc.drawLine(xPosition, 0, xPosition, 3000);
    }
  }

  public void setMarkersVisible(boolean markersVisible) {
    this.markersVisible = markersVisible;
  }

  public void setMarkerCount(int markerCount) {
    this.markerCount = markerCount;
  }

  public void setColumnFlags(boolean[] columnFlags) {
    this.columnFlags = columnFlags;
  }

  private void paintActivations(Graphics gc) {
    try {
      TextEditor document =
          ((SourceEditor) grid).getParser().getTarget();
      if (document instanceof ChainWalker) {
        ChainWalker chainDocument = (ChainWalker) document;
        OrderedLink chain = null;
        try {
          chain = chainDocument.getFirstChain();
        } catch (Exception e) {
        }
        if (chain != null) {
          Iterator links = chainDocument.iterateChain(chain);
          while (links.hasNext()) {
            OrderedLink link = (OrderedLink) links.next();
            // Only reversed links are highlighted, from the head end's offset to the tail end's
            // offset.
            if (link.isReversed()) {
              fillActivationRange(gc,
                  link.getHeadEnd().getIndex(),
                  link.getTailEnd().getIndex());
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setHighlightColor(Color highlightColor) {
    this.highlightColor = highlightColor;
  }

  protected void paintContent(Graphics gc, Rectangle region) {
    // Activations are filled before the base content, so the base paints over the highlight.
    paintActivations(gc);
    super.paintContent(gc, region);
  }

  public Color[] getColumnColors() {
    return columnColors;
  }

  private void fillActivationRange(Graphics gc, int firstCursorOffset,
                                   int secondCursorOffset) {
    int width = getWidth();
    int height = metrics.getHeight();

    int startRow = grid.getLineOfOffset(firstCursorOffset);
    int startX = grid.offsetToX(startRow, firstCursorOffset - grid.getLineStartOffset(startRow));
    // Adding leading and max descent lines up the filled band with the row tops that paintRow
    // uses.
    int startY = grid.lineToY(startRow) +
                 (metrics.getLeading() + metrics.getMaxDescent());
    int endRow = grid.getLineOfOffset(secondCursorOffset);
    int endX = grid.offsetToX(endRow, secondCursorOffset - grid.getLineStartOffset(endRow));
    int endY = grid.lineToY(endRow) +
                 (metrics.getLeading() + metrics.getMaxDescent());

    gc.setColor(getHighlightColor());

    // On one row the band spans startX to endX. Over several rows, for example from row 2 at x 40
    // to row 4 at x 25 in a 500-pixel panel, row 2 fills 40 to 500, row 3 the full width and row 4
    // 0 to 25. If the end row comes before the start row, the loop runs zero times.
    if (startRow == endRow) {
      gc.fillRect(startX, startY, endX - startX, height);
    } else {
      for (int row = startRow; row <= endRow; row++) {
        if (row == startRow) {
          gc.fillRect(startX, startY, width - startX, height);
        } else if (row == endRow) {
          gc.fillRect(0, endY, endX, height);
        } else {
          int y = grid.lineToY(row) +
                  (metrics.getLeading() + metrics.getMaxDescent());
          gc.fillRect(0, y, width, height);
        }
      }
    }
  }

  public int getMarkerCount() {
    return markerCount;
  }

  public void paintRow(Graphics gc, int row, int y) {
    int height = metrics.getHeight();
    int rowY = y + (metrics.getLeading() + metrics.getMaxDescent());
    int cursorStart = grid.getSelectionStart();
    int cursorEnd = grid.getSelectionEnd();
    if (cursorStart == cursorEnd) {
      // no selection region
      if (rowShading) {
        gc.setColor(getFillColor());
        gc.fillRect(0, rowY, getWidth(), height);
      }
      // Each flagged column color fills the whole row, so a later flagged color covers earlier
      // ones and the shading.
      for (int i = 0; i < getColumnColors().length; i++) {
        if (getColumnFlags()[i]) {
          gc.setColor(getColumnColors()[i]);
          gc.fillRect(0, rowY, getWidth(), height);
        }
      }
    } else {
      // selection region
      gc.setColor(gridColor);
      int firstRow = grid.getSelectionStartLine();
      int lastRow = grid.getSelectionEndLine();
      int columnOffset = grid.getLineStartOffset(row);
      int x1;
      int x2;

      if (grid.isSelectionRectangular()) {
        int span = grid.getLineLength(row);
        // Rectangular selections take the column from the first and last selected lines and clamp
        // it to this row's length. With cursorStart 105, a first line starting at 100 and a
        // 3-character row, the column is min(3, 5) = 3.
        x1 = grid.offsetToX(row, Math.min(span, cursorStart - grid.getLineStartOffset(firstRow)));
        x2 = grid.offsetToX(row, Math.min(span, cursorEnd - grid.getLineStartOffset(lastRow)));
        // give zero-width regions a width of one pixel
        if (x1 == x2) {
          x2++;
        }
      } else {
        if (firstRow == lastRow) {
          // selection within a single row
          x1 = grid.offsetToX(row, cursorStart - columnOffset);
          x2 = grid.offsetToX(row, cursorEnd - columnOffset);
        } else if (row == firstRow) {
          // first row of the selection
          x1 = grid.offsetToX(row, cursorStart - columnOffset);
          x2 = getWidth();
        } else if (row == lastRow) {
          // last row of the selection
          x1 = 0;
          x2 = grid.offsetToX(row, cursorEnd - columnOffset);
        } else {
          // entirely filled row

          x1 = 0;
          x2 = getWidth();
        }
      }
      // Orders the two x values so the width is never negative, whichever way the selection was
      // made.
      gc.fillRect(x1 > x2 ? x2 : x1, rowY, x1 > x2 ? x1 - x2 : x2 - x1,
          height);
    }
  }
  public boolean[] getColumnFlags() {
    return columnFlags;
  }

  public void setColumnColors(Color[] columnColors) {
    this.columnColors = columnColors;
  }

}
