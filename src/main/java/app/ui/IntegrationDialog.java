/*
 * launch stores the document and file list in shared singletons, clears the palette registry, then
 * builds and shows a dialog holding the lazily made ToolkitProvider panel. The dialog and this
 * object are registered in AppState before it is shown.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The dialog that installs the Eclipse plug-in: the Eclipse page, with the files to copy set
 * before it opens.
 */
public class IntegrationDialog implements HasAction {
	private ExecutionPanel panel = null;

	/**
	 * The panel is created on first call and reused after that.
	 */
	public ExecutionPanel getAction() {
		if (panel == null)
			panel = new ToolkitProvider();
		return panel;
	}

	/**
	 * parent must be null or a JFrame. With a parent the dialog is modal.
	 */
	public static void launch(Component parent, NamedValueItem[] files, Callback3 doc) {
		AppState.getInstance().setDocument(doc);
		PaletteRegistry.getInstance().clearEntries();
		ElementArrayHolder.getInstance().setTypes(files);
		// The cast fails with a ClassCastException for any non-null parent that is not a JFrame.
		new IntegrationDialog().showDialog((JFrame) parent);
	}

	private void showDialog(JFrame parent) {
		JDialog dialog = null;
		if (parent != null) {
			AppState.getInstance().setFrame(parent);
			dialog = new JDialog(parent, true);
		} else {
			dialog = new JDialog();
		}
		dialog.setTitle(LanguageManager.getInstance().translate("Eclipse Integration"));
		AppState.getInstance().setActiveWindow(dialog);
		AppState.getInstance().setController(this);
		dialog.setSize(550, 480);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog: on a 1920x1080 screen the 550x480 dialog goes to 685, 300.
		dialog.setLocation((int) dim.getWidth() / 2 - dialog.getWidth() / 2,
				(int) dim.getHeight() / 2 - dialog.getHeight() / 2);
		dialog.getContentPane().add("Center", getAction());
		// Blocks until the dialog closes when it is modal; a dialog without a parent returns at
		// once.
		dialog.show();
	}
}
