/*
 * Small component that a SequenceDiagramPane shows across the bottom edge of a DiagramNode3, used
 * to change the node's height by dragging. It registers itself as the node's listener: two
 * callbacks position it through place and two remove it through discard. A drag runs startDrag,
 * then resizeFromDrag repeatedly, then finishDrag. These steps share startY and startHeight, and
 * the pane's tool controller stays disabled in between.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Grip over the lower end of one activation (DiagramNode3) on a sequence diagram lifeline.
 * SequenceDiagramPane adds one for each activation it creates. The grip follows its activation as
 * the activation's listener. Dragging it changes the activation's height (ComponentMouseHandler2,
 * DragMoveListener4).
 */
public class ResizeHandle extends JComponent implements ModelChangeListener4 {
    /**
     * Thickness of the handle in pixels, and also the smallest height a drag can leave the node
     * with.
     */
    private static final int SIZE = 6;
    private final DiagramNode3 node;
    private final SequenceDiagramPane pane;
    private int startY;
    private int startHeight;

    public ResizeHandle(DiagramNode3 node, SequenceDiagramPane pane) {
        this.node = node;
        this.pane = pane;
        node.setListener(this);
        addMouseListener(new ComponentMouseHandler2());
        addMouseMotionListener(new DragMoveListener4());
        // Hidden until place first positions it.
        setVisible(false);
    }

    /**
     * Lies across the activation's bottom edge, in canvas coordinates: the bar is drawn by the
     * lifeline 4 left of its centre, 4 further right for each nesting level, 9 wide at scale 1.
     */
    private void place() {
        // A node with no parent has no place on a lifeline, so the handle keeps its current bounds
        // and visibility.
        if (node.getParent() == null) {
            return;
        }
        // Counts the enclosing DiagramNode3 ancestors; an activation inside one other activation
        // gives nest 1 and shifts the handle 4 pixels right.
        int nest = 0;
        for (StepContainer p = node.getParent(); p instanceof DiagramNode3; p = ((DiagramNode3) p).getParent()) {
            nest++;
        }
        double scale = node.getScale();
        // Bottom edge in canvas coordinates is parent offset plus node y plus scaled height;
        // offset 100, y 20 and height 40 at scale 1.5 give 100+20+60 = 180.
        int bottom = node.getParentOffset() + node.getY() + (int) (scale * node.getHeight());
        // The handle is centred on that edge (top 180-3 = 177 in the example) and is as wide as
        // the scaled bar plus one pixel: (int)(1.5*9)+1 = 14.
        setBounds(node.getOffsetX() - 4 + 4 * nest, bottom - SIZE / 2, (int) (scale * 9) + 1, SIZE);
        // The handle is added to the pane only when it has no parent, one layer below the link
        // layer, so a discarded handle is re-added on the next place.
        if (getParent() == null) {
            pane.add(this, Integer.valueOf(DiagramCanvas6.LAYER_LINK.intValue() - 1));
        }
        setVisible(true);
    }

    /**
     * Hides the handle and detaches it from the pane; a later place call adds it back.
     */
    private void discard() {
        setVisible(false);
        pane.remove(this);
        pane.repaint();
    }

    public void startDrag(MouseEvent e) {
        // Screen coordinates are used because the handle itself moves while dragging, which would
        // shift component-relative positions.
        startY = e.getYOnScreen();
        startHeight = node.getHeight();
        node.setSelected(true);
        // The tool controller stays off until finishDrag turns it back on.
        pane.getToolController().setEnabled(false);
        pane.repaint();
    }

    public void resizeFromDrag(MouseEvent e) {
        // Pointer travel is divided by scale to get model units: start height 40, moved 30 pixels
        // down at scale 1.5, gives 40+20 = 60. The result is then floored at SIZE.
        int height = startHeight + (int) ((e.getYOnScreen() - startY) / node.getScale());
        node.resizeHeight(Math.max(height, SIZE), true);
        pane.relayout();
        pane.repaint();
    }

    /** Ends the resize as LifelineNode ends an activation move: merge, relayout and renumber. */
    public void finishDrag(MouseEvent e) {
        node.setSelected(false);
        // The overlap check runs only while the node still sits in a container.
        if (node.getParent() != null) {
            node.getParent().checkOverlaps();
        }
        pane.getToolController().setEnabled(true);
        pane.updateLayout();
        pane.renumberLifelines();
        pane.repaint();
    }

    public void onMouseMoved(MouseEvent e) {
        setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
    }

    /** DiagramNode3.notifyRemoved. */
    public void elementAdded(DiagramNode3 element) {
        discard();
    }

    /** DiagramNode3.notifyChanged: moved or resized. */
    public void elementRemoved(DiagramNode3 element) {
        place();
    }

    /** DiagramNode3.setParent(null): detached from its lifeline. */
    public void elementSelected(DiagramNode3 element) {
        discard();
    }

    /** DiagramNode3.notifyModified. */
    public void elementUpdated(DiagramNode3 element) {
        place();
    }
}
