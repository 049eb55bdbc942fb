/*
 * Cell component that delegates every ChangeItem call to a wrapped model and paints that model in
 * one of two arrangements. The arrangement depends on whether the parent's layout is a
 * ListViewLayout. In list mode the icon canvas sits at the left and the text beside it. Otherwise
 * the icon is centred at the top and the text along the bottom, shortened with an ellipsis to fit.
 * getPreferredSize follows the same split, so both paint and sizing need a non-null parent.
 */
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class TableCellComponent extends JComponent implements ChangeItem {

  public static final String ellipsis = "...";
  public static final int textGap = 2;
  public static final int cellHeight = 20;
  public static final String foregroundKey = "Table.foreground";
  public static final String selectionBackgroundKey = "Table.selectionBackground";
  /**
   * paint is overridden without calling super, so Swing does not paint this child; paint sets its
   * bounds and draws it at a translated origin instead.
   */
  private CanvasComponent cellContent = new CanvasComponent(this);
  public static final int minWidth = 15;
  ChangeItem cellModel;
  public static final int cellPadding = 30;
  public static final int iconSize = 5;
  public static final String selectionForegroundKey = "Table.selectionForeground";

  public void paint(Graphics g) {
    Graphics2D gr2D = (Graphics2D)g;
    if (getParent().getLayout() instanceof ListViewLayout) {
      int cntLabelX = textGap;
      int cntLabelY = 0;
      // The icon is a square as tall as the cell. g is shifted right by textGap for the icon and
      // shifted back before the text is drawn.
      cellContent.setBounds(0, 0, this.getHeight(), this.getHeight());
      g.translate(cntLabelX, cntLabelY);
      cellContent.paint(g);
      g.translate(cntLabelX * -1, cntLabelY * -1);
      RectangularShape rect = measureText(g);
      if (cellModel.isSelected()) {
        g.setColor(UIManager.getColor(selectionBackgroundKey));
        // For height 20 the highlight starts at x 25, is centred vertically on the text box, and
        // is as wide as the measured width, which already includes 2*textGap.
        g.fillRect(this.getHeight() + iconSize, this.getHeight() / 2 - (int)(rect.getHeight() / 2), (int)rect.getWidth(), (int)rect.getHeight());
        g.setColor(UIManager.getColor(selectionForegroundKey));
      }
      else {
        g.setColor(UIManager.getColor(foregroundKey));
      }
      String drawText = cellModel.getText();
      String rawText = cellModel.getText();
      int panelWidth = this.getWidth() - this.getHeight() - iconSize - textGap;
      FontMetrics fm = g.getFontMetrics();
      // The text starts at height+iconSize+textGap, which is 27 for height 20, so it sits 2 px
      // inside the highlight. With font height 16 and descent 4, the baseline is 10+8-4+1 = 15.
      g.drawString(drawText, (this.getHeight() + iconSize + textGap), this.getHeight() / 2 + (int)(rect.getHeight() / 2) - fm.getDescent() + 1);
    }
    else {
      Dimension size = cellModel.getDimension();
      // Centres the icon horizontally; for width 80 and model width 32, x = 40-16 = 24.
      int cntLabelX = this.getWidth() / 2 - (size.width / 2);
      int cntLabelY = 0;
      cellContent.setBounds(cntLabelX, cntLabelY, size.width, size.height);
      g.translate(cntLabelX, cntLabelY);
      cellContent.paint(g);
      g.translate(cntLabelX * -1, cntLabelY * -1);
      FontMetrics fm = g.getFontMetrics();
      Rectangle2D rect = fm.getStringBounds(cellModel.getText().toCharArray(), 0, cellModel.getText().toCharArray().length, g);
      // Widens the text box by textGap on each side and sets its height to the font's full line
      // height.
      rect.setRect(rect.getX() - textGap, rect.getY(), rect.getWidth() + 2 * textGap, fm.getHeight());
      if (cellModel.isSelected()) {
        g.setColor(UIManager.getColor(selectionBackgroundKey));
        // The selection box is centred horizontally and rests on the bottom edge of the cell.
        g.fillRect(this.getWidth() / 2 - (int)(rect.getWidth() / 2), (int)(this.getHeight() - rect.getHeight()), (int)rect.getWidth(), (int)rect.getHeight());
        g.setColor(UIManager.getColor(selectionForegroundKey));
      }
      else {
        g.setColor(UIManager.getColor(foregroundKey));
      }
      String drawText = cellModel.getText();
      String rawText = cellModel.getText();
      int panelWidth = this.getWidth();
      // shorten the label with an ellipsis until it fits the cell width
      if (panelWidth < rect.getWidth()) {
        Rectangle2D dots = fm.getStringBounds(ellipsis.toCharArray(), 0, ellipsis.length(), g);
        // Drops one trailing character per pass and stops at the first candidate strictly narrower
        // than the cell. Inside the loop rect is re-measured without textGap padding. If nothing
        // fits, the loop ends at i = 0 and draws just "...", even when that is wider.
        for (int i = rawText.length() - 1; i >= 0; i--) {
          drawText = rawText.substring(0, i) + ellipsis;
          rect = fm.getStringBounds(drawText.toCharArray(), 0, drawText.length(), g);
          if (panelWidth > rect.getWidth()) {
            break;
          }
        }
      }
      // Centres the last measured width, shifted right by textGap, with the baseline descent+1
      // pixels above the bottom edge.
      g.drawString(drawText, this.getWidth() / 2 - (int)(rect.getWidth() / 2) + textGap, this.getHeight() - fm.getDescent() - 1);
    }
  }

  /**
   * Returns the text bounds widened by 2*textGap and set to the font's line height. When g is null
   * it measures with the component's own font metrics, which is how getPreferredSize calls it.
   */
  public Rectangle2D measureText(Graphics g) {
    FontMetrics fm;
    if (g == null) {
      fm = getFontMetrics(getFont());
    }
    else {
      fm = g.getFontMetrics();
    }
    char[] chars = cellModel.getText().toCharArray();
    Rectangle2D rect = fm.getStringBounds(chars, 0, chars.length, g);
    rect.setRect(rect.getX(), rect.getY(), rect.getWidth() + 2 * textGap, fm.getHeight());
    return rect;
  }

  public ChangeItem getModel() {
    return cellModel;
  }

  public void setParameter(FourPartKey parameter) {
    cellModel.setParameter(parameter);
  }

  /**
   * Maximum and minimum both return the preferred size, so layouts that honour them neither
   * stretch nor shrink the cell.
   */
  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

  public String getLabel() {
    return cellModel.getLabel();
  }

  /**
   * Wraps a copy of the model in a new component with its own fresh canvas.
   */
  public ChangeItem copy() {
    return new TableCellComponent(cellModel.copy());
  }

  /**
   * In list mode: 5 + 2 + padded text width + 20 wide and 20 tall, so a text width of 40 (44
   * padded) gives 71x20. Otherwise the model dimension grows by 30 in width and 20 in height, so
   * 32x32 gives 62x52.
   */
  public Dimension getPreferredSize() {
    if (getParent().getLayout() instanceof ListViewLayout) {
      RectangularShape rect = measureText(null);
      return new Dimension(iconSize + textGap + (int)rect.getWidth() + cellHeight, cellHeight);
    }
    else return new Dimension(getDimension().width + cellPadding, getDimension().height + cellHeight);
  }

  public String getText() {
    return cellModel.getText();
  }

  public void setModel(ChangeItem model) {
    cellModel = model;
  }

  /**
   * Writes the selection through to the model and repaints, because paint reads isSelected from
   * the model.
   */
  public void setSelected(boolean selected) {
    cellModel.setSelected(selected);
    repaint();
  }

  public String getTitle() {
    return cellModel.getTitle();
  }

  public String getValue() {
    return cellModel.getValue();
  }

  public FourPartKey getParameter() {
    return cellModel.getParameter();
  }

  public void paintBlank(Graphics g, int width, int height) {

  }

  public boolean isSelected() {
    return cellModel.isSelected();
  }

  public Dimension getDimension() {
    return cellModel.getDimension();
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public TableCellComponent(ChangeItem model) {
    cellModel = model;
    add(cellContent);
  }
}
