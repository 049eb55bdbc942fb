package app.ui;

/**
 * Holds a zooming factor.
 */
public class ZoomLevelPanel extends FlagState {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private int zoomLevel;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ZoomLevelPanel object.
     */
    public ZoomLevelPanel() {
        // Read once from the project tree options. A later change of the default does not affect
        // existing instances.
        zoomLevel = OptionsManager.getInstance().getProjectTreeOptions().getIconSize();
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the zooming factor.
     *
     * @return The current zooming factor.
     */
    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Sets the zooming factor.
     *
     * @param newVal The new zooming factor to use.
     */
    public void setZoomLevel(int newVal) {
        // No range check; any int is stored.
        zoomLevel = newVal;
    }
}
