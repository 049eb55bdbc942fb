/**
 * Told when the user resizes a column or a row of a ResizableTable.
 */
public interface TableResizeListener {
    void columnWidthChanged(int column, int width);

    /**
     * Carries the table and both heights, so a listener can tell a row that grew from one that
     * shrank.
     */
    void rowHeightChanged(ResizableTable table, int row, int oldHeight, int newHeight);
}
