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
import javax.swing.SwingUtilities;

/**
 * Shows the current color as a swatch and a name, and opens a palette popup to change it. Each set
 * fires a "color" property change.
 */
public class ColorSelectorPanel extends JPanel implements ColorChangeListener2 {
   private JPopupMenu popupMenu;
   private ColorPalette2 palette;
   private Color color;
   public static final String COLOR_PROPERTY = "color";

   private void layoutComponents() {
      setLayout(new BorderLayout());

      /* Create the swatch(painting) and text(NamedColor) parts 
         of the control */
      add("West", createSwatch());
      add("Center", createLabel());
      add("East", createButton());
      setBorder(BorderFactory.createEtchedBorder());
   }

   private JLabel colorLabel;

   private Component createLabel() {
      colorLabel = new ColorTextLabel(this, (String)null, 2);
      colorLabel.setToolTipText("");
      colorLabel.setOpaque(true);
      colorLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
      colorLabel.addMouseListener(mouseListener);

      return colorLabel;
   }

   /**
    * A null color clears: the label and swatch keep their old display, and colorText becomes null.
    */
   public void setColor(Color newColor) {
      Color oldColor = color;
      color = newColor;

      if (newColor != null) {// null signifies clear selection
         // Remove any alpha component we may have been set to
         if (newColor.getAlpha() != 255) {
            // Alpha is forced to 255, so the palette lookup, the stored color and the event all
            // use an opaque color.
            newColor = new Color(newColor.getRed(), newColor.getGreen(),
               newColor.getBlue(), 255);
            color = newColor;
         }

         NamedColorItem item = ColorPalette.findByColor(newColor);
         if (item != null) {// color is mapped to one of the color names
            colorLabel.setText(item.getName());
         } else {// set the text to (R, G, B)
            StringBuffer buffer = new StringBuffer();
            buffer.append("(");
            buffer.append(newColor.getRed());
            buffer.append(", ");
            buffer.append(newColor.getGreen());
            buffer.append(", ");
            buffer.append(newColor.getBlue());
            buffer.append(")");
            colorLabel.setText(buffer.toString());
         }

         swatch.repaint();
      }

      colorText = colorDescription();
      // firePropertyChange sends nothing when the old and new values are equal or both null.
      firePropertyChange(COLOR_PROPERTY, oldColor, newColor);
   }

   /* Create a new color selector with the given color palette */
   public ColorSelectorPanel(ColorPalette2 palette) {
      // Register mouse listener to get double click event
      mouseListener = new DoubleClickListener2(this);

      // set default color to white
      color = ColorPalette.white.getColor();
      // The color is set directly, not through setColor, so the label stays empty and colorText
      // stays null until the first setColor.
      popupShown = false;
      this.palette = palette;
      
      // mouseListener must exist before this call, since the label and swatch register it.
      layoutComponents();
   }

   /* Paints a rectangle filled with the current color and outlined
      in black on the swatch */
   final void paintSwatch(Graphics g) {
      double w = swatch.getWidth();
      double h = swatch.getHeight();
      // Inset by 2 px, so a 20x20 swatch gets a 16x16 rectangle at (2, 2).
      Rectangle2D.Double rect = new Rectangle2D.Double(2, 2, w - 4, h - 4);

      Graphics2D g2 = (Graphics2D)g;

      // fill with the selected color
      if (color == null) {
         // The field itself becomes white, so getColor returns white after a paint.
         color = Color.white;
      }
      g2.setColor(color);
      g2.fill(rect);

      // add a black outline
      g2.setColor(Color.black);
      g2.draw(rect);
   }

   private MouseListener mouseListener;

   String colorText;

   private boolean popupShown = false;

   /* Display a new color palette pop up below the control. */
   final void showPopup() {
      // A new popup and chooser panel are built on every call.
      popupMenu = new JPopupMenu();
      chooserPanel = new ColorChooserPanel(palette, color);
      chooserPanel.addListener(this); 
      popupMenu.add(chooserPanel);
   
      popupMenu.setPreferredSize(chooserPanel.getPreferredSize());
   
      // find out the position of the bottom right corner of the point, in 
      //the frame of reference of the calling button
      int x = getWidth() - popupMenu.getPreferredSize().width;
      int y = getHeight();
   
      /* Look to see if the popup is visible without being clipped.
         if not, make it visible by adjusting its position relative to the
         button component. */
      Dimension sz = Toolkit.getDefaultToolkit().getScreenSize();
      // x aligns the popup's right edge with the control's. A 120 px control and a 200 px popup
      // give x = -80.
      Point point = new Point(x, y);
      SwingUtilities.convertPointToScreen(point, this);
      int w = popupMenu.getPreferredSize().width;
      // Uses the default screen's size. The shift keeps the popup's right edge on that screen.
      if (point.x + w > sz.width) {
         point.x = sz.width - w;
         SwingUtilities.convertPointFromScreen(point, this);
         x = point.x;
      }
   
      /* If the pop up would reach into the bottom 30 pixels of the screen,
         show it above the control instead. */
      point.y = getHeight();
      SwingUtilities.convertPointToScreen(point, this);
      int h = popupMenu.getPreferredSize().height;
      // On a 768 px high screen, a popup reaching past y = 738 opens above the control.
      if (point.y + h > sz.height - 30) {
         y = -h;
      }
   
      // Show the pop up at the appropriate location.
      popupMenu.show(this, x, y);
      popupShown = true;
   }

   /**
    * Named colors give "Name (r, g, b)" using the palette entry's values. Other colors give "r, g,
    * b" without parentheses. A null color gives null.
    */
   private String colorDescription() {
      String description = null;
      if (color != null) {
         StringBuffer buffer = new StringBuffer();
         NamedColorItem item = ColorPalette.findByColor(color);
         if (item != null) {// is mapped to one of the color names
            buffer.append(item.getName());
            buffer.append(" (");
            Color itemColor = item.getColor();
            buffer.append(itemColor.getRed());
            buffer.append(", ");
            buffer.append(itemColor.getGreen());
            buffer.append(", ");
            buffer.append(itemColor.getBlue());
            buffer.append(")");
            description = buffer.toString();
         } else {
            buffer.append(color.getRed());
            buffer.append(", ");
            buffer.append(color.getGreen());
            buffer.append(", ");
            buffer.append(color.getBlue());
            description = buffer.toString();
         }
      }
      return description;
   }

   private JButton chooserButton;

   private Component createButton() {

      chooserButton = new JButton("...");
      chooserButton.setPreferredSize(new Dimension(20, 20));

      chooserButton.addActionListener(new ActionForwarder3(this));

      return chooserButton;
   }

   public Color getColor() {
      return color;
   }

   public void setSwatchVisible(boolean visible) {
      chooserButton.setVisible(visible);
      swatchVisible = visible;
   }

   public void colorChanged(Color color) {
      setColor(color);
      // Closes the open popup menu.
      MenuSelectionManager.defaultManager().clearSelectedPath();
      chooserPanel.refresh();
      popupShown = false;
   }

   private JLabel swatch;

   private Component createSwatch() {
      swatch = new PaintingLabel(this);
      swatch.addMouseListener(mouseListener);
      swatch.setPreferredSize(new Dimension(20, 20));
      swatch.setOpaque(true);
      return swatch;
   }

   boolean swatchVisible = true;

   private ColorChooserPanel chooserPanel;
}
