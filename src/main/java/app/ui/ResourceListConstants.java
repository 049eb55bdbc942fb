/*
 * Shared constants of the resource list table: column captions, column width shares and the icons
 * of the move up and move down buttons.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Constants of the referenced files/URLs table (ResourceListPanel, its ItemTableModel3 and the
 * FileTableLayout that stores its column widths): one column each for a resource's name, path
 * and description.
 */
public interface ResourceListConstants {
    String[] COLUMN_NAMES = {"Name", "Path", "Description"};

    /** Initial share of the table width per column. */
    double[] WIDTH_RATIOS = {0.3, 0.4, 0.3};

    ImageIcon MOVE_UP_ICON = Icons5.MOVE_UP_ICON;

    ImageIcon MOVE_DOWN_ICON = Icons5.MOVE_DOWN_ICON;
}
