/*
 * Declares a layout item that holds measurable cells, addressed by row and column.
 */
package app.ui;

public interface CellGrid extends LayoutItem {
    void addCell(Measurable measurable);

    Measurable getCell(int row, int column);

    void setCells(Measurable[] cells);

    Measurable[] getCells();
}
