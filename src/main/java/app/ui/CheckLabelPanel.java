/*
 * Lays out a check box at the left and a label filling the remaining space, both created empty.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class CheckLabelPanel extends JComponent {
	private JCheckBox checkBox;
	private JLabel label;
	public CheckLabelPanel() {
		setLayout(new BorderLayout());
		checkBox = new JCheckBox();
		label = new JLabel();
		add(checkBox, BorderLayout.WEST);
		add(label, BorderLayout.CENTER);
	}
}
