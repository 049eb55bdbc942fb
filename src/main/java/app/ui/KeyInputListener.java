/*
 * Sends the first character of a text field to the native side as a listen command whenever the
 * field fires an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class KeyInputListener implements ActionListener {

	private final JTextField inputField;
	private final MessageWindow controller;

	public void actionPerformed(ActionEvent e) {
		String text = inputField.getText();
		// Empty text throws here; the code is the char value with bit 0x400 set, so 'A' (65)
		// becomes 1089.
		char ch = text.charAt(0);
		int code = ch;
		code |= 0x400;
		CommandBridge.log("char : " + ch);
		CommandBridge.log("key : " + code);
		CallListenCommand command = new CallListenCommand(code);

		CommandBridge communicator = NativeCommunicator.getInstance().getCommunicator();
		communicator.send(command);
	}

	KeyInputListener(MessageWindow messageWindow, JTextField jTextField) {
		controller = messageWindow;
		inputField = jTextField;
	}
}
