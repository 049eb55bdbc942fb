/*
 * Standalone test window that shows a ReportPanel filling a 1000 by 800 frame. main only
 * constructs it.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public class DiagramWindow
{
	private JFrame window;

	public DiagramWindow()
	{
		this.window = new JFrame();
		ReportPanel pnl = new ReportPanel();
		window.getContentPane().setLayout(new BorderLayout());
		window.getContentPane().add(pnl, BorderLayout.CENTER);
		// Closing this frame ends the whole JVM, not just the window.
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setBounds(0, 0, 1000, 800);
		window.show();
	}


	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args)
	{
		DiagramWindow newClass = new DiagramWindow();
	}
}
