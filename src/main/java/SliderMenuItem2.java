/*
 * A menu button that opens a popup holding a GridPanel slider and a PositionEditor for picking a
 * pair of values. The ShowPopupActionListener opens the popup when the button fires, and the
 * DragSelectionListener handles mouse drags on the grid. Dragging passes through setValues, which
 * clamps both values, notifies listeners and updates the grid and panel. updateValues sets the
 * values directly without clamping or notifying. Each limit or size setter rebuilds the grid
 * cells.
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

public class SliderMenuItem2 extends IconButton2 {

    Icon icon;
    final Color selectionColor = UIManager.getColor("MenuItem.selectionBackground");
    int thumbSize = 10, trackSize = 10, value1 = 0, value2 = 0;
    
    GridPanel slider;
    PositionEditor valuePanel;
    JPopupMenu popup;
    private Vector listeners;

    int minThumbSize = 2, minTrackSize = 2;
    
    /**
     * A maximum of -1 (NO_LIMIT) means that value has no upper bound; minimums start at 1.
     */
    int minValue1 = 1,  minValue2 = 1, maxValue1 = -1, maxValue2 = -1;
    Dimension baseSize = new Dimension(0, 0);
    
    public static final int NO_LIMIT = -1;

    public int getMaxValue1() {
        return maxValue1;
    }
    
    public void setMinValues(int min1, int min2) {
        // A negative minimum keeps the current one. A min1 at or above a set maxValue1 also keeps
        // minValue1, while a min2 at or above a set maxValue2 becomes maxValue2; with maxValue2 8,
        // setMinValues(3, 10) sets minValue2 to 8.
        if (min1 < 0)
            min1 = minValue1;
        if (maxValue1 != -1 && min1 >= maxValue1)
            min1 = minValue1;    
        minValue1 = min1;
        if (min2 < 0)
            min2 = minValue2;
        if (maxValue2 != -1 && min2 >= maxValue2)
            min2 = maxValue2;    
        minValue2 = min2;
        slider.createCells();
    }
    
    /**
     * Clamps the values to their limits, notifies the listeners and updates the popup.
     */
    final void setValues(int value1, int value2) {
        // Clearing the menu selection path closes any open menus, including this popup, before the
        // values change.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // Minimums are applied before maximums, so a maximum wins if the two conflict. With min1 1
        // and max1 5, a value1 of 9 becomes 5 and 0 becomes 1.
        if (value2 < minValue2)
            value2 = minValue2;
        if (value1 < minValue1)
            value1 = minValue1;
        if (maxValue2 != -1 && value2 > maxValue2)
            value2 = maxValue2;
        if (maxValue1 != -1 && value1 > maxValue1)
            value1 = maxValue1;
        // Only PositionListener entries are called, and they get the clamped values before the
        // fields are updated.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            Object sel = listeners.elementAt(i);
            if (sel instanceof PositionListener) {
                ((PositionListener) sel).onPositionChanged(this, value1, value2);
            }
        }
        this.value2 = value2;
        this.value1 = value1;
        slider.updatePreferredSize();
        valuePanel.setPosition(this.value1, this.value2); 
    }

    public int getMinValue2() {
        return minValue2;
    }

    public int getMinTrackSize() {
        return minTrackSize;
    }

    public SliderMenuItem2(ImageIcon sliderIcon, ImageIcon icon) {
        super(sliderIcon);
        initialize(icon);
    }

    public void setSizes(int trackSize, int thumbSize) {
        // A size at or below its minimum keeps the current size instead.
        if (thumbSize <= minThumbSize)
            thumbSize = this.thumbSize;
        if (trackSize <= minTrackSize)
            trackSize = this.trackSize;    
        this.thumbSize = thumbSize;
        this.trackSize = trackSize;
        slider.createCells();
    }

    public void addListener(PositionListener listener) {
        listeners.add(listener);
    }

    public SliderMenuItem2(String text, Icon sliderIcon) {
        super((ImageIcon) null);
        setText(text);
        initialize(sliderIcon);
    }

    public int getMinValue1() {
        return minValue1;
    }

    public SliderMenuItem2(String text, ImageIcon blank, Icon sliderIcon) {
        super(blank);
        setText(text);
        initialize(sliderIcon);
    }

    public int getThumbSize() {
        return thumbSize;
    }

    /**
     * All constructors call this, and the setters need it first because they use slider. It makes
     * the button square using its preferred height.
     */
    private void initialize(Icon icon) {
        Dimension size = getPreferredSize();
        setPreferredSize(new Dimension(size.height, size.height));
        listeners = new Vector();
        this.icon = icon;

        slider = new GridPanel(this);
        DragSelectionListener l = new DragSelectionListener(this);
        slider.addMouseListener(l);
        slider.addMouseMotionListener(l);
        valuePanel = new PositionEditor(this);
        popup = new JPopupMenu();
        popup.add(slider);
        popup.add(valuePanel);
        addActionListener(new ShowPopupActionListener(this));
    }

    /**
     * Width is the wider of slider and value panel plus the left and right insets; height is both
     * heights plus the top and bottom insets. Insets only count when the border is an
     * AbstractBorder. A 100x80 slider, a 120x20 panel and insets of 2 give 124x104.
     */
    final void updatePopupSize() {
        Dimension dim1 = slider.getPreferredSize();
        Dimension dim2 = valuePanel.getPreferredSize();
        popup.doLayout();
        int borderHeight = 0;
        int borderWidth = 0;
        Border border = popup.getBorder();
        if (border instanceof AbstractBorder) {
            AbstractBorder losangeBorder = (AbstractBorder)border;
            Insets insets = losangeBorder.getBorderInsets(popup);
            borderHeight = insets.top + insets.bottom;
            borderWidth = insets.left + insets.right;
        }        
        int w = Math.max(dim1.width, dim2.width);
        popup.setPopupSize(new Dimension(w + borderWidth, dim1.height + dim2.height + borderHeight));    
    }

    public int getMaxValue2() {
        return maxValue2;
    }

    /**
     * Unlike setValues, this neither clamps nor notifies listeners; it reveals the matching grid
     * cells instead of recomputing the slider size.
     */
    public void updateValues(int value1, int value2) {
        this.value2 = value2;
        this.value1 = value1;
        valuePanel.setPosition(this.value1, this.value2);
        slider.revealCells(this.value1, this.value2);
    }

    public void setSizeLimits(int min, int max) {
        // The max argument becomes the minimum thumb size and min the minimum track size. A value
        // that is negative or not below the current thumb or track size keeps the old limit.
        if (max < 0 || max >= thumbSize)
            max = minThumbSize;
        minThumbSize = max;
        if (min < 0 || min >= trackSize)
            min = minTrackSize;
        minTrackSize = min;
        slider.createCells();
    }

    public void setMaxValues(int max1, int max2) {
        // A set maximum at or below its minimum keeps the old maximum; -1 always removes the
        // limit.
        if (max2 != -1 && max2 <= minValue2)
            max2 = maxValue2;
        if (max1 != -1 && max1 <= minValue1)
            max1 = maxValue1;
        maxValue2 = max2;
        maxValue1 = max1;
        slider.createCells();
    }

    public int getMinThumbSize() {
        return minThumbSize;
    }
    
    public int getTrackSize() {
        return trackSize;
    }

}
