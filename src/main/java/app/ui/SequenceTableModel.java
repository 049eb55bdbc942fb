/*
 * Two-column table model listing a diagram's collaboration messages, with the sequence number in
 * column 0 and the model element in column 1. The constructor gathers entries from all
 * "CollaborationMessageFrom" elements and then all "CollaborationMessageTo" elements. messages
 * stays null when none are found, and getRowCount then reports zero. Only the sequence column is
 * editable. A new value is kept only if VersionNumbers.isValidVersion accepts it and no other
 * entry already has that label. selectRow sorts the entries with the comparator, and the move
 * methods swap neighbouring entries in place.
 */
package app.ui;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.event.TableModelListener;

public class SequenceTableModel extends SelectableTableModel {
	public static final String COLUMN_NAMES[] = { "Sequence #", "Name" };
	static Class stringClass;
	private SortOrderComparator comparator = new SortOrderComparator();
	private ElementEntry[] messages;
	public static final int NAME_COLUMN = 1;
	public static final int SEQUENCE_COLUMN = 0;

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	public String getColumnName(int t) {
		return COLUMN_NAMES[t];
	}

	public int getRowCount() {
		return messages != null ? messages.length : 0;
	}

	public void removeTableModelListener(TableModelListener l) {

	}

	public SequenceTableModel(AbstractDiagram dg) {
		loadMessages(dg);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void addTableModelListener(TableModelListener l) {

	}

	/**
	 * A null entry or null text is rejected. The loop stops at the first clash, and entries are
	 * compared by identity so an entry may keep its own label. For example, setting "2" on the
	 * entry already labelled "2" passes, but setting it on another entry fails.
	 */
	private boolean isValidName(ElementEntry handler, String text) {
		boolean x = true;
		if (handler != null && text != null) {
			x = (VersionNumbers.isValidVersion(text));

			for (int i = 0, n = messages.length; x && i < n; i++) {
				ElementEntry h = messages[i];
				if (handler != h && text.equals(h.getLabel())) {
					x = false;
				}
			}
		} else
			x = false;
		return x;
	}

	public ElementEntry getMessage(int i) {
		return messages[i];
	}

	/**
	 * Walks the indexes from last to first. For selected rows 1 and 2, row 2 moves to 3 first and
	 * then row 1 moves to 2, so their order is kept. Each index must be below the last row,
	 * because r1 + 1 is read directly.
	 */
	public void moveMessagesDown(int i[]) {
		for (int k = i.length - 1; k >= 0; k--) {
			int r1 = i[k];
			int r2 = r1 + 1;
			ElementEntry n1 = messages[r1];
			ElementEntry n2 = messages[r2];
			messages[r2] = n1;
			messages[r1] = n2;
		}
	}

	/**
	 * Stores the row and flag in inherited fields and passes the flag to setDescending as given.
	 * The entries are sorted in place only when messages exists.
	 */
	public void selectRow(int row, boolean ascend) {
		selectedRow = row;
		enabled = ascend;
		comparator.setDescending(enabled);
		if (messages != null) {
			Arrays.sort(messages, comparator);
		}

	}

	/**
	 * Every column reports String; the class is resolved by name once and cached in the static
	 * field.
	 */
	public Class getColumnClass(int col) {
		return stringClass == null ? (stringClass = classForName("java.lang.String"))
				: stringClass;
	}

	public Object getValueAt(int r, int c) {
		Object value = null;
		ElementEntry h = messages[r];
		if (c == NAME_COLUMN) {
			value = h.getElement();
		} else if (c == SEQUENCE_COLUMN) {
			value = h.getLabel();
		}
		return value;
	}

	public void setValueAt(Object aValue, int row, int column) {
		String text = (String) aValue;
		ElementEntry h = messages[row];
		if (isValidName(h, text)) {
			h.setLabel((String) aValue);
		}
	}

	/**
	 * Only column 0 can be edited; cells of the name column are read-only.
	 */
	public boolean isCellEditable(int row, int c) {
		return c == SEQUENCE_COLUMN;
	}

	private void loadMessages(AbstractDiagram dg) {
		Vector handlers = new Vector();

		DiagramElement5[] ctrlArray = dg.findByName("CollaborationMessageFrom");
		if (ctrlArray != null) {
			for (int i = 0; i < ctrlArray.length; i++) {
				DiagramElement5 ctrl = ctrlArray[i];
				ModelBase mod = (ModelBase) ctrl.getModelElement();
				// Elements without a model element are skipped, so the row count can be smaller
				// than the number of elements found.
				if (mod != null) {
					ElementEntry handler = new ElementEntry();
					handlers.add(handler);
					handler.setLabel(mod.getStringOf("sequenceNumber"));
					handler.setElement(mod);
				}
			}
		}

		ctrlArray = dg.findByName("CollaborationMessageTo");
		if (ctrlArray != null) {
			for (int i = 0; i < ctrlArray.length; i++) {
				DiagramElement5 ctrl = ctrlArray[i];
				ModelBase mod = (ModelBase) ctrl.getModelElement();
				if (mod != null) {
					ElementEntry handler = new ElementEntry();
					handlers.add(handler);
					handler.setLabel(mod.getStringOf("sequenceNumber"));
					handler.setElement(mod);
				}
			}
		}

		int cnt = handlers.size();
		if (cnt > 0) {
			messages = new ElementEntry[cnt];
			handlers.toArray(messages);
		}
	}

	/**
	 * Walks the indexes in the order given, so for ascending rows 2 and 3, row 2 moves to 1 and
	 * then row 3 moves to 2, keeping their order. Each index must be at least 1.
	 */
	public void moveMessagesUp(int[] i) {
		for (int r1 : i) {
			int r2 = r1 - 1;
			ElementEntry n1 = messages[r1];
			ElementEntry n2 = messages[r2];
			messages[r2] = n1;
			messages[r1] = n2;
		}
	}

	/**
	 * Returns true only for 0.
	 */
	public boolean canSelect(int k) {
		return k == 0;
	}
}
