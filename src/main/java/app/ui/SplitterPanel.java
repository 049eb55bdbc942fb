/*
 * Two stacked areas separated by a draggable horizontal divider. The split position is the
 * preferred height of the top panel, read by getIndex and written only by setIndex, which clamps
 * it. Pressing the divider with the left button stores the press point, each drag adds the
 * vertical offset from that point to the current height, and release clears the point.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SplitterPanel extends SelectorPanel {
    /**
     * Space kept below the divider when the top height is capped to the panel height; it is also
     * added to a nested splitter's index when the minimum is worked out.
     */
    private int gap = 20;
    private int minimumHeight = 20;
    private JPanel topArea;
    private LineIndicatorPanel divider;
    private JPanel topPanel;
    private JPanel bottomPanel;
    private Component topComponent;
    private Component bottomComponent;
    /**
     * Null unless a left-button press on the divider is in progress; drags are ignored while it is
     * null.
     */
    private transient Point dragOrigin;

    public int getGap() {
        return this.gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    private Component createBottomPanel() {
        this.bottomPanel = new JPanel();
        this.bottomPanel.setOpaque(false);
        this.bottomPanel.setLayout(new BorderLayout());
        return this.bottomPanel;
    }

    final void onDividerReleased(MouseEvent event) {
        this.dragOrigin = null;
    }

    public void setBottomComponent(Component component) {
        // Setting the component already shown does nothing, and null just empties the area.
        if (component != getBottomComponent()) {
            this.bottomComponent = component;

            this.bottomPanel.removeAll();
            if (component != null) {
                this.bottomPanel.add("Center", component);
            }
            this.bottomPanel.validate();
        }
    }

    public Component getTopComponent() {
        return this.topComponent;
    }

    private Component createTopPanel() {
        this.topPanel = new JPanel();
        this.topPanel.setOpaque(false);
        this.topPanel.setLayout(new BorderLayout());

        // Initial split height of 70; the width does not matter because the North slot stretches
        // the area to full width.
        this.topPanel.setPreferredSize(new Dimension(10, 70));
        return this.topPanel;
    }

    /**
     * The lower bound is minimumHeight, raised for a nested top splitter to its index + gap + 10,
     * so nested index 70 and gap 20 give 100. Then, once the panel has a height, the top is capped
     * so that height + gap + divider height fits: with total 300, gap 20 and divider 5, a request
     * of 290 becomes 275. The cap comes second, so on a short panel it can push the height below
     * the minimum.
     */
    public void setIndex(int height) {
        int minimum = getMinimumHeight();
        Component component = getTopComponent();
        if ((component != null) && ((component instanceof SplitterPanel))) {
            SplitterPanel nested = (SplitterPanel) component;
            minimum = Math.max(nested.getIndex() + nested.getGap() + 10, minimum);
        }
        if (height < minimum) {
            height = minimum;
        }
        int currentGap = getGap();
        int totalHeight = getHeight();
        // Height is 0 before the first layout, so only the minimum applies then.
        if (totalHeight > 0) {
            // keep the divider and the gap inside the visible area
            int dividerHeight = this.divider.getPreferredSize().height;
            if (height + currentGap + dividerHeight > totalHeight) {
                height = totalHeight - dividerHeight - currentGap;
            }
        }
        Dimension size = this.topPanel.getPreferredSize();
        size.height = height;
        this.topPanel.setPreferredSize(size);
        // Revalidating lets the BorderLayout pick up the new preferred height.
        this.topArea.revalidate();
    }

    public Component getBottomComponent() {
        return this.bottomComponent;
    }

    public void setTopComponent(Component component) {
        if (component != getTopComponent()) {
            this.topComponent = component;

            this.topPanel.removeAll();
            if (component != null) {
                this.topPanel.add("Center", component);
            }
            this.topPanel.validate();
        }
    }

    final void onDividerDragged(MouseEvent event) {
        if (this.dragOrigin != null) {
            // The event's y is in the divider's coordinates and the divider moves with the split,
            // so the original press point stays a valid reference without being updated.
            int delta = event.getY() - this.dragOrigin.y;
            setIndex(this.topPanel.getPreferredSize().height + delta);
        }
    }

    final void onDividerEntered(MouseEvent event) {
        this.divider.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));

        this.divider.setSelected(true);

        this.divider.repaint();
    }

    final void onDividerPressed(MouseEvent event) {
        if (SwingUtilities.isLeftMouseButton(event)) {
            this.dragOrigin = event.getPoint();
        } else {
            this.dragOrigin = null;
        }
    }

    private Component createDivider() {
        this.divider = new LineIndicatorPanel();

        this.divider.addMouseListener(new MouseEventForwarder2(this));

        this.divider.addMouseMotionListener(new DragAdapter(this));
        return this.divider;
    }

    private Component createTopArea() {
        this.topArea = new JPanel();
        this.topArea.setOpaque(false);
        this.topArea.setLayout(new BorderLayout());
        this.topArea.add("Center", createTopPanel());
        this.topArea.add("South", createDivider());
        return this.topArea;
    }

    final void onDividerExited(MouseEvent event) {
        this.divider.setCursor(Cursor.getDefaultCursor());
        this.divider.setSelected(false);
        this.divider.repaint();
    }

    public int getMinimumHeight() {
        return this.minimumHeight;
    }

    public void setMinimumHeight(int minimumHeight) {
        this.minimumHeight = minimumHeight;
    }

    public int getIndex() {
        return this.topPanel.getPreferredSize().height;
    }

    public SplitterPanel() {
        setLayout(new BorderLayout());
        add("North", createTopArea());
        add("Center", createBottomPanel());
    }
}
