/*
 * Runnable demo that places a toolbar editor with two toolbars, "File Key" and "Edit Key", at the
 * top of a small frame.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;

public class ToolbarDemo extends DefaultTableEditor {
	protected void initialize() {
		// Each toolbar is added under the same name that getOptions lists for it.
		this.addToolbar("File Key", createFileKeyControl());
		this.addToolbar("Edit Key", createEditKeyControl());
	}
	private DraggableToolBar createEditKeyControl() {
		DiagramHost host = new DiagramHost(this);
		host.setItem(new EditActions());
		return host;
	}
	public static void main(String[] args) {
		JFrame frame = new JFrame("Test Toolbars");
		ToolbarDemo demo = new ToolbarDemo();
		frame.getContentPane().add(BorderLayout.NORTH, demo);
		frame.setSize(250, 60);
		frame.setVisible(true);
		// Closing the window ends the program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	private DraggableToolBar createFileKeyControl() {
		FileMenuPanel control = new FileMenuPanel(this);
		control.setItem(new FileKeyStroke());
		return control;
	}
	/**
	 * Returns the same two names, in the same order, that initialize passes to addToolbar.
	 */
	protected String[] getOptions() {
		return new String[] { "File Key", "Edit Key"};
	}
}
