package app.ui;

/**
 * Holds a zoom and a scale value.
 */
public class ZoomSettings extends Graphics2DRenderer{
    /**
     * Both values start at 0.0 and are stored as given, without range checks.
     */
    private double zoom;
    private double scale;

    /**
     * Set the zoom value.
     */
    public final void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public final double getZoom() {
        return zoom;
    }

    public final double getScale() {
        return scale;
    }

    public final void setScale(double scale) {
        this.scale = scale;
    }
}
