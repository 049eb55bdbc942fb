/*
 * Swing component that draws a SelectableComponent as an icon plus its text, in one of two
 * arrangements chosen by the parent's layout. Under a ListLayout the icon sits at the left, as
 * tall as the component, with the text beside it. Otherwise the icon is centered at the top at the
 * delegate's content size, and the text is centered along the bottom and shortened with "..." when
 * too wide. Text, selection, format and size data all come from the delegate. Size queries read
 * the parent's layout, so the label must be inside a container before it is measured or painted.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * EllipsisLabel wraps a SelectableComponent. It overrides the
 * paint() function to paint the label as truncated with an ellipsis(...).
 *
 */
public class EllipsisLabel extends JComponent implements SelectableComponent {
    /**
     * Draws the icon. It is added as a child in the constructor and painted directly by paint,
     * after being positioned and the graphics translated.
     */
    private CanvasComponent iconPainter = new CanvasComponent(this);
    SelectableComponent delegate;

    public static final String ELLIPSIS = "...";
    public static final int TEXT_OFFSET = 2;
    public static final String FOREGROUND_COLOR_KEY = "Table.foreground";
    public static final int ICON_SIZE = 20;
    public static final String SELECTION_BACKGROUND_KEY = "Table.selectionBackground";
    public static final int HORIZONTAL_PADDING = 30;
    public static final int SMALL_GAP = 5;
    public static final int BORDER_WIDTH = 15;
    public static final String SELECTION_FOREGROUND_KEY = "Table.selectionForeground";

    /**
     * Minimum and maximum both return the preferred size, which fixes the label's size in layouts
     * that honor them.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public SelectableComponent getDelegate() {
        return delegate;
    }

    public void setTextFormat(ModelKey type) {
        delegate.setTextFormat(type);
    }

    /**
     * Method to measure the text width.
     *
     * @param g the graphics context in which to measure text
     *
     * @return the rectangle information.
     */
    public Rectangle2D measureText(Graphics g) {
        FontMetrics metrics = null;

        // Without a graphics context the component's font metrics are used, which lets
        // getPreferredSize measure before any painting.
        if (g == null) {
            metrics = getFontMetrics(getFont());
        }
        else {
            metrics = g.getFontMetrics();
        }

        char[] text = delegate.getText().toCharArray();
        Rectangle2D bounds = metrics.getStringBounds(text, 0, text.length, g);
        // Width gains TEXT_OFFSET on each side and height becomes the font's line height, so text
        // 50 pixels wide gives 54.
        bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth() + (2 * TEXT_OFFSET), metrics.getHeight());

