/*
 * Enables the options dialog's cancel button on any table model change, whatever rows or columns
 * the event names.
 */
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class TableChangeListener implements TableModelListener {

	TableChangeListener(ApplicationOptionsDialog applicationoptionsdialog) {
		owner = applicationoptionsdialog;
	}

	public void tableChanged(TableModelEvent e) {
		owner.cancelButton.setEnabled(true);
	}

	private final ApplicationOptionsDialog owner;
}
