/*
 * Shows a color as a swatch, a text label and a "..." button, and picks a new color through a
 * popup ColorChooserPanel. showPopup builds the palette, registers this panel as its listener and
 * places the popup on screen. The palette calls back apply, which goes through setColor to force
 * full opacity, refresh the label and swatch, and fire a "color" property change. Mouse events on
 * the swatch and the label go to one shared DoubleClickForwarder.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class ColorChooserPanel5 extends JPanel implements ColorChangeListener3 {
  private JPopupMenu m_popupMenu;
  private ColorPalette host;
  private Color color;
  public static final String PROPERTY_COLOR = "color";
  private JLabel colorLabel;
  private boolean popupVisible;
  private MouseListener mouseListener;
  /**
   * Text from describeColor, refreshed on each setColor; null while the color is null.
   */
  String colorText;
  private JButton button;
  private JLabel swatch;
  private ColorChooserPanel palette;
  /**
   * Mirrors the button's visibility as last set through setButtonVisible.
   */
  boolean visible = true;

  /**
   * createSwatch and createColorLabel attach mouseListener, so the constructor assigns it before
   * calling this method.
   */
  private void buildLayout() {
    setLayout(new BorderLayout());
    add("West", createSwatch());
    add("Center", createColorLabel());
    add("East", createButton());
    setBorder(BorderFactory.createEtchedBorder());
  }

  private Component createColorLabel() {
    colorLabel = new TooltipLabel2(this, null, SwingConstants.LEFT);
    colorLabel.setToolTipText("");
    colorLabel.setOpaque(true);
    colorLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
    colorLabel.addMouseListener(mouseListener);
    return colorLabel;
  }

  /**
   * Sets the color, updates the label and the swatch, and fires a
   * "color" property change event to notify listeners of the new color.
   */
  public void setColor(Color newColor) {
    Color oldColor = this.color;
    this.color = newColor;
    if (newColor != null) {
      // A translucent color is made fully opaque. For example, (10, 20, 30, alpha 128) is stored
      // as (10, 20, 30, 255), and the property event carries that opaque value.
      if (newColor.getAlpha() != 255) {
        this.color = newColor = new Color(newColor.getRed(), newColor.getGreen(), newColor.getBlue(), 255);
      }

      // A named choice shows its name. Any other color shows its components, for example "(10, 20,
      // 30)".
      StyledText i = ColorChoices.findColorChoice(newColor);
      if (i != null) {
        colorLabel.setText(i.getText());
      }
      else {
        StringBuffer sb = new StringBuffer();
        sb.append("(");
        sb.append(newColor.getRed());
        sb.append(", ");
        sb.append(newColor.getGreen());
        sb.append(", ");
        sb.append(newColor.getBlue());
        sb.append(")");
        colorLabel.setText(sb.toString());
      }

      swatch.repaint();
    }

    // describeColor reads the field, so it must run after this.color is updated. With a null color
    // the label and swatch keep their previous look.
    colorText = describeColor();
    // firePropertyChange sends nothing when the old and new colors are equal and non-null.
    firePropertyChange(PROPERTY_COLOR, oldColor, newColor);
  }

  public ColorChooserPanel5(ColorPalette host) {
    mouseListener = new DoubleClickForwarder(this);
    // The initial color is the WHITE choice, but the label text stays unset until the first
    // setColor.
    color = ColorChoices.WHITE.getColor();
    popupVisible = false;
    this.host = host;
    buildLayout();
  }

  final void paintSwatch(Graphics g) {
    double w = swatch.getWidth();
    double h = swatch.getHeight();
    // The rectangle is inset 2 pixels on each side, so a 20x20 swatch gets a 16x16 fill with a
    // black outline.
    Rectangle2D.Double rect = new Rectangle2D.Double(2.0, 2.0, w - 4, h - 4);
    Graphics2D g2 = (Graphics2D) g;
    // A null color is replaced in the field itself, so getColor returns white after any repaint.
    if (color == null) {
      color = Color.white;
    }
    g2.setColor(color);
    g2.fill(rect);
    g2.setColor(Color.black);
    g2.draw(rect);
  }

  final void showPopup() {
    m_popupMenu = new JPopupMenu();
    // Each call builds a new popup and palette seeded with the current color. apply later uses
    // this palette, so apply only works after showPopup.
    palette = new ColorChooserPanel(host, color);
    palette.addListener(this);
    m_popupMenu.add(palette);

    m_popupMenu.setPreferredSize(palette.getPreferredSize());
    // x right-aligns the popup with this panel's right edge, and y places it directly below the
    // panel.
    int x = getWidth() - m_popupMenu.getPreferredSize().width;
    int y = getHeight();

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // Make sure the pop is fully on-screen.
    Point p = new Point(x, y);
    SwingUtilities.convertPointToScreen(p, this);
    int popWidth = m_popupMenu.getPreferredSize().width;
    // A popup that would cross the screen's right edge is shifted left so that its right edge
    // meets the screen edge, then converted back to local coordinates. For example, a screen width
    // of 1920, a popup width of 300 and a screen x of 1700 move it to 1620.
    if (p.x + popWidth > screenSize.width) {
      p.x = screenSize.width - popWidth;
      SwingUtilities.convertPointFromScreen(p, this);
      x = p.x;
    }

    // the location of the popup should not be dependent on the
    // measures
    // of the palette panel. The popup should stay at a fixed y location.
    p.y = getHeight();
    SwingUtilities.convertPointToScreen(p, this);
    int popupHeight = m_popupMenu.getPreferredSize().height;
    // Keeping a 30-pixel margin at the screen bottom, a popup that does not fit below opens above
    // the panel at y = -popupHeight.
    if (p.y + popupHeight > screenSize.height - 30) {
      y = -popupHeight;
    }
    m_popupMenu.show(this, x, y);
    popupVisible = true;
  }

  /**
   * A named color gives "Name (r, g, b)" using the choice's own components. Any other color gives
   * a bare "r, g, b", and a null color gives null.
   */
  private String describeColor() {
    String result = null;
    if (color != null) {
      StringBuffer sb = new StringBuffer();
      StyledText i = ColorChoices.findColorChoice(color);
      if (i != null) {
        sb.append(i.getText());
        sb.append(" (");
        Color c = i.getColor();
        sb.append(c.getRed());
        sb.append(", ");
        sb.append(c.getGreen());
        sb.append(", ");
        sb.append(c.getBlue());
        sb.append(")");
        result = sb.toString();
      }
      else {
        sb.append(color.getRed());
        sb.append(", ");
        sb.append(color.getGreen());
        sb.append(", ");
        sb.append(color.getBlue());
        result = sb.toString();
      }
    }
    return result;
  }

  private Component createButton() {
    button = new JButton("...");
    // The button is fixed at 20x20 to match the swatch's preferred size.
    button.setPreferredSize(new Dimension(20, 20));
    button.addActionListener(new EditActionListener(this));
    return button;
  }

  public Color getColor() {
    return color;
  }

  public void setButtonVisible(boolean b) {
    button.setVisible(b);
    visible = b;
  }

  public void apply(Color color) {
    setColor(color);
    // Clearing the selected path closes the open popup menu before the palette refreshes its
    // custom section.
    MenuSelectionManager.defaultManager().clearSelectedPath();
    palette.refreshCustomPanel();
    popupVisible = false;
  }

  private Component createSwatch() {
    swatch = new CanvasLabel2(this);
    swatch.addMouseListener(mouseListener);
    swatch.setPreferredSize(new Dimension(20, 20));
    swatch.setOpaque(true);
    return swatch;
  }
}
