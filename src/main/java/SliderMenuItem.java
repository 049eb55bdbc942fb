/*
 * Button that opens a popup holding a cell grid and a row/column panel, used to pick an x, y pair
 * within limits on both the value and the grid size. initialize builds both panels, puts a
 * ResizeMouseHandler on the grid and a ContextMenuListener on the button, so it must run before
 * any setter is used. setValue clamps the pair, notifies PositionListener2 listeners and then
 * refreshes both panels. The limit setters keep the old bound when a new one is invalid and
 * rebuild the grid cells afterwards.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class SliderMenuItem extends  IconButton2{
    int maxWidth = 10;
    int maxHeight = 10;
    int minWidth = 2;
    int minHeight = 2;
    int minX = 1;
    int minY = 1;
    /**
     * NO_VALUE (-1) in maxX or maxY means that coordinate has no upper bound.
     */
    int maxX = NO_VALUE;
    int maxY = NO_VALUE;
    Icon icon;
    GridPanel2 slider;
    RowColumnPanel sliderPanel;
    JPopupMenu popupMenu;
    Dimension zeroSize = new Dimension(0,0);
    public static final int NO_VALUE = -1;
    private Vector listeners;
    int valueX;
    int valueY;
    final Color selectionColor = UIManager.getColor("MenuItem.selectionBackground");


    public int getMinX() {
        return minX;
    }

    public int getMaxX() {
        return maxX;
    }


    public int getMinY() {
        return minY;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }


    public int getMaxHeight() {
        return maxHeight;
    }






    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Clears the menu selection path before clamping. Minimums are applied before maximums, so a
     * maximum wins over a minimum; with minX 1 and maxX 5, x 0 becomes 1 and x 9 becomes 5.
     */
    final void setValue(int x, int y) {
        MenuSelectionManager.defaultManager().clearSelectedPath();
        if(y < minY)
            y = minY;
        if(x < minX)
            x = minX;
        if(maxY != NO_VALUE && y > maxY)
            y = maxY;
        if(maxX != NO_VALUE && x > maxX)
            x = maxX;
        // Listeners get the clamped pair before valueX and valueY change, so while they run the
        // fields still hold the previous value.
        int n = listeners.size();
        for(int i = 0; i < n; i++) {
            Object listener = listeners.elementAt(i);
            if(listener instanceof  PositionListener2)
                ((PositionListener2)listener).positionItem(this, x, y);
        }

        valueY = y;
        valueX = x;
        slider.refreshLayout();
        sliderPanel.setPosition(valueX, valueY);
    }

     /**
      * The first argument becomes maxHeight and is kept only if it is not negative and lies below
      * the current maxHeight, so it can only shrink: from 10, 6 is accepted and 12 is ignored.
      * minWidth must lie in 0 up to maxWidth exclusive.
      */
     public  void  setLimits(int maxHeight, int minWidth){
        if(minWidth < 0 || minWidth >= maxWidth)
            minWidth = this.minWidth;
        this.minWidth = minWidth;
        if(maxHeight < 0 || maxHeight >= this.maxHeight)
            maxHeight = this.maxHeight;
        this.maxHeight = maxHeight;
        slider.buildCells();
    }

    /**
     * maxWidth must exceed minWidth, or the old value stays. The first argument becomes maxHeight;
     * if it is not above minHeight, maxHeight is left as it was. With minHeight 2, passing 8 sets
     * maxHeight 8 and passing 1 keeps it.
     */
    public void setSpacing(int minHeight, int maxWidth){
        if(maxWidth <= minWidth)
            maxWidth = this.maxWidth;
        if(minHeight <= this.minHeight)
            minHeight = this.maxHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = minHeight;
        slider.buildCells();
    }

    /**
     * Unlike setValue, stores the pair with no clamping and no listener calls, and marks cells
     * through selectCells instead of refreshLayout.
     */
    public void setCurrentValue(int maxX, int maxY){
        valueY = maxY;
        valueX = maxX;

        sliderPanel.setPosition(valueX, valueY);
        slider.selectCells(valueX, valueY);
    }

    /**
     * NO_VALUE is always accepted and removes the bound; any other maximum must exceed the
     * matching minimum, or the old maximum stays.
     */
    public void setMaximum(int maxX, int maxY) {
        if(maxY != NO_VALUE && maxY <= minY)
            maxY = this.maxY;
        if(maxX != NO_VALUE && maxX <= minX)
            maxX = this.maxX;
        this.maxY = maxY;
        this.maxX = maxX;
        slider.buildCells();
    }

    /**
     * A negative minimum keeps the old one. With maxX bounded, an x minimum at or above it keeps
     * the old minX, while a y minimum at or above maxY is set to maxY; with maxY 5, minY 7 becomes
     * 5.
     */
    public void setMinimum(int minX, int minY) {
        if (minX < 0)
            minX = this.minX;
        if (this.maxX != NO_VALUE && minX >= this.maxX)
            minX = this.minX;
        this.minX = minX;
        if (minY < 0)
            minY = this.minY;
        if (this.maxY != NO_VALUE && minY >= this.maxY)
            minY = this.maxY;
        this.minY = minY;
        slider.buildCells();
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice per setValue.
     */
    public void addChangeListener(PositionListener2 listener) {
        listeners.add(listener);
    }
    public SliderMenuItem(ImageIcon menuItem, ImageIcon slider) {
        super(menuItem);

        initialize(slider);
    }

    public SliderMenuItem(String title, ImageIcon menuItem, Icon slider) {
        super(menuItem);
        setText(title);
        initialize(slider);
    }

    public SliderMenuItem(String title, Icon slider) {
        super(null);
        setText(title);
        initialize(slider);
    }

    /**
     * Makes the button square from its preferred height before creating the listener list, the
     * grid, the row/column panel and the popup that holds both.
     */
    private void initialize(Icon slider) {
        Dimension size = getPreferredSize();
        setPreferredSize(new Dimension(size.height, size.height));
        listeners = new Vector();
        this.icon = slider;

        this.slider = new GridPanel2(this);
        ResizeMouseHandler resizer = new ResizeMouseHandler(this);
        this.slider.addMouseListener(resizer);
        this.slider.addMouseMotionListener(resizer);
        sliderPanel = new RowColumnPanel(this);
        popupMenu = new JPopupMenu();
        popupMenu.add(this.slider);
        popupMenu.add(sliderPanel);
        addActionListener(new ContextMenuListener(this));
    }

    /**
     * Width is the wider of the two panels and height is their sum, each plus the border insets
     * when the border is an AbstractBorder. A 100x80 grid, a 90x20 panel and insets of 2 on every
     * side give 104x104.
     */
    final void updatePopupSize() {
        Dimension cellPanelSize = slider.getPreferredSize();
        Dimension columnPanelSize = sliderPanel.getPreferredSize();
        this.popupMenu.doLayout();
        int bvSpace = 0, bhSpace = 0;
        Border b = popupMenu.getBorder();
        if (b instanceof AbstractBorder) {
            Insets insets = ((AbstractBorder) b).getBorderInsets(this.popupMenu);
            bvSpace += insets.top + insets.bottom;
            bhSpace += insets.left + insets.right;
        }
        Dimension d = new Dimension(Math.max(cellPanelSize.width, columnPanelSize.width) + bhSpace,
                cellPanelSize.height + columnPanelSize.height + bvSpace);
        popupMenu.setPopupSize(d);


    }
}
