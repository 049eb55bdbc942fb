package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener to update the preview
 *
 */
class ReloadActionListener3 implements ActionListener
{
	/**
	 * Reloads the preview
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Every action event goes straight to updatePreview; the event itself is not read.
		owner.updatePreview();
	}

	private final ExportPanel owner;

	ReloadActionListener3(ExportPanel owner)
	{
		this.owner = owner;
	}
}
