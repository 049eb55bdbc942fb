/*
 * Toolbar toggle button that shows a darker background while selected and the toolbar background
 * otherwise. It also keeps the tool of the last SelectableItem chosen from its dropdown.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.UIManager;

/**
 *  A toggle button used in the toolbars.
 */

public class ToolBarToggle extends PopupDropdownButton implements SelectableItem {
    private DiagramCanvas6 toolBar;

    private ElementStyle3 target;

    private Color toolBarBackground = (Color) (UIManager.get("ToolBar.background"));

    /**
     * Light gray darkened by 25 on each channel: 192 minus 25 gives 167.
     */
    private Color selectedBackground = new Color(
            Color.lightGray.getRed() - 25,
            Color.lightGray.getGreen() - 25,
            Color.lightGray.getBlue() - 25);

    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // isSelected is read after the super call, so the colour follows the state the superclass
        // actually holds.
        if (isSelected()) {
            setBackground(selectedBackground);
        }
        else {
            setBackground(toolBarBackground);
        }
        // Selecting moves keyboard focus to the toolbar; deselecting leaves focus where it is.
        if (selected && (toolBar != null)) {
            toolBar.requestFocus();
        }
    }

    public ToolBarToggle(DiagramCanvas6 toolBar) {
        super();
        this.toolBar = toolBar;
        this.setPreferredSize(new Dimension(24, 24));
    }

    //SelectableItem
    public ElementStyle3 getTool() {
        return target;
    }

    public void setSelectedItem(Component item) {
        super.setSelectedItem(item);
        // An item that is not a SelectableItem leaves the previous tool in place; getTool returns
        // null until a SelectableItem is chosen.
        if (item instanceof SelectableItem) {
            target = ((SelectableItem) item).getTool();
        }
        if (item instanceof ToolItem) {
            ((ToolItem) item).refresh();
        }
    }
}
