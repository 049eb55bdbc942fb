/*
 * Converts between row and column points and absolute character offsets in a SourceEditor, using
 * its line start offsets.
 */
package app.ui;

public class PositionUtil {

    public static int computeOffset(SourceEditor editor, IntPoint point) {

        int z = 0;

        int row = point.getRow();
        int column = point.getColumn();

        z = editor.getLineStartOffset(row);

        return z + column;
    }

    public static IntPoint locate(SourceEditor editor, int i) {

        IntPoint pt = new IntPoint();

        int row = editor.getLineOfOffset(i);
        // If row 2 starts at offset 40, offset 45 gives row 2, column 5, and computeOffset maps
        // that point back to 45.
        int col = i - editor.getLineStartOffset(row);

        pt.setRow(row);
        pt.setColumn(col);

        return pt;
    }

}
