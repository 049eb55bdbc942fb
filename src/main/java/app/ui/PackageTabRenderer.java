/*
 * Paints a package shape as a tab above a body rectangle, with both sized from the shape each time
 * it is painted. A pinned shape first has both rectangles filled with its paint. The outlines and
 * a small symbol inside the tab are then drawn with the shape's stroke, and each change to the
 * paint or stroke is restored afterwards.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class PackageTabRenderer extends EdgeRegion {

    public PackageTabRenderer() {
        tabBounds = new Rectangle();
        bodyBounds = new Rectangle();
        tabWidth = 40;
    }

    private void updateBounds(DiagramShape p_component) {
        p_component.getSize(cachedSize);
        // drawRect covers width+1 by height+1 pixels, so shrinking by one keeps the outlines
        // inside the shape.
        cachedSize.height--;
        cachedSize.width--;
        // The tab is a fifth of the width and 20 pixels tall: a 101x81 shape gives a 20x20 tab and
        // a 100x60 body that starts at y=20.
        tabBounds.setBounds(0, 0, cachedSize.width / 5, 20);
        bodyBounds.setBounds(0, 20, cachedSize.width, cachedSize.height - 20);
    }

    public void paintLayers(Graphics2D g, DiagramShape p_component) {
        updateBounds(p_component);
        if ( p_component.isPinned()) {
            applyPaint(p_component, g);
            g.fillRect(tabBounds.x, tabBounds.y, tabBounds.width, tabBounds.height);
            g.fillRect(bodyBounds.x, bodyBounds.y, bodyBounds.width, bodyBounds.height);
            restorePaint(p_component, g);
        }
        saveAndApplyStroke(p_component, g);
        g.drawRect(tabBounds.x, tabBounds.y, tabBounds.width, tabBounds.height);
        g.drawRect(bodyBounds.x, bodyBounds.y, bodyBounds.width, bodyBounds.height);
        // small package symbol inside the tab
        g.drawLine(tabBounds.width - 10, 5, tabBounds.width - 10, 10);
        g.drawLine(tabBounds.width - 15, 10, tabBounds.width - 5, 10);
        g.drawLine(tabBounds.width - 15, 10, tabBounds.width - 15, 15);
        g.drawLine(tabBounds.width - 5, 10, tabBounds.width - 5, 15);
        restoreStroke(p_component, g);
    }

    private Rectangle tabBounds;

    private Rectangle bodyBounds;

    public static final int TAB_HEIGHT = 20;

    private int tabWidth;
}
