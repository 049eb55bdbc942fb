/*
 * Renderer that also stores one double magnitude, which is 0.0 until it is set.
 */
package app.ui;

public class RealValueElement extends Graphics2DRenderer
{
    private double magnitude;

    public final void setMagnitude(double magnitude) {
        this.magnitude = magnitude;
    }

    public final double getMagnitude() {
        return magnitude;
    }
}
