package app.ui;

import java.awt.Rectangle;

/**
 * Callbacks for structural and layout changes; holder is always the element whose state changed.
 */
public interface ModelChangeListener12 {

    /**
     * Called when connection is added to an element
     *
     * @param holder the element
     * @param child the added connection
     */
    public void connectionAdded(ElementContainer3 holder, ElementContainer3 child);

    /**
     * Called when the container's position was changed.
     *
     * @param holder the element
     * @param index the new index
     */
    public void indexChanged(ElementContainer3 holder, int index);

    /**
     * Called when the view type was changed.
     *
     * @param holder the element
     * @param type the new view type
     */
    public void kindChanged(ElementContainer3 holder, GridView type);

    /**
     * Called when the connection is removed from an element.
     *
     * @param holder the element
     * @param child the removed connection
     */
    public void connectionRemoved(ElementContainer3 holder, ElementContainer3 child);

    /**
     * Called when the element's position was changed.
     *
     * @param holder the element
     * @param position the new position
     */
    public void positionChanged(ElementContainer3 holder, int position);

    /**
     * Called when the bounds of the element has been changed.
     *
     * @param holder the element
     * @param rect the new bounds
     */
    public void boundsChanged(ElementContainer3 holder, Rectangle rect);
}
