package app.ui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Shared renderer of diagram elements. The instance used by all elements
 * can be replaced with setInstance.
 *
 */
public class ElementRenderer {
    /**
     * Default color is light gray.
     */
    public static final Color DEFAULT_COLOR = new Color(210,
            210, 210);

    /**
     * Instance used by all elements
     */
    private static ElementRenderer instance = new ElementRenderer();

    /**
     * Get instance of the renderer
     * @return instance
     */
    public static ElementRenderer getInstance() {
        // Callers should fetch the instance on each use, because a reference kept earlier misses a
        // later setInstance.
        return instance;
    }

    /**
     * Sets the instance of the renderer
     * @param rend new instance
     */
    public static void setInstance(ElementRenderer rend) {
        // Replaces the renderer for all elements at once. null is stored as given.
        instance = rend;
    }

    /**
     * Paint the element
     */
    public void paintElement(Graphics g, int x, int y, boolean selected) {
    }

    /**
     * Reset the renderer
     */
    protected void reset() {
    }
}
