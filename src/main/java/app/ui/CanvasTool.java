package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * Base interface for tools to be rendered on a canvas.
 */
public interface CanvasTool {
    /**
     * Paints the tool onto the given graphics.
     *
     * @param g
     *            a graphics context
     */
    void paintAt(Graphics g, int zoomX, int zoomY);

    /**
     * Answers the tooltip text to be displayed at the given position.
     *
     * @param e
     *            MouseEvent
     * @return tooltip string
     */
    String tooltipAt(MouseEvent e);

    /**
     * Binds a tool to an editor pane; the tool passed in is a separate argument from this one.
     */
    void attach(EditorPane editor, CanvasTool tool);
}
