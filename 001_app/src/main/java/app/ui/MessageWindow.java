package app.ui;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MessageWindow {
    /**
     * Builds and shows the window at once. The Send listener is attached only after show.
     */
    public MessageWindow() {
        JFrame localJFrame = new JFrame("Main Window Message");
        JTextField localJTextField = new JTextField();
        AbstractButton localJButton = new JButton("Send");

        Container localJPanel = new JPanel();
        // The vertical axis stacks the field above the button.
        localJPanel.setLayout(new BoxLayout(localJPanel, BoxLayout.Y_AXIS));
        localJPanel.add(localJTextField);
        localJPanel.add(localJButton);

        localJFrame.getContentPane().add(localJPanel);

        localJFrame.setSize(100, 150);
        localJFrame.show();

        localJButton.addActionListener(new KeyInputListener(this, localJTextField));
    }
}
