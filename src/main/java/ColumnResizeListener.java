/**
 * Told when the user has resized a column of a table.
 */
public interface ColumnResizeListener {
    /**
     * Callback receiving the resized column's index and its new width.
     */
    void onColumnResized(int column, int width);
}
