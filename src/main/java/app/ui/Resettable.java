/*
 * Diagram action extended with a no-argument reset method.
 */
package app.ui;

public interface Resettable extends DiagramAction3 {
    public void reset();
}
