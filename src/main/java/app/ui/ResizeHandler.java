/*
 * Mouse handler that resizes a DiagramContainerPanel horizontally. A press records the width and
 * x, and each drag sets the width to that start width plus the pointer travel.
 */
package app.ui;

import java.awt.event.MouseEvent;

/**
 * Drag handler that ResizeCursorMouseListener hands presses near the left edge to: dragging
 * changes the width of the DiagramContainerPanel by the pointer travel since the press (the
 * DiagramContainerPanel counterpart of ResizeDragHandler2).
 */
public class ResizeHandler extends NoOpInputListener {
    private final DiagramContainerPanel component;
    private int startX;
    private int startWidth;

    public ResizeHandler(DiagramContainerPanel panel) {
        component = panel;
    }

    public void mousePressed(MouseEvent event) {
        startWidth = component.getWidth();
        startX = event.getX();
    }

    public void mouseDragged(MouseEvent event) {
        component.setSize(startWidth + event.getX() - startX, component.getHeight());
        // The preferred size is kept equal to the actual size, so a parent layout keeps the
        // dragged width.
        component.setPreferredSize(component.getSize());
        component.doLayout();
    }
}
