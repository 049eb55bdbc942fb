/*
 * Cell component that fills itself with its background colour and then draws its icon scaled to
 * the cell height, keeping its aspect ratio and centred in the cell.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

@SuppressWarnings({"InnerClassTooDeeplyNested", "UnnecessaryInnerClass"})
class ScaledImagePanel extends JComponent {

    private final IconTableCellRenderer owner;

    ScaledImagePanel(IconTableCellRenderer owner) {
        this.owner = owner;
    }

    /**
     * Рендеринг картинки в ячейке
     */
    public void paint(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        if (icon != null) {
            // The scale maps the icon's longer side to the cell height. For example, a 64x32 icon
            // in a 100x16 cell scales by 0.25 to 16x8 and is drawn at x=42, y=4.
            int imageDiagram = Math.max(icon.getIconHeight(), icon.getIconWidth());
            final int cellH = getHeight();
            float virtual = (float) cellH / (float) imageDiagram;
            Graphics2D g2 = (Graphics2D) g;
            int width = (int) (icon.getIconWidth() * virtual);
            int height = (int) (icon.getIconHeight() * virtual);
            int x = (int) (getWidth() / 2.0f - width / 2.0f);
            int y = (int) (cellH / 2.0f - height / 2.0f);
            final Image image = this.icon.getImage();
            g2.drawImage(image, x, y, width, height, null);
        }
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
    }

    private ImageIcon icon;
}
