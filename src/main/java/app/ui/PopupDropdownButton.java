package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.event.PopupMenuListener;

/**
 * A PopupDropdownButton acts like a checkbox or radio button, except the group
 * of possible selections is contained within a popup menu.
 */

public class PopupDropdownButton extends BevelButton {
    public int getDirection() {
        return direction;
    }

    /**
     * Any value other than the three named positions falls back to POSITION_LEFT_ALIGN, so
     * direction always holds one of the four constants.
     */
    public void setDirection(int direction) {
        if (direction == POSITION_TOP)
            this.direction = POSITION_TOP;
        else if (direction == POSITION_BOTTOM)
            this.direction = POSITION_BOTTOM;
        else if (direction == POSITION_RIGHT)
            this.direction = POSITION_RIGHT;
        else
            this.direction = POSITION_LEFT_ALIGN;
    }

    /**
     * Creates a new dropdown button.
     */
    public PopupDropdownButton() {
        super(null);

        this.direction = POSITION_LEFT_ALIGN;

        // selected item
        this.selectedComponent = null;

        this.popupVisible = false;

        this.pendingComponent = null;

        // button group to handle logic
        this.buttonGroup = new ButtonGroup();

        this.actionListener = new CancelAction(this);

        this.popupListener = new DropdownPopupListener(this);

        this.mouseListener = new DropdownArrowListener(this);

        // add listeners
        this.popupMenu.addPopupMenuListener(this.popupListener);
        this.addMouseListener(this.mouseListener);
        this.addActionListener(this.actionListener);
    }

    /**
     * Remove the given component from this dropdown. This also updates the 
     * current selection.
     * 
     * @param component -
     *                The <code>Component</code> to remove
     */
    public void removeItem(Component component) {
        // remove component from menu
        this.popupMenu.remove(component);

        // If the selected item is removed, selection moves to the first remaining item, or icon
        // and tooltip are cleared when the menu is empty.
        if (this.selectedComponent == component) {
            // selected item removed, unselect it
            if (this.popupMenu.getComponentCount() > 0) {
                // set first component to be selected
                setSelectedItem(this.popupMenu.getComponent(0));
            } else {
                // no components remaining
                setSelectedItem((Component) null);
            }
        }

        if (component instanceof ToolItem) {
            ((ToolItem) component).setHandler(this);
        }

        // Only AbstractButton items were added to the group, so only they are taken out of it.
        if (component instanceof AbstractButton) {
            this.buttonGroup.remove((AbstractButton) component);
        }
    }

    /**
     * Paints this component. If the menu has items, a small triangle is
     * drawn in the lower right corner.
     * 
     * @param g -
     *                The <code>Graphics</code> object
     * @see javax.swing.JComponent#paint
     */
    public void paint(Graphics g) {
        // The button is painted first so the triangle is drawn on top of it.
        super.paint(g);

        // if menu contains components
        if (this.popupMenu.getComponentCount() > 0) {
            // draw decal
            Graphics2D g2d = (Graphics2D) g;
            // Triangle in the bottom-right corner, closed back to its start. For a 40x30 button
            // with ARROW_SIZE 8: (40,22), (40,30), (32,30), (40,22).
            int[] xPoints = { getWidth(), getWidth(),

            getWidth() - ARROW_SIZE, getWidth() };
            int[] yPoints = { getHeight() - ARROW_SIZE, getHeight(),

            getHeight(), getHeight() - ARROW_SIZE };

            g2d.setColor(Color.BLACK);
            g2d.fillPolygon(xPoints, yPoints, 4);
        }
    }

    /**
     * Set the selected <code>Component</code>. This also updates the
     * icon of the button, so that it represents the selected menu item.
     * 
     * @param component -
     *                The <code>Component</code> to select
     */
    public void setSelectedItem(Component component) {

        // A component that is neither a ToolItem nor null is ignored and the current selection
        // stays.
        if (component instanceof ToolItem) {
            this.selectedComponent = (ToolItem) component;
            setIcon(this.selectedComponent.getIcon());
            setToolTipText(this.selectedComponent.getToolTipText());
        } else if (component == null) {
            this.selectedComponent = null;
            setIcon(null);
            setToolTipText("");
        }
    }

    /**
     * Show the associated popup menu.
     */
    final void showPopup() {
        // Offsets are relative to this button. LEFT_ALIGN opens at its right edge, RIGHT shifts
        // left by the menu width, TOP lifts by the menu height, BOTTOM opens just below.
        switch (direction) {
        case POSITION_LEFT_ALIGN:
            popupMenu.show(this, this.getWidth(), 0);
            break;
        case POSITION_RIGHT:
            popupMenu.show(this, -1 * popupMenu.getWidth(), 0);
            break;
        case POSITION_TOP:
            popupMenu.show(this, 0, -1 * popupMenu.getHeight());
            break;
        case POSITION_BOTTOM:
            popupMenu.show(this, 0, this.getHeight());
            break;

        default:
            break;
        }
    }

    /**
     * Add a <code>ToolItem</code> to the menu; other components are ignored.
     * If the menu is currently empty, the new item will become the selected
     * menu item. The added item's owner is set to this button.
     * 
     * @param component -
     *                The <code>Component</code> to add
     */
    public void addItem(Component component) {
        // add component to menu
        if (component instanceof ToolItem) {
            // The count is checked before adding, so only the first item added becomes selected
            // automatically.
            if (this.popupMenu.getComponentCount() == 0) {
                setSelectedItem(component);
            }
            this.popupMenu.add(component);

            ((ToolItem) component).setHandler(this);
            if (component instanceof AbstractButton) {
                this.buttonGroup.add((AbstractButton) component);
            }
        }
    }

    /**
     * Values accepted by setDirection and switched on in showPopup.
     */
    public static final int POSITION_LEFT_ALIGN = 0;
    public static final int POSITION_RIGHT = 1;
    public static final int POSITION_TOP = 2;
    public static final int POSITION_BOTTOM = 3;

    private int direction;

    private static final int ARROW_SIZE = 8; // size of the decal in pixels
    private static final int DELAY_MS = 500;

    private ActionListener actionListener;
    private PopupMenuListener popupListener;
    private MouseListener mouseListener;
    AdjustingPopupMenu popupMenu = new AdjustingPopupMenu();
    ToolItem selectedComponent;
    boolean popupVisible;
    DelayedClearThread pendingComponent;
    private ButtonGroup buttonGroup;
}
