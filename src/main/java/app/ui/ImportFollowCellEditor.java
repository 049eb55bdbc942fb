/*
 * Edits an import follow mode cell with a combo of two translated labels. The editor preselects
 * the entry matching the cell's InteractionMode and returns the selected label string, not a mode,
 * as the edited value.
 */
package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor for the import follow mode. 1 = model; 0 = user code
 */
public class ImportFollowCellEditor
    extends AbstractCellEditor
    implements TableCellEditor {

	private JComboBox optionCombo = new JComboBox();

	public Object getCellEditorValue() {
		return optionCombo.getSelectedItem();
	}

	public ImportFollowCellEditor() {
		optionCombo.addItem(LanguageManager.getInstance().translate("Import follow model"));
		optionCombo.addItem(LanguageManager.getInstance().translate("Import follow user code"));
		optionCombo.addActionListener(new EditingStopListener(this));
	}

	public Component getTableCellEditorComponent(JTable jtable, Object object,
			boolean isSelected, int row, int col) {
		// The cell value must be an InteractionMode; a mode matching neither constant leaves the
		// combo's earlier selection in place.
		InteractionMode mode = (InteractionMode) object;
		if (mode.getMode() == ImportTableModel.FOLLOW_MODEL_VALUE) {
			optionCombo.setSelectedItem(LanguageManager.getInstance().translate("Import follow model"));
		} else if (mode.getMode() == ImportTableModel.FOLLOW_USER_CODE_VALUE) {
			optionCombo.setSelectedItem(LanguageManager.getInstance().translate("Import follow user code"));
		}
		return optionCombo;
	}

}
