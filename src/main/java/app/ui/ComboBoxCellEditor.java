/*
 * Table cell editor that builds a new combo box of candidate types on each edit and preselects the
 * type of the cell's CandidateItemPresenter. The chosen index lives in selectedIndex, which
 * getCellEditorValue returns to the table. The same action and focus listeners, both built with
 * this editor, are attached to every combo box it creates.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ComboBoxCellEditor extends AbstractCellEditor implements
		TableCellEditor {
	/**
	 * Null until a CandidateItemPresenter cell is edited; a cell holding any other value leaves
	 * the index from the previous edit in place.
	 */
	Integer selectedIndex;
	private TypeCellRenderer renderer;
	/**
	 * Listener instances are created once per editor and added to each new combo box, so older
	 * boxes keep them too.
	 */
	private ActionListener actionListener = new ComboBoxEditorListener(this);
	private FocusListener focusListener = new ComboEditorFocusAdapter(this);

	public ComboBoxCellEditor() {
		super();
		renderer = new TypeCellRenderer();
	}

	public Object getCellEditorValue() {
		return selectedIndex;
	}

	public boolean isCellEditable(EventObject anEvent) {
		boolean r = true;
		if (anEvent instanceof MouseEvent) {
			// A mouse event starts editing only on a double click; keyboard and other non-mouse
			// events always start it.
			r = (((MouseEvent) anEvent).getClickCount() == 2) ? true : false;
		}
		return r;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// A fresh box per call, so each edit starts from the full CANDIDATE_TYPES list with the
		// shared renderer.
		JComboBox comboBox = new JComboBox(CandidateModelBase.CANDIDATE_TYPES);
		comboBox.setRenderer(renderer);
		comboBox.addActionListener(actionListener);
		comboBox.addFocusListener(focusListener);
		if (value instanceof CandidateItemPresenter) {
			// The candidate type is used directly as the combo box index, so it must fall within
			// the CANDIDATE_TYPES range.
			selectedIndex = new Integer(
					((CandidateItemPresenter) value).getCandidateType());
			comboBox.setSelectedIndex(selectedIndex);
		}

		return comboBox;
	}
}
