package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Item drawn as a box with crossing lines.
 */
public class CrossItemShape
        extends AbstractCollapsibleToolBarItem {
    public static final String ITEM_NAME = "CrossItem";

    //~ Constructors

    /**
     * Creates a new CrossItemShape instance.
     */
    public CrossItemShape() {
        super();
        name = ITEM_NAME;
    }

    //~ Methods

    /**
     * Returns the default size of the element.
     *
     * @return The dimension
     */
    public Dimension getSize() {
        return new Dimension(100, 100);
    }

    /**
     * Paints the item.
     *
     * @param g The graphics
     * @param width The width
     * @param height The height
     */
    public void paint(Graphics g, int width, int height) {
        g.setColor(Color.BLACK);
        // Java2D draws a rectangle of width w across w+1 pixels. Using width - 1 keeps the right
        // and bottom edges inside the area.
        g.drawRect(0, 0, width - 1, height - 1);
        g.drawLine(0, 0, width - 1, height - 1);
        g.drawLine(width - 1, 0, 0, height - 1);
        // The midlines sit at the integer half of each side. For a 100 x 100 item they fall at x =
        // 50 and y = 50.
        g.drawLine(width / 2, 0, width / 2, height - 1);
        g.drawLine(0, height / 2, width, height / 2);
    }

    /**
     * Creates a new item instance.
     *
     * @return The new instance
     */
    public SelectableComponent createComponent() {
        AbstractCollapsibleToolBarItem item = new CrossItemShape();
        item.setDescriptor(getDescriptor().copy());
        return item;
    }
}
