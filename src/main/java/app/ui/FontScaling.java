package app.ui;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.SwingUtilities;

/**
 * This class provide methods for fitting the font to its container
 */
public class FontScaling
{
  /**
   * Truncates toward zero, e.g. scaleInt(15, 1.5) = 22.
   */
  public static int scaleInt(int v, double scale) {
    return (int) (v * scale);
  }

  public static int scaleToInt(double v, double scale) {
    return (int) (v * scale);
  }

  /**
   * Steps the font size one point at a time until its line height passes the zoomed height. With
   * zoom >= 1 it grows until the height is at least the target; below 1 it shrinks until the
   * height is under it or the size reaches 1. Example: height 15 at zoom 1.5 gives target 22.
   */
  public static Font scaleFont(Component parent, Font prototype, double zoom, String text) {
    FontMetrics fontMetrics = parent.getFontMetrics(prototype);
    final int wt = SwingUtilities.computeStringWidth(fontMetrics, text);
    final int ht = fontMetrics.getHeight();
    // Variation parameters
    String fontFace = prototype.getName();
    int fontStyle = prototype.getStyle();
    int fontSize = prototype.getSize();
    // Scale this font contstraints
    int wt1 = scaleInt(wt, zoom);
    int ht1 = scaleInt(ht, zoom);
    // Test sizes
    Font newFont = new Font(fontFace, fontStyle, fontSize);
    FontMetrics fontMetrics1 = parent.getFontMetrics(newFont);
    int ht2 = fontMetrics1.getHeight();

    int direction = 1;
    if (zoom < 1)
      direction = -1;

    while (true) {
      if (zoom >= 1) {
        // Increase font size
        if (ht2 >= ht1) {
          break;
        }
      } else {
        // Decrease font size
        if (ht2 < ht1 || fontSize <= 1) {
          break;
        }
      }
      fontSize += direction;
      newFont = new Font(fontFace, fontStyle, fontSize);
      fontMetrics1 = parent.getFontMetrics(newFont);
      ht2 = fontMetrics1.getHeight();

    }
    System.out.println(ht + ":" + zoom + ":" + ht1 + ":" + ht2);
    return newFont;
  }

  /**
   * Scales the given object in place and returns it, so the caller's graphics keeps the new
   * transform.
   */
  public static Graphics2D scaleGraphics(Graphics2D g, double zoom) {
    g.scale(zoom, zoom);
    return g;
  }

  /**
   * Truncates, e.g. divideToInt(45, 1.5) = 30.
   */
  public static int divideToInt(double v, double zoom) {
    return (int) (v / zoom);
  }

  public static int divideIntToInt(int v, double zoom) {
    return (int) (v / zoom);
  }

  public static Graphics2D toScaledGraphics(Graphics g, final double zoom) {
    Graphics2D g2 = (Graphics2D) g;
    g2.scale(zoom, zoom);
    return g2;
  }
}
