/**
 * Records a grid cell's fixed row and column plus changeable row and column spans; the
 * two-argument constructor leaves both spans at zero. toString writes position then spans, so row
 * 2, column 3, row span 1 and column span 4 give "(2, 3) (1, 4)".
 */
public class GridCell {

    private int rowSpan;
    private final int row, column;
    private int columnSpan;

    public int getRowSpan() {
        return rowSpan;
    }

    public int getColumn() {
        return column;
    }

    public GridCell(int row, int column, int rowSpan, int columnSpan) {
        this(row, column);
        setRowSpan(rowSpan);
        setColumnSpan(columnSpan);
    }

    public GridCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public int getRow() {
        return row;
    }

    public void setColumnSpan(int i) {
        columnSpan = i;
    }

    public void setRowSpan(int i) {
        rowSpan = i;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("(");
        buf.append(getRow());
        buf.append(", ");
        buf.append(getColumn());
        buf.append(") (");
        buf.append(getRowSpan());
        buf.append(", ");
        buf.append(getColumnSpan());
        buf.append(")");
        return buf.toString();
    }

}
