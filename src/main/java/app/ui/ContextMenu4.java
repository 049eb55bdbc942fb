package app.ui;

import javax.swing.JPopupMenu;

/**
 * Popup menu that only stores an anchor point and two indices for its users. No setter validates a
 * value or changes the menu.
 */
public class ContextMenu4 extends JPopupMenu {

    /**
     * All four values start at 0 until they are set.
     */
    private int lastIndex;
    private int anchorY;
    private int anchorX;
    private int selectedIndex;

    /**
     * Sets the selectedIndex.
     * 
     * @param selectedIndex
     *            The selectedIndex to set
     */
    public void setSelectedIndex( int selectedIndex ) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Sets the anchorY.
     * 
     * @param anchorY
     *            The anchorY to set
     */
    public void setAnchorY( int anchorY ) {
        this.anchorY = anchorY;
    }

    /**
     * Returns the lastIndex.
     * 
     * @return int
     */
    public int getLastIndex() {
        return lastIndex;
    }

    /**
     * Returns the anchorX.
     * 
     * @return int
     */
    public int getAnchorX() {
        return anchorX;
    }

    /**
     * Returns the anchorY.
     * 
     * @return int
     */
    public int getAnchorY() {
        return anchorY;
    }

    /**
     * Sets the anchorX.
     * 
     * @param anchorX
     *            The anchorX to set
     */
    public void setAnchorX( int anchorX ) {
        this.anchorX = anchorX;
    }

    /**
     * Sets the lastIndex.
     * 
     * @param lastIndex
     *            The lastIndex to set
     */
    public void setLastIndex( int lastIndex ) {
        this.lastIndex = lastIndex;
    }

    /**
     * Returns the selectedIndex.
     * 
     * @return int
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
