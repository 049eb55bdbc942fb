import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

/**
 * A class for processing key events for default buttons.
 */
class DefaultButtonKeyAdapter extends KeyAdapter {

	private final KeyListenerInstaller host;
	
	DefaultButtonKeyAdapter(KeyListenerInstaller host) {
		this.host = host;
	}
	
	public void keyPressed(KeyEvent e) {
		KeyStroke key = KeyStroke.getKeyStrokeForEvent(e);
		// Acts only on the default-button key, and only while the target is active.
		if (key.equals(DefaultKeys.DEFAULT_BUTTON_KEY) && (host.target.isAllSelected())) {

			// get the default button of the target, if any
			AbstractButton defaultButton = host.target.getMainButton();
			if (defaultButton != null) {
				// Commits text typed into a combo box first, so the default button's action sees
				// the edited value rather than the old selection.
				commitComboEdit(e.getComponent());

				// action if we are not editing a table
				boolean doAction = true;

				// check if we are editing a table, if so stop the editing
				// instead of executing the default button
				Object c = e.getSource();
				if (c instanceof JTable) {
					JTable table = (JTable) c;
					if (table.isEditing()) {
						TableCellEditor tcr = table.getCellEditor();
						// This key press only ends the edit, and a further press fires the default
						// button.
						tcr.stopCellEditing();
						doAction = false;
					}
				}

				// Only execute the action if not editing a table.
				// This is to prevent enter from triggering the ok button
				if (doAction)
					defaultButton.doClick();
			}
		}
	}

	/**
	 * Ugly hack to get the edit box data through the combo box to the action
	 * listeners.
	 * 
	 * @param component
	 *            Component the key pressed was from.
	 */
	private void commitComboEdit(Component component) {
		if (component instanceof JTextField) {
			Container parent = component.getParent();
			if (parent instanceof JComboBox) {
				JComboBox combo = (JComboBox) parent;
				// Both handlers are called directly with a null event, which relies on them not
				// reading their argument.
				combo.actionPerformed(null);
				combo.contentsChanged(null);
			}
		}
	}
	
	
    
}
