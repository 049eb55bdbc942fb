/*
 * Opens an integration dialog whose content is a single lazily created ElementDefaults panel.
 * launch first stores the document, clears the palette entries and stores the types in shared
 * singletons, and then builds the dialog. runStandalone does the same with every argument null,
 * which gives a non-modal dialog with no owner frame.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class IntegrationInstaller implements HasAction {
	private static String installeclipseintegration = "installeclipseintegration";
	private ExecutionPanel panel = null;

	public ExecutionPanel getAction() {
		if (panel == null)
			panel = new ElementDefaults();
		return panel;
	}

	public static void launch(Component parent,
			NamedValueItem[] type, Callback3 doc) {
		AppState.getInstance().setDocument(doc);
		PaletteRegistry.getInstance().clearEntries();
		ElementArrayHolder.getInstance().setTypes(type);
		IntegrationInstaller assocRoleChoiceTitle = new IntegrationInstaller();
		// The parent is cast to JFrame, so it must be a JFrame or null.
		assocRoleChoiceTitle.showDialog((JFrame) parent);
		GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		graphicsEnvironment.getAllFonts();

	}

	public static void runStandalone(String[] args) {
		launch(null, null, null);
	}

	private void showDialog(JFrame parent) {
		JDialog dialog = null;
		if (parent != null) {
			AppState.getInstance().setFrame(parent);
			dialog = new JDialog(parent, true);
		} else {
			dialog = new JDialog();
		}
		dialog.setTitle(LanguageManager.getInstance().translate(
				"Visual Paradigm Integration"));
		AppState.getInstance().setActiveWindow(dialog);
		AppState.getInstance().setController(this);
		dialog.setSize(550, 480);

		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 550 by 480 dialog on the screen; on a 1920 by 1080 screen it lands at (685,
		// 300).
		dialog.setLocation((int) dim.getWidth() / 2 - dialog.getWidth() / 2,
				(int) dim.getHeight() / 2 - dialog.getHeight() / 2);
		dialog.getContentPane().add("Center", getAction());
		dialog.show();
	}

}
