/*
 * Shared string keys naming UI component types, such as table, row, column and header parts, and
 * their layout properties: width, height, position, visibility, id and model index.
 * ColumnHeaderPanel.getLabel returns COLUMN_HEADER.
 */
package app.ui;

public interface ComponentNames {
    String GROUP_UI = "GroupUI";

    String PREFERRED_WIDTH = "preferredWidth";

    String WIDTH = "width";

    String SCROLL_PANE = "JScrollPane";

    String ROW_UI = "RowUI";

    String ROW_HEADER = "RowHeader";

    String MODEL_INDEX = "modelIndex";

    String COLUMN_UI = "ColumnUI";

    String COLUMN_HEADER = "ColumnHeader";

    String VISIBLE = "visible";

    String HEIGHT = "height";

    String ID = "id";

    String ROW = "Row";

    String POSITION = "position";

    String CONTENT_PANE = "EUPContentPane";

    String GROUP_HEADER = "GroupHeader";

    String TABLE = "ETable";

    String ROW_GROUP_HEADER = "RowGroupHeader";

    String PANE = "EUPPane";

    String TABLE_COLUMN = "TableColumn";

    String ROW_GROUP_UI = "RowGroupUI";
}
