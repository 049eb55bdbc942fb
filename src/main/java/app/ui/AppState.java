/*
 * Process-wide holder for the main frame, the current document, the active window and a
 * controller, reached through the lazily created getInstance singleton. Callers set these values
 * before reading them. The controller field is static, so setController on any instance affects
 * all of them, and enableOutput dereferences it, so setController must run first.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;

import javax.swing.JFrame;

public class AppState {
	private static HasAction controller = null;
	private Window activeWindow = null;
	private Callback3 document = null;
	private JFrame frame;
	static private AppState instance = null;

	public void setFrame(JFrame frame) {
		this.frame = frame;
	}

	public void setDocument(Callback3 diagramDocument) {
		this.document = diagramDocument;
	}

	public void setController(HasAction appDelegate) {
		controller = appDelegate;
	}

	public Window getActiveWindow() {
		return activeWindow;
	}

	public JFrame getFrame() {
		return frame;
	}

	public String getWorkingDirectory() {
		String dir = new File("").getAbsolutePath();
		return dir;
	}

	public AppState() {
		frame = null;
	}

	public static AppState getInstance() {
		if (instance == null) {
			instance = new AppState();
		}

		return (instance);
	}

	public Callback3 getDocument() {
		return document;
	}

	/**
	 * Dialogs may open when no window is active or when the active window is a non-modal dialog; a
	 * modal dialog or any other kind of window blocks them.
	 */
	public boolean canShowDialog() {
		if (activeWindow != null && activeWindow instanceof java.awt.Dialog) {
			boolean result = ((java.awt.Dialog) activeWindow).isModal();

			if (result) {
				return false;
			} else {
				return true;
			}
		} else if (activeWindow == null) {
			return true;
		} else {
			return false;
		}
	}

	public void setActiveWindow(Window window) {
		this.activeWindow = window;
	}

	/**
	 * Builds the path working directory, then pluginDir, then updateFileName, and hands that file
	 * to the reader.
	 */
	public String readConfigFile() {
		String wd = getWorkingDirectory();
		File cf = new File(wd + File.separator + PluginPathResolver2.pluginDir
				+ File.separator + PluginPathResolver2.updateFileName);
		return UpdateConfigWriter.readUmlDirectory(cf);
	}

	public void enableOutput() {
		controller.getAction().setEnabled(true);
	}

}
