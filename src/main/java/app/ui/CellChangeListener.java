package app.ui;

/**
  * Listener for cell changes
  */
public interface CellChangeListener {

    /**
     * Receives the slider menu item and the x and y of the changed cell.
     */
    public void cellChanged(SliderMenuItem menuItem, int x, int y);
}
