/*
 * Draws a scaled-down thumbnail of the editor's diagram canvas and places an indicator child over
 * the region the editor currently shows. The thumbnail image is cached and re-rendered in
 * paintComponent only when the dirty flag is set, which setBounds, setViewer, onExpanded and
 * onDeselected do. renderThumbnail picks the scale that fits the whole canvas into the panel. That
 * same scale turns panel coordinates back into canvas coordinates in recenterOnClick and panView,
 * which set the editor's scroll bars, so a render with a viewer has to come first. Scroll-bar
 * adjustments go to a listener built with this panel.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class NavigatorPanel2 extends JComponent implements SwimLaneListener {
    public void onStyleChanged(ModelEvent event) {
    }

    public void onCreated(ModelEvent event) {
    }

    public void onMoved(ModelEvent event) {
    }

    public void onDeleted(ModelEvent event) {
    }

    public void onCollapsed(ModelEvent event) {
    }

    /**
     * Expanding and deselecting mark the cached image stale and repaint; with no viewer there is
     * nothing to redraw. The other model callbacks leave the image as it is.
     */
    public void onExpanded(ModelEvent event) {
        if (viewer != null) {
            dirty = true;
            repaint();
        }
    }

    public void onConnected(DiagramCanvas6 diagramCanvas, DiagramElement3 diagramElement3) {
    }

    public void onDeselected(ModelEvent event) {
        if (viewer != null) {
            dirty = true;
            repaint();
        }
    }

    public void onRefreshed(ModelEvent event) {
    }

    public void onRenamed(ModelEvent event) {
    }

    public void onResized(ModelEvent event) {
    }

    public void onSelected(ModelEvent event) {
    }

    void onMouseReleased(MouseEvent event) {
    }

    void resetCursor(MouseEvent event) {
        setCursor(openHandCursor);
    }

    private static final MouseMotionListener dragHandler;
    /**
     * Switches to the grab cursor and, if the clicked point lies outside the visible rectangle,
     * scrolls so that point becomes the centre. Example: scale 0.1 and a click at (30, 20) give
     * canvas point (300, 200); with a 400x300 visible rectangle the scroll bars are set to 100 and
     * 50.
     */
    private void recenterOnClick(MouseEvent event) {
        if (viewer != null) {
            setCursor(grabCursor);
            // Without click zoom the editor's scroll area is repainted here; a multi-click
            // repaints it again at the end in either mode.
            if (!clickZoom) {
                viewer.repaintScroll();
            }

            Rectangle visibleRect = viewer.getDiagram().getVisibleRect();

            // Dividing by the thumbnail scale converts panel pixels to canvas pixels.
            int targetX = (int) (event.getX() / scale);
            int targetY = (int) (event.getY() / scale);

            // Now need to set scroll bar value to centre at point
            if (!visibleRect.contains(targetX, targetY)) {
                // Near an edge the computed value can fall below zero or past the end; the scroll
                // bar's range model keeps the value within its range.
                viewer.getScrollPane().getHorizontalScrollBar()
                        .setValue(targetX - visibleRect.width / 2);
                viewer.getScrollPane().getVerticalScrollBar()
                        .setValue(targetY - visibleRect.height / 2);
            }

            // Recorded as the anchor that panView measures the next drag from, so the first drag
            // does not jump.
            dragX = event.getX();
            dragY = event.getY();

            repaint();
            if (event.getClickCount() > 1) {
                viewer.repaintScroll();
            }
        }
    }

    /**
     * Scrolls the editor by the drag distance since the last event, converted to canvas pixels,
     * e.g. a 5-pixel drag at scale 0.25 scrolls 20 canvas pixels in the same direction. Events
     * outside the drawn area, scaledWidth by scaledHeight, are ignored and leave the anchor
     * unchanged.
     */
    void panView(MouseEvent event) {
        int currentX = event.getX();
        int currentY = event.getY();
        boolean insideBounds = currentX >= 0 && currentY >= 0 && currentX < scaledWidth
                && currentY < scaledHeight;

        if (insideBounds) {
            if (viewer != null) {
                int newX = viewer.getScrollPane().getHorizontalScrollBar().getValue()
                        + (int) ((event.getX() - dragX) / scale);
                int newY = viewer.getScrollPane().getVerticalScrollBar().getValue()
                        + (int) ((event.getY() - dragY) / scale);
                viewer.getScrollPane().getHorizontalScrollBar().setValue(newX);
                viewer.getScrollPane().getVerticalScrollBar().setValue(newY);
                // Moving the anchor on each event keeps each step relative to the previous event
                // rather than to the first press.
                dragX = event.getX();
                dragY = event.getY();
                repaint();
            }
        }
    }

    private static final MouseListener clickHandler;

    /**
     * Added to both scroll bars of the current viewer and removed from the previous viewer's bars
     * by setViewer.
     */
    AdjustmentListener scrollListener;
    public EditorPanel3 viewer;
    /**
     * Thumbnail pixels per canvas pixel, written by renderThumbnail and read by painting and both
     * mouse handlers.
     */
    private double scale;
    private Image thumbnail;
    private boolean dirty;
    private boolean buffered;
    private boolean clickZoom;
    /**
     * Panel-pixel size of the drawn canvas area; one axis can be shorter than the panel, since the
     * scale fits the tighter axis. Both are zero with no viewer.
     */
    private int scaledHeight =0;
    private int scaledWidth=0;
    public int getScaledWidth(){
        return scaledWidth;
    }
    public int getScaledHeight(){return scaledHeight;}
    private ColorSwatch2 indicator;
    private int dragX;
    private int dragY;

    private static Cursor openHandCursor;
    private static Cursor grabCursor;

    public NavigatorPanel2() {
        this(false, false);
    }

    /**
     * Each resize to a positive size allocates a new thumbnail matching the panel and marks it
     * stale; zero or negative sizes keep the old image. In buffered mode with a viewer the image
     * comes from the viewer's createImage, otherwise it is an ABGR buffered image.
     */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        if (width > 0 && height > 0) {
            if (buffered && viewer != null) {
                thumbnail = viewer.createImage(width, height);
            } else {
                thumbnail = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
            }
            dirty = true;
        }
    }

    /**
     * Removes the scroll listener from the previous viewer's scroll bars and passes this panel to
     * its diagram's dispatchEventDeferred, then attaches the listener to the new viewer and calls
     * its diagram's dispatchEvent. The indicator is visible only while a viewer is set; null
     * simply detaches.
     */
    public void setViewer(EditorPanel3 viewer) {
        if (this.viewer != null) {
            this.viewer.getScrollPane().getHorizontalScrollBar().removeAdjustmentListener(
                    scrollListener);
            this.viewer.getScrollPane().getVerticalScrollBar().removeAdjustmentListener(
                    scrollListener);
            this.viewer.getDiagram().dispatchEventDeferred(this);
        }
        this.viewer = viewer;
        indicator.setVisible(false);

        if (this.viewer != null) {
            this.viewer.getScrollPane().getHorizontalScrollBar().addAdjustmentListener(
                    scrollListener);
            this.viewer.getScrollPane().getVerticalScrollBar().addAdjustmentListener(
                    scrollListener);
            this.viewer.getDiagram().dispatchEvent(this);
            indicator.setVisible(true);
        }

        dirty = true;
        repaint();
    }

    /**
     * Re-renders only when stale, draws the cached image, then sizes the indicator to the visible
     * rectangle times the scale, e.g. a 400x300 view at (1000, 500) with scale 0.1 becomes a 40x30
     * box at (100, 50).
     */
    protected void paintComponent(Graphics g) {
        if (dirty) {
            renderThumbnail();
        }
        if (thumbnail != null) {
            if (viewer != null) {
                g.setColor(viewer.getDiagram().getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
            g.drawImage(thumbnail, 0, 0, null);
        } else {
            super.paintComponent(g);
        }

        if (viewer != null) {
            Rectangle visibleRect = viewer.getDiagram().getVisibleRect();
            int x = (int) (visibleRect.getX() * scale);
            int y = (int) (visibleRect.getY() * scale);
            int width = (int) (visibleRect.getWidth() * scale);
            int height = (int) (visibleRect.getHeight() * scale);
            indicator.setBounds(x, y, width, height);
        }
    }

    /**
     * Does nothing until setBounds has created an image. With a viewer it fills the panel light
     * grey, then scales by the smaller of the width and height ratios so the whole canvas fits,
     * e.g. a 100x50 panel over a 2000x500 canvas gives min(0.05, 0.1) = 0.05.
     */
    public void renderThumbnail() {
        if (thumbnail != null) {
            dirty = false;
            if (viewer != null) {
                DiagramCanvas gc = viewer.getDiagram();
                Graphics2D graphics2d = (Graphics2D) thumbnail.getGraphics();
                int panelWidth = getWidth();
                int panelHeight = getHeight();
                int canvasWidth = gc.getWidth();
                int canvasHeight = gc.getHeight();

                double d1 = (double) panelWidth / (double) canvasWidth;
                double d2 = (double) panelHeight / (double) canvasHeight;

                scale = Math.min(d1, d2);
                graphics2d.setColor(Color.lightGray);
                graphics2d.fillRect(0, 0, panelWidth, panelHeight);
                graphics2d.scale(scale, scale);
                graphics2d.setColor(gc.getBackground());
                graphics2d.fillRect(0, 0, canvasWidth, canvasHeight);
                Component acomponent[] = gc.getComponents();
                // Anchored labels are skipped when thumbnail scale times diagram zoom is 0.05 or
                // less, e.g. 0.05 at zoom 1.0 leaves them out; visible diagram elements are drawn
                // at any scale.
                boolean draw = (scale * viewer.getDiagram().getZoom()) > 0.05;
                // Painting from the last child to the first puts the lowest-index children, which
                // Swing shows on top, on top here as well.
                for (int j = acomponent.length - 1; j >= 0; j--) {
                    if (acomponent[j].isVisible()
                            && (acomponent[j] instanceof DiagramElement3 || (draw && acomponent[j] instanceof AnchoredLabel))) {
                        // Each child paints in its own coordinates, so the origin moves to the
                        // child and back again before the next one.
                        graphics2d.translate(acomponent[j].getX(), acomponent[j].getY());
                        acomponent[j].paint(graphics2d);
                        graphics2d.translate(-1 * acomponent[j].getX(), -1 * acomponent[j]
                                .getY());
                    }
                }
                graphics2d.scale(1 / scale, 1 / scale);

                scaledWidth = (int) (scale * canvasWidth);
                scaledHeight = (int) (scale * canvasHeight);
            } else {
                // With no viewer the image is cleared to the panel background and the drawn area
                // becomes zero, so panView ignores every drag.
                Graphics g = thumbnail.getGraphics();
                g.setColor(this.getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
                scaledWidth = 0;
                scaledHeight = 0;
            }
        }
    }

    /**
     * buffered selects the image source in setBounds and clickZoom controls the early scroll-area
     * repaint in recenterOnClick. With no layout manager the indicator keeps the bounds that
     * paintComponent gives it.
     */
    public NavigatorPanel2(boolean buffered, boolean clickZoom) {
        this.buffered = false;
        this.clickZoom = false;
        indicator = new ColorSwatch2();
        scrollListener = new ScrollRepaintListener(this);
        this.buffered = buffered;
        this.clickZoom = clickZoom;
        setPreferredSize(new Dimension(50, 50));
        setSize(getPreferredSize());
        setVisible(true);
        setCursor(openHandCursor);
        setLayout(null);
        add(indicator);
        addMouseListener(clickHandler);
        addMouseMotionListener(dragHandler);
    }

    static {
        // The cursors and both mouse handlers are created once when the class loads and are shared
        // by every panel.
        openHandCursor = Toolkit.getDefaultToolkit().createCustomCursor(
                Icons5.openHandIcon.getImage(),
                Icons5.openHandHotspot, "Hand");
        grabCursor = Toolkit.getDefaultToolkit().createCustomCursor(
                Icons5.grabIcon.getImage(),
                Icons5.grabHotspot, "Hand");
        clickHandler = new MouseForwarder2();
        dragHandler = new CanvasMouseMotionListener2();
    }
}
