/*
 * Keeps a list of RowLayoutCallback rows and broadcasts layout changes among them. Each set method
 * forwards its arguments to every row except the one passed as o, so the row that started a change
 * is not called back with its own update.
 */
package app.ui;

import java.util.Vector;

public class RowGroup {
	private Vector rows = new Vector();

	private Vector getRows() {
		return rows;
	}

	public void addRow(RowLayoutCallback aRow) {
		getRows().add(aRow);
	}

	public void clear() {
		getRows().clear();
	}

	public int size() {
		return getRows().size();
	}

	public RowLayoutCallback getRow(int index) {
		// The cast is needed because the Vector is raw; an index outside 0 to size() - 1 throws
		// ArrayIndexOutOfBoundsException.
		return (RowLayoutCallback) rows.elementAt(index);
	}

	public void setRowLocationEnd(RowLayoutCallback o, int column) {
		for (int i = 0; i < size(); i++) {
			// Rows are compared by identity, so an equal but distinct row still receives the call.
			if (getRow(i) != o) {
				getRow(i).r_setRowLocationEnd(column);
			}
		}
	}

	public void setMoveRowIndex(RowLayoutCallback o, int row, int newIndex) {
		for (int i = 0; i < size(); i++) {
			if (getRow(i) != o) {
				getRow(i).r_setMoveRowIndex(row, newIndex);
			}
		}
	}

	public void setRowLocation(RowLayoutCallback o, int row, int x, int y) {
		for (int i = 0; i < size(); i++) {
			if (getRow(i) != o) {
				getRow(i).r_setRowLocation(row, x, y);
			}
		}
	}

	public void setRowEditableHeight(RowLayoutCallback o, int row, int height) {
		for (int i = 0; i < size(); i++) {
			if (getRow(i) != o) {
				getRow(i).r_setRowEditableHeight(row, height);
			}
		}
	}
}
