package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

/**
 * This editor is for choosing a single ChoiceSetting. The Object assigned to
 * the editor must be a ChoiceSetting and we return the current choice by the
 * user when the getCellEditorValue() method is called.
 * @see ChoiceSetting
 */
public class ComboCellEditor2 extends AbstractCellEditor implements
		TableCellEditor, DepthLimits {
	private JComboBox combo = new JComboBox();

	public ComboCellEditor2() {
		// The combo list opens in a heavyweight popup window.
		combo.setLightWeightPopupEnabled(false);
		combo.setFont(UIManager.getFont("table.font"));
		combo.addActionListener(new StopEditingListener5(this));
		combo.addFocusListener(new EditorFocusCanceler(this));
	}

	/**
	 * A mouse starts editing only on a double click. Any other event, including null, always
	 * allows editing.
	 */
	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			if (((MouseEvent) evt).getClickCount() == 2)
				return true;
			return false;
		}
		return true;
	}

	/**
	 * Items are rebuilt from the setting on each call. For other value types, the previous items
	 * and selection stay. The selected index must be valid for the options or -1.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		if (value instanceof ChoiceSetting) {
			ChoiceSetting setting = (ChoiceSetting) value;
			combo.removeAllItems();
			String[] options = setting.getOptions();
			for (int index = 0; index < options.length; index++) {
				combo.addItem(options[index]);
			}
			combo.setSelectedIndex(setting.getSelectedIndex());
		}
		return combo;
	}

	/**
	 * Returns the chosen option string, not the ChoiceSetting.
	 */
	public Object getCellEditorValue() {
		return combo.getSelectedItem();
	}
}
