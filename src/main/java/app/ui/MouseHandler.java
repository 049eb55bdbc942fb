/*
 * Declares the mouse hooks a handler supplies: resetting and cancelling its state, showing a popup
 * on a component at given coordinates, and handling drag and release events.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;

public interface MouseHandler {

    /**
     * reset.
     */
    public void reset();

    /**
     * cancel.
     */
    public void cancel();

    /**
     * showPopup.
     *
     * @param comp a {@link java.awt.Component} object.
     * @param x    a int.
     * @param y    a int.
     */
    public void showPopup(Component comp, int x, int y);

    public void handleDrag(MouseEvent mse);

    public void handleRelease(MouseEvent mse);

}
