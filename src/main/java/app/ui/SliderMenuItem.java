/*
 * Bevel button whose action opens a popup with a GridPanel above a CoordinateInputPanel, for
 * picking an x and y pair within configurable bounds. Lower bounds default to 1 and upper bounds
 * to -1, meaning no limit, and the setters keep an old value when a new one would cross the
 * opposite bound, then rebuild the grid. setPosition clamps a pick to the bounds, notifies
 * CellChangeListeners, then stores it and refreshes the grid and input panel; setValue stores
 * without clamping or notifying. Every constructor ends with initComponents, which creates the
 * listener list, grid, popup and action.
 */
package app.ui;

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

/**
 * Button that opens a popup for picking an x/y value on a grid.
 */
public class SliderMenuItem extends BevelButton {

    final Color selectionColor;
    Icon icon;
    int minX;
    int minGap;
    int currentY;
    int maxGap;
    private Vector listeners;
    int pad;
    CoordinateInputPanel sliderPanel;
    int maxStepY;
    JPopupMenu popup;
    GridPanel track;
    int maxY;
    /**
     * Stands for an unlimited maxX or maxY; the setters compare against the literal -1, which has
     * the same value.
     */
    public static final int NO_LIMIT = -1;
    int minY;
    int currentX;
    Dimension popupSize;
    int maxX;

    final void setPosition(int x, int y) {
        // Clears the menu selection path, which closes open menus such as this popup, before
        // applying the pick.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // Clamps into range: with minX 1 and maxX 5, setPosition(7, 0) yields x 5 and y 1.
        if (y < minY) {
            y = minY;
        }
        if (x < minX) {
            x = minX;
        }
        if (maxY != -1 && y > maxY) {
            y = maxY;
        }
        if (maxX != -1 && x > maxX) {
            x = maxX;
        }
        int count = listeners.size();
        // Listeners see the clamped pair before currentX and currentY change; entries that are not
        // CellChangeListeners are skipped.
        for (int i = 0; i < count; i++) {
            Object l = listeners.elementAt(i);
            if (l instanceof CellChangeListener) {
                ((CellChangeListener) l).cellChanged(this, x, y);
            }
        }
        currentY = y;
        currentX = x;
        track.updateSize();
        sliderPanel.setCoordinates(currentX, currentY);
    }

    public void addListener(CellChangeListener c) {
        listeners.add(c);
    }

    public int getMaxX() {
        return maxX;
    }

    public void setMin(int minX1, int minY1) {
        // A negative minX, or one at or above a set maxX, keeps the old minX. A minY at or above
        // maxY becomes maxY, so minY 1, maxY 8 and setMin(2, 9) give minX 2 and minY 8.
        if (minX1 < 0) {
            minX1 = minX;
        }
        if (maxX != -1 && minX1 >= maxX) {
            minX1 = minX;
        }
        minX = minX1;
        if (minY1 < 0) {
            minY1 = minY;
        }
        if (maxY != -1 && minY1 >= maxY) {
            minY1 = maxY;
        }
        minY = minY1;
        track.rebuildCells();
    }

    public int getMinY() {
        return minY;
    }

    public int getPad() {
        return pad;
    }

    public SliderMenuItem(ImageIcon icon, ImageIcon icon1) {
        super(icon);
        minGap = 2;
        pad = 2;
        minX = 1;
        minY = 1;
        maxX = -1;
        maxY = -1;
        popupSize = new Dimension(0, 0);
        selectionColor = UIManager.getColor("MenuItem.selectionBackground");
        maxStepY = 10;
        maxGap = 10;
        currentY = 0;
        currentX = 0;
        initComponents(icon1);
    }

    public void setMaxStep(int maxStepY1, int maxGap1) {
        // A maxGap not above minGap, or a maxStepY not above pad, is ignored and the current value
        // kept.
        if (maxGap1 <= minGap) {
            maxGap1 = maxGap;
        }
        if (maxStepY1 <= pad) {
            maxStepY1 = maxStepY;
        }
        maxGap = maxGap1;
        maxStepY = maxStepY1;
        track.rebuildCells();
    }

