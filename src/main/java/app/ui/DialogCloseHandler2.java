/*
 * Reacts to a dialog closing. For a modal dialog with a true result, it disposes both dialogs and
 * asks the user for confirmation; on yes, it launches through EclipseLauncher and runs the
 * document callback. For a non-modal dialog, a true result launches right away without asking. The
 * open-file registry is cleared in every case, including a null dialog.
 */
package app.ui;

import java.awt.Dialog;

import javax.swing.JOptionPane;

public class DialogCloseHandler2 implements DialogCallback {

	public void handleDialogPair(Dialog dialog, Dialog modalDialog,
			boolean returnVal) {
		if (dialog != null && dialog.isModal()) {
			// The second dialog is disposed for a modal dialog even when returnVal is false.
			modalDialog.dispose();
			if (returnVal) {
				dialog.dispose();

				int re = JOptionPane.showConfirmDialog(AppState.getInstance()
						.getFrame(), "Do you want to start Eclipse now?",
						"Sample Modeler",
						JOptionPane.YES_NO_OPTION);

				if (re == JOptionPane.YES_OPTION) {
					EclipseLauncher launcher = new EclipseLauncher();
					launcher.launchEclipse();
					Callback3 logout = AppState.getInstance().getDocument();
					if (logout != null)
						logout.execute();
				}
			}

		} else if (dialog != null && !dialog.isModal()) {
			if (returnVal) {
				EclipseLauncher launcher = new EclipseLauncher();
				launcher.launchEclipse();
				
				Callback3 logout = AppState.getInstance().getDocument();
				if (logout != null)
					logout.execute();
			} else {
				modalDialog.dispose();
			}
		}
		OpenFileRegistry.getInstance().clear();
		
	}

}