        return bounds;
    }

    public void setDelegate(SelectableComponent delegate) {
        this.delegate = delegate;
    }

    public String getText() {
        return delegate.getText();
    }

    public SelectableComponent copy() {
        SelectableComponent newDelegate = delegate.copy();

        return new EllipsisLabel(newDelegate);
    }

    /**
     * Calculate the rectangle for the content, adding padding for
     * the ellipsis label.
     */
    public Dimension getPreferredSize() {
        // In a ListLayout the width is icon, gap, offset and padded text, so text measured at 54
        // gives 20 + 5 + 2 + 54 = 81 by 20. Otherwise the delegate's content size grows by 30 in
        // width and 20 in height.
        if (getParent().getLayout() instanceof ListLayout) {
            RectangularShape bounds = measureText(null);
            int width = ICON_SIZE + SMALL_GAP + TEXT_OFFSET + ((int) bounds.getWidth());

            return new Dimension(width, ICON_SIZE);
        }
        else {
            return new Dimension(getContentSize().width + HORIZONTAL_PADDING, getContentSize().height + ICON_SIZE);
        }
    }

    public void setSelected(boolean state) {
        // Selection lives in the delegate, but the repaint is needed because the highlight is
        // drawn here.
        delegate.setSelected(state);
        repaint();
    }

    public void paintRect(Graphics g, int width, int height) {
    }

    public String getTitle() {
        return delegate.getTitle();
    }

    public ModelKey getFormat() {
        return delegate.getFormat();
    }

    public boolean isSelected() {
        return delegate.isSelected();
    }

    /**
     * Creates a new EllipsisLabel object.
     *
     * @param label the wrapped component
     */
    public EllipsisLabel(SelectableComponent label) {
        super();
        delegate = label;
        add(iconPainter);
    }

    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        if (getParent().getLayout() instanceof ListLayout) {

            int iconOffset = 2;
            int yOffset = 0;

            // doing this for the local coordinates of the painter
            iconPainter.setBounds(0, 0, getHeight(), getHeight());

            // transform the global to local coordinates
            g.translate(iconOffset, yOffset);

            // The icon is painted with the graphics shifted 2 pixels right and is shifted back
            // afterwards, so the text uses component coordinates.
            iconPainter.paint(g);

            // translate back the global coordinates
            g.translate(-1 * iconOffset, -1 * yOffset);

            RectangularShape r = measureText(g);

            // The highlight starts after the icon square and gap, and is centered vertically on
            // the measured text.
            if (delegate.isSelected()) {
                g.setColor(UIManager.getColor(SELECTION_BACKGROUND_KEY));
                g.fillRect(
                    getHeight() + SMALL_GAP, (getHeight() / 2) - ((int) (r.getHeight() / 2)), (int) r.getWidth(),
                    (int) r.getHeight());
                g.setColor(UIManager.getColor(SELECTION_FOREGROUND_KEY));
            }
            else {
                g.setColor(UIManager.getColor(FOREGROUND_COLOR_KEY));
            }

            // In this arrangement the text is drawn whole, without an ellipsis. Its baseline
            // places the measured text box in the vertical middle.
            String str = delegate.getText();
            String drawingString = delegate.getText();
            int width = (getWidth() - getHeight()) - SMALL_GAP - TEXT_OFFSET;
            FontMetrics m = g.getFontMetrics();

            g.drawString(
                drawingString, getHeight() + SMALL_GAP + TEXT_OFFSET,
                ((getHeight() / 2) + ((int) (r.getHeight() / 2))) - m.getDescent() + 1);
        }
        else {

            // The icon is centered horizontally at the top, and its size is the delegate's content
            // size.
            Dimension d = delegate.getContentSize();

            // doing this for the local coordinates of the painter
            int xOffset = (getWidth() / 2) - (d.width / 2);
            int yOffset = 0;
            iconPainter.setBounds(xOffset, yOffset, d.width, d.height);

            // transform the global to local coordinates
            g.translate(xOffset, yOffset);

            iconPainter.paint(g);

            // translate back the global coordinates
            g.translate(-1 * xOffset, -1 * yOffset);

            FontMetrics metrics = g.getFontMetrics();
            Rectangle2D r =
                metrics.getStringBounds(
                    delegate.getText().toCharArray(), 0, delegate.getText().toCharArray().length, g);
            // The bounds are widened by TEXT_OFFSET on each side, as in measureText. They serve
            // both the bottom highlight and the width test below.
            r.setRect(r.getX() - TEXT_OFFSET, r.getY(), r.getWidth() + (2 * TEXT_OFFSET), metrics.getHeight());

            if (delegate.isSelected()) {
                g.setColor(UIManager.getColor("Table.selectionBackground"));
                g.fillRect(
                    (getWidth() / 2) - ((int) (r.getWidth() / 2)), (int) (getHeight() - r.getHeight()),
                    (int) r.getWidth(), (int) r.getHeight());
                g.setColor(UIManager.getColor("Table.selectionForeground"));
            }
            else {
                g.setColor(UIManager.getColor("Table.foreground"));
            }

            String str = delegate.getText();
            str = delegate.getText();
            int width = getWidth();

            // Truncation runs only when the padded text is wider than the component.
            if (width < r.getWidth()) {
                metrics.getStringBounds(ELLIPSIS.toCharArray(), 0, ELLIPSIS.length(), g);

                // shorten the text until it fits together with the ellipsis
                for (int i = str.length() - 1; i >= 0; i--) {
                    str = str.substring(0, i) + ELLIPSIS;
                    r = metrics.getStringBounds(str.toCharArray(), 0, str.length(), g);

                    if (width > r.getWidth()) {
                        break;
                    }
                }
            }

            // The baseline sits one pixel above the descent at the bottom edge.
            g.drawString(str, (getWidth() / 2) - ((int) (r.getWidth() / 2)) + TEXT_OFFSET, getHeight() - metrics.getDescent() - 1);
        }
    }

    public String getSubtitle() {
        return delegate.getSubtitle();
    }

    public Dimension getContentSize() {
        return delegate.getContentSize();
    }

    public String getTooltip() {
        return delegate.getTooltip();
    }
}
