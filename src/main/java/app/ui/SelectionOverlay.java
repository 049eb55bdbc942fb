/*
 * Overlay for a DiagramCanvas6 that holds a list of selected DiagramElement3 objects; it starts
 * hidden and repaints itself whenever that list changes.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The rubber band dragged over a canvas to select shapes. It outlines itself and the shapes that
 * lie wholly inside it; it takes no mouse events.
 */
public class SelectionOverlay extends JComponent {

    private static final Color bandColor = new Color(128, 128, 255);

    private final DiagramCanvas6 canvas;

    private final Vector selected = new Vector();

    public SelectionOverlay(DiagramCanvas6 canvas) {
        this.canvas = canvas;
        setVisible(false);
    }

    public void clearSelection() {
        selected.clear();
        repaint();
    }

    public void addSelected(DiagramElement3 element) {
        // Null and duplicate elements are ignored and cause no repaint.
        if (element != null && !selected.contains(element)) {
            selected.add(element);
            repaint();
        }
    }

    public void paint(Graphics g) {
        g.setColor(bandColor);
        // Subtracting one keeps the right and bottom lines inside the component.
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(canvas.getForeground());
        for (int i = 0; i < selected.size(); i++) {
            DiagramElement3 e = (DiagramElement3) selected.get(i);
            // Element coordinates become overlay coordinates by subtracting the overlay's own
            // position: an element at (150, 90) with the overlay at (100, 50) is drawn at (50,
            // 40).
            g.drawRect(e.getX() - getX(), e.getY() - getY(), e.getWidth() - 1, e.getHeight() - 1);
        }
    }

    public boolean contains(int x, int y) {
        return false;
    }
}