    public SliderMenuItem(String label, Icon icon1) {
        // No button icon; the label text is set before initComponents so the squared preferred
        // size takes it into account.
        super(null);
        minGap = 2;
        pad = 2;
        minX = 1;
        minY = 1;
        maxX = -1;
        maxY = -1;
        popupSize = new Dimension(0, 0);
        selectionColor = UIManager.getColor("MenuItem.selectionBackground");
        maxStepY = 10;
        maxGap = 10;
        currentY = 0;
        currentX = 0;
        setText(label);
        initComponents(icon1);
    }

    public int getMinX() {
        return minX;
    }

    public SliderMenuItem(String label, ImageIcon icon1, Icon icon2) {
        super(icon1);
        minGap = 2;
        pad = 2;
        minX = 1;
        minY = 1;
        maxX = -1;
        maxY = -1;
        popupSize = new Dimension(0, 0);
        selectionColor = UIManager.getColor("MenuItem.selectionBackground");
        maxStepY = 10;
        maxGap = 10;
        currentY = 0;
        currentX = 0;
        setText(label);
        initComponents(icon2);
    }

    public int getMaxGap() {
        return maxGap;
    }

    private void initComponents(Icon icon1) {
        Dimension size = getPreferredSize();
        // Makes the button square at its natural height.
        setPreferredSize(new Dimension(size.height, size.height));
        listeners = new Vector();
        icon = icon1;
        track = new GridPanel(this);
        // One handler receives both clicks and drags on the grid.
        GridMouseHandler listener = new GridMouseHandler(this);
        track.addMouseListener(listener);
        track.addMouseMotionListener(listener);
        sliderPanel = new CoordinateInputPanel(this);
        popup = new JPopupMenu();
        popup.add(track);
        popup.add(sliderPanel);
        // Pressing the button runs PopupMenuAction, which is given this item.
        addActionListener(new PopupMenuAction(this));
    }

    final void updatePopupSize() {
        Dimension d1 = track.getPreferredSize();
        Dimension d2 = sliderPanel.getPreferredSize();
        popup.doLayout();
        int vDelta = 0;
        int hDelta = 0;
        Border b = popup.getBorder();
        if (b instanceof AbstractBorder) {
            Insets insets = ((AbstractBorder) b).getBorderInsets(popup);
            vDelta = insets.top + insets.bottom;
            hDelta = insets.left + insets.right;
        }
        // The popup is as wide as the wider child and as tall as both stacked, plus border insets:
        // a 120x80 grid, a 100x30 panel and a 1-pixel border give 122x112.
        popup.setPopupSize(new Dimension(Math.max(d1.width, d2.width) + hDelta, d1.height + d2.height + vDelta));
    }

    public int getMaxY() {
        return maxY;
    }

    public void setValue(int x, int y) {
        // Stores the pair as given and shows it; unlike setPosition, it neither clamps nor
        // notifies listeners.
        currentY = y;
        currentX = x;
        sliderPanel.setCoordinates(currentX, currentY);
        track.selectRange(currentX, currentY);
    }

    public void setStep(int maxStepY1, int minGap1) {
        // A minGap that is negative or not below maxGap is ignored. maxStepY can only shrink here,
        // since a value at or above the current one is ignored: with maxStepY 10 and maxGap 10,
        // setStep(12, 3) keeps maxStepY at 10 and sets minGap to 3.
        if (minGap1 < 0 || minGap1 >= maxGap) {
            minGap1 = minGap;
        }
        minGap = minGap1;
        if (maxStepY1 < 0 || maxStepY1 >= maxStepY) {
            maxStepY1 = maxStepY;
        }
        maxStepY = maxStepY1;
        track.rebuildCells();
    }

    public void setMaxRange(int maxX1, int maxY1) {
        // An upper bound other than -1 must exceed the matching lower bound or the old bound is
        // kept; -1 removes the limit.
        if (maxY1 != -1 && maxY1 <= minY) {
            maxY1 = maxY;
        }
        if (maxX1 != -1 && maxX1 <= minX) {
            maxX1 = maxX;
        }
        maxY = maxY1;
        maxX = maxX1;
        track.rebuildCells();
    }

    public int getMinGap() {
        return minGap;
    }

    public int getMaxStepY() {
        return maxStepY;
    }
}
