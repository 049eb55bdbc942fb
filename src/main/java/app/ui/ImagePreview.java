/*
 * Component that paints its icon scaled to fit while keeping its aspect ratio, centered and
 * reduced by the border insets, or centered placeholder text when no icon is set. setIcon stores
 * the icon and repaints.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.geom.RectangularShape;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ImagePreview extends JComponent
{
  public void paint(Graphics g)
  {
    super.paint(g);
    if (icon != null)
    {
      int width = getWidth();
      int height = getHeight();
      int iconWidth = icon.getIconWidth();
      int iconHeight = icon.getIconHeight();
      Insets insets = getBorder().getBorderInsets(this);
      float fullscaleX = (float)width / (float)iconWidth;
      float fullscaleY = (float)height / (float)iconHeight;
      // The smaller scale keeps the whole image visible: a 200x100 icon in a 100x100 component
      // gives scales 0.5 and 1.0, so zoom is 0.5, the image is drawn 100x50 minus the insets, and
      // with zero insets the top offset is 50 - 25 = 25.
      float zoom = Math.min(fullscaleX, fullscaleY);
      int zoomWidth = (int)(iconWidth * zoom) - insets.left - insets.right;
      int zoomHeight = (int)(iconHeight * zoom) - insets.top - insets.bottom;
      int leftOffset = width / 2 - zoomWidth / 2;
      int topOffset = height / 2 - zoomHeight / 2;

      if (icon != null)
        g.drawImage(icon.getImage(), leftOffset, topOffset,
                    zoomWidth, zoomHeight, null);
    }
    else
    {
      RectangularShape r = getFontMetrics(g.getFont()).
          getStringBounds(NO_PREVIEW_TEXT, g);
      // The placeholder is drawn only when its width fits inside the component.
      if (r.getWidth() < getWidth())
        g.drawString(NO_PREVIEW_TEXT,
                     (int) (getWidth() / 2 - r.getWidth() / 2),
                     getHeight() / 2);
    }
  }

  public ImagePreview()
  {
    addMouseListener(new PreviewMouseListener(this));
  }

  private final static String NO_PREVIEW_TEXT = "No Preview Available";

  ImageIcon icon;

  public void setIcon(ImageIcon icon)
  {
    this.icon = icon;
    repaint();
  }
}
