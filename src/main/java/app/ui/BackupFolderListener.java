/*
 * Maps the selected entry of an ImportOptionsPanel's action combo to a mode on that panel's table
 * model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackupFolderListener implements ActionListener
{
	private final ImportOptionsPanel owner;

	BackupFolderListener(ImportOptionsPanel p)
	{
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object item = owner.actionCombo.getSelectedItem();
		// The comparison uses the translated label, so it matches only if the combo items were
		// translated the same way. "To bak folder" gives mode 0, "None" gives mode 1, and any
		// other entry changes nothing.
		if (item.equals(LanguageManager.getInstance().translate("To \"bak\" folder")))
		{
			owner.tableModel.onModeChanged(0);
		}
		else if (item.equals(LanguageManager.getInstance().translate("None")))
		{
			owner.tableModel.onModeChanged(1);
		}
	}
}
