/*
 * Mutable pair of int row and column, compared by value.
 */
package app.ui;

/**
 * Internal point class.
 */

public class IntPoint {

    public IntPoint(int newRow, int newColumn) {

        this();
        setRow(newRow);
        setColumn(newColumn);
    }

    public IntPoint() {

    }

    public int getRow() {

        return row;
    }

    public void setRow(int r) {

        row = r;
    }

    public int getColumn() {

        return column;
    }

    public void setColumn(int col) {

        column = col;
    }

    public boolean equals(Object o) {

        boolean expr1 = false;
        // Equal only when both row and column match; any other type, including null, fails the
        // instanceof test and gives false.
        if (o instanceof IntPoint) {
            IntPoint pos = (IntPoint) o;
            int row = pos.getRow();
            int col = pos.getColumn();
            expr1 = getRow() == row && getColumn() == col;
        }
        return expr1;
    }

    private int row;
    private int column;
}
