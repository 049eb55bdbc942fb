package app.ui;

/**
 * Receives vertical scroll values.
 */
public interface VerticalScrollable {

    /**
     * Sets the vertical scroll value.
     *
     * @param value the new vertical scroll value
     */
    void r_setVerticalScrollValue(int value);
}
