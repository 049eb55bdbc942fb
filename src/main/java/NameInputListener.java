/*
 * Button handler that opens a question dialog asking for a name, with "Jane" as the default
 * answer. It prints the returned value to standard output, where a null result appears as the text
 * null.
 */
import app.ui.Dialogs;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class NameInputListener implements ActionListener {
	private final JFrame frame;

	public void actionPerformed(ActionEvent event) {
		Object value = Dialogs.showInputDialog(frame,
				"Please enter your name",
				"Example 2",
				JOptionPane.QUESTION_MESSAGE,
				null,
				null,
				"Jane");
		System.out.println((new StringBuffer()).append("Input dialog value  = ").append(value).toString());
	}

	NameInputListener(JFrame frame) {
		this.frame = frame;
	}
}
