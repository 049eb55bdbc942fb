/*
 * Label fixed at 22 by 22 pixels whose paint draws only its ImageIcon, scaled so the longer side
 * fills 22 pixels and centered; other icon kinds and the label's text, border and background are
 * not painted.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

class ScaledIconLabel2 extends JLabel {
  private final Dimension preferredSize;
  private final PopupMenuBase owner;

  public void paint(Graphics graphics) {
    double width;
    double height;
    Icon icon = this.getIcon();
    if ((icon instanceof ImageIcon)) {
      Image image = ((ImageIcon)icon).getImage();
      width = image.getWidth(null);
      height = image.getHeight(null);
      double boxWidth = 22.0D;
      double boxHeight = 22.0D;
      // Example: a 44 by 22 image gets scale 0.5 and is drawn 22 by 11 at x=0, y=5 after
      // truncating 5.5.
      double scale = boxWidth / Math.max(width, height);
      width = width * scale;
      height = height * scale;
      int x = (int)((boxWidth - width) / 2.0);
      int y = (int)((boxHeight - height) / 2.0);
      graphics.drawImage(image, x, y, (int)width, (int)height, null);
    }
  }

  public Dimension getPreferredSize() {
    return this.preferredSize;
  }

  public ScaledIconLabel2(PopupMenuBase popupMenuBase) {
    this.owner = popupMenuBase;
    this.preferredSize = new Dimension(22, 22);
  }

  public ScaledIconLabel2(PopupMenuBase popupMenuBase, ImageIcon imageIcon) {
    super(imageIcon);
    this.owner = popupMenuBase;
    this.preferredSize = new Dimension(22, 22);
  }
}
