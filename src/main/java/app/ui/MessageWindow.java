/*
 * Opens a small frame titled "Main Window Message" with a text field above a Send button, then
 * attaches a KeyInputListener that receives this window and the field.
 */
package app.ui;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MessageWindow {
    public MessageWindow() {
        JFrame frame = new JFrame("Main Window Message");
        JTextField textField = new JTextField();
        AbstractButton button = new JButton("Send");

        Container panel = new JPanel();
        // The vertical axis stacks the field above the button.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(textField);
        panel.add(button);

        frame.getContentPane().add(panel);

        frame.setSize(100, 150);
        frame.show();

        // The listener is attached after show, so the window is already visible before Send is
        // wired.
        button.addActionListener(new KeyInputListener(this, textField));
    }
}
