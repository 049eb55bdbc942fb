/*
 * Separator that can draw a text label over its line. updateText measures the label in a font two
 * sizes smaller than the look-and-feel's MenuItem.font and caches the resulting preferred size in
 * labelSize. paintComponent then draws the line through the label's vertical centre and paints the
 * label on a Label.background box placed by alignment. A null text clears labelSize, so both
 * sizing and painting fall back to the plain separator.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.RectangularShape;

import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.plaf.SeparatorUI;
import javax.swing.plaf.metal.MetalSeparatorUI;

public class LabeledSeparator extends JSeparator
{
  public static final String LABEL_BACKGROUND_KEY = "Label.background";
  public static final String LABEL_FOREGROUND_KEY = "Label.foreground";
  private int alignment;
  private String text = null;
  private Dimension labelSize;
  public static final int LEFT_MARGIN = 5;
  public static final int LABEL_GAP = 3;
  public static final String MENU_ITEM_FONT_KEY = "MenuItem.font";

  public Dimension getPreferredSize() {
    if (this.labelSize != null) {
      return this.labelSize;
    }
    return super.getPreferredSize();
  }

  /**
   * Replaces the Metal separator UI with LineSeparatorUI and passes any other UI through
   * unchanged.
   */
  public void setUI(SeparatorUI separatorUI)
  {
    if ((separatorUI instanceof MetalSeparatorUI)) {
      super.setUI(new LineSeparatorUI());
    } else {
      super.setUI(separatorUI);
    }
  }

  public final int getAlignment() {
    return this.alignment;
  }

  private final void updateText(String text) {
    this.text = text;
    if (this.text != null) {
      Font menuFont = UIManager.getFont("MenuItem.font");
      Font labelFont = new Font(menuFont.getName(), menuFont.getStyle(), menuFont.getSize() - 2);

      FontMetrics fm = getFontMetrics(labelFont);
      Dimension size = super.getPreferredSize();
      text.toCharArray();
      Graphics g = getGraphics();
      RectangularShape textBounds = fm.getStringBounds(text, g);
      // Width is the larger of the plain width and the text width plus two 5 px margins and two 3
      // px gaps; for example, a 60 px text on a 2 px base gives max(2, 60+10+6) = 76. Height adds
      // the text height to the plain height.
      this.labelSize = new Dimension(Math.max(size.width, (int)textBounds.getWidth() + 2 * LEFT_MARGIN + LABEL_GAP * 2), size.height + (int)textBounds.getHeight());
    }
    else
    {
      this.labelSize = null;
    }
    repaint();
  }

  public LabeledSeparator(String text) {
    this(text, 2);
  }

  public void paintComponent(Graphics g) {
    if (this.labelSize != null) {
      Dimension size = getSize();
      Color background = UIManager.getColor("Label.background");
      Color foreground = UIManager.getColor("Label.foreground");
      Font menuFont = UIManager.getFont("MenuItem.font");
      Font labelFont = new Font(menuFont.getName(), menuFont.getStyle(), menuFont.getSize() - 2);

      FontMetrics fm = getFontMetrics(labelFont);
      RectangularShape textBounds = fm.getStringBounds(this.text, g);
      // The label box starts LEFT_MARGIN in, is centred vertically, and spans the text width plus
      // one LABEL_GAP on each side.
      Rectangle rect = new Rectangle(LEFT_MARGIN, size.height / 2 - (int)textBounds.getHeight() / 2, (int)(textBounds.getWidth() + LABEL_GAP * 2), (int)textBounds.getHeight());
      // draw the separator line through the vertical centre of the label
      int m = (int)(rect.getY() + rect.getHeight() / 2.0D);
      // Shifts the origin so the superclass UI draws its line at m, then shifts it back before the
      // label is painted.
      g.translate(0, m);
      super.paintComponent(g);
      g.translate(0, -1 * m);

      int i = 0;
      int j = size.height / 2 - (int)textBounds.getHeight() / 2;

      // The values match SwingConstants: 4 (RIGHT) puts the box a margin and a gap from the right
      // edge, 0 (CENTER) centres it, and any other value, including the default 2, puts it at
      // LEFT_MARGIN. For example, width 200, box 50 and alignment 4 give x = 200-5-3-50 = 142.
      if (this.alignment == 4)
        i = size.width - LEFT_MARGIN - LABEL_GAP - (int)rect.getWidth();
      else if (this.alignment == 0) {
        i = size.width / 2 - (int)rect.getWidth() / 2;
      }
      else
      {
        i = LEFT_MARGIN;
      }
      g.setColor(background);
      g.fillRect(i, j, (int)rect.getWidth(), (int)rect.getHeight());
      g.setFont(labelFont);
      g.setColor(foreground);
      // The baseline sits one descent above the box bottom, and the text is indented LABEL_GAP
      // inside the filled box.
      g.drawString(this.text, LABEL_GAP + i, (int)(j + rect.getHeight() - fm.getDescent()));
    } else {
      super.paintComponent(g);
    }
  }

  /**
   * Returns a plain JSeparator when text is null.
   */
  public static JSeparator create(String text, int alignment)
  {
    if (text == null) {
      return new JSeparator();
    }
    return new LabeledSeparator(text, alignment);
  }

  private final void setAlignment(int alignment) {
    this.alignment = alignment;
    repaint();
  }

  public LabeledSeparator() {
    this.alignment = 2;
    this.labelSize = null;
  }

  public final String getText() {
    return this.text;
  }

  /**
   * The text is measured only here, through updateText, so later font or look-and-feel changes do
   * not update labelSize.
   */
  public LabeledSeparator(String text, int alignment) {
    this.alignment = 2;

    this.labelSize = null;
    updateText(text);
    setAlignment(alignment);
  }
}
