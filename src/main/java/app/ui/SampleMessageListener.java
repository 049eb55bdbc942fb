/*
 * On any action, shows an information dialog over the stored frame with a fixed greeting, title
 * and icon image file, then prints a line to standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class SampleMessageListener implements ActionListener {
	public void actionPerformed(ActionEvent ae) {
		Dialogs.showMessageDialog(frame, "Have a nice day.",
				"Example 3", JOptionPane.INFORMATION_MESSAGE,
				new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif"));
		System.out.println("Message dialog");
	}

	SampleMessageListener(JFrame jframe) {
		frame = jframe;
	}

	private final JFrame frame;
}
