/*
 * Dialog with four rows of host and port text fields and Ok and Cancel buttons, built in code by
 * layoutComponents. Each constructor creates the components, lays them out, and then calls
 * EditorDialog's removeButton and addButton with the two buttons. handleOk and handleCancel record
 * the outcome in confirmed and hide the dialog, so a caller can read isConfirmed and the fields
 * after it closes. The fields are package-private, so code in the same package reads the entered
 * values directly.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ServerRepositoryDialog extends EditorDialog {
	JButton cancelButton16;
	JPanel host2Panel;
	JTextField port1Field;
	JLabel port1Label;
	JPanel host4Panel;
	JTextField host2Field;
	JLabel port2Label;
	JLabel host4Label;
	JTextField port4Field;
	JButton okButton;
	JTextField host4Field;
	JLabel port3Label;
	JPanel host1Panel;
	/**
	 * Created here at its declaration, unlike the other components, which the constructors create;
	 * no constructor replaces it.
	 */
	JTextField host1Field = new JTextField();
	JLabel host1Label;
	/**
	 * True only when handleOk ran more recently than handleCancel; each constructor starts it at
	 * false.
	 */
	private boolean confirmed;
	JTextField port3Field;
	JPanel host3Panel;
	JLabel host2Label;
	JTextField host3Field;
	JPanel buttonPanel;
	JLabel host3Label;
	JTextField port2Field;
	JLabel port4Label;

	public boolean isConfirmed() {
		return confirmed;
	}

	private void layoutComponents() throws Exception {
		// setBounds places the window at (9, 10) with a size of 390 by 262, and
		// setResizable(false) stops the user from changing it.
		setBounds(new Rectangle(9, 10, 390, 262));
		getContentPane().setLayout(new GridBagLayout());
		setTitle("Configure Server Repository");
		setResizable(false);
		// setPreferredSize fixes the size FlowLayout gives each field and takes precedence over
		// the width that setColumns would give. All eight fields share only the 26-pixel height.
		host1Field.setPreferredSize(new Dimension(4, 26));
		host1Field.setColumns(18);
		host1Label.setText("Host1:");
		port1Label.setText("Port1:");
		port1Field.setColumns(5);
		port1Field.setPreferredSize(new Dimension(55, 26));
		host2Field.setPreferredSize(new Dimension(63, 26));
		host2Field.setColumns(18);
		host2Label.setText("Host2:");
		port2Label.setText("Port2:");
		// NONE_OPTION turns off Swing debug graphics for this field; no other field sets it.
		port2Field.setDebugGraphicsOptions(DebugGraphics.NONE_OPTION);
		port2Field.setColumns(5);
		port2Field.setPreferredSize(new Dimension(55, 26));
		host3Field.setColumns(18);
		host3Field.setPreferredSize(new Dimension(198, 26));
		port3Field.setColumns(5);
		port3Field.setPreferredSize(new Dimension(55, 26));
		host3Label.setText("Host3:");
		port3Label.setText("Port3:");
		host4Field.setColumns(18);
		host4Field.setPreferredSize(new Dimension(198, 26));
		port4Field.setColumns(5);
		port4Field.setPreferredSize(new Dimension(55, 26));
		host4Label.setText("Host4:");
		port4Label.setText("Port4:");
		// The buttons sit at the right edge.
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		okButton.setText("Ok");
		// The mnemonics match the first letters of the button labels.
		okButton.setMnemonic(KeyEvent.VK_O);
		cancelButton16.setText("Cancel");
		cancelButton16.setMnemonic(KeyEvent.VK_C);
		// Rows come from gridy, not from the order of these add calls.
		getContentPane().add(host2Panel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		getContentPane().add(host4Panel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		getContentPane().add(host3Panel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		getContentPane().add(host1Panel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0, 0));
		// The button row is the only one with weight, so it takes all spare height. The SOUTH
		// anchor keeps the buttons at the bottom.
		getContentPane().add(buttonPanel, new GridBagConstraints(0, 4, 1, 1, 0.1D, 0.1D, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
		// Each row panel keeps JPanel's default centred FlowLayout, so label, host field, label
		// and port field sit left to right in this add order.
		host1Panel.add(host1Label, null);
		host1Panel.add(host1Field, null);
		host1Panel.add(port1Label, null);
		host1Panel.add(port1Field, null);
		host2Panel.add(host2Label, null);
		host2Panel.add(host2Field, null);
		host2Panel.add(port2Label, null);
		host2Panel.add(port2Field, null);
		host3Panel.add(host3Label, null);
		host3Panel.add(host3Field, null);
		host3Panel.add(port3Label, null);
		host3Panel.add(port3Field, null);
		host4Panel.add(host4Label, null);
		host4Panel.add(host4Field, null);
		host4Panel.add(port4Label, null);
		host4Panel.add(port4Field, null);
		buttonPanel.add(okButton, null);
		buttonPanel.add(cancelButton16, null);
		okButton.addActionListener(new ToolbarActionListener22(this));
		cancelButton16.addActionListener(new EventForwardingListener6(this));
	}

	/**
	 * Dialog with a JDialog owner. Every component except host1Field must exist before
	 * layoutComponents, which uses them all. An exception there is printed, and construction goes
	 * on with whatever layout was already done.
	 */
	public ServerRepositoryDialog(JDialog parent) {
		super(parent, true, 2);
		host1Panel = new JPanel();
		host1Label = new JLabel();
		port1Label = new JLabel();
		port1Field = new JTextField();
		host2Panel = new JPanel();
		host2Field = new JTextField();
		host2Label = new JLabel();
		port2Label = new JLabel();
		port2Field = new JTextField();
		host3Panel = new JPanel();
		host3Field = new JTextField();
		port3Field = new JTextField();
		host3Label = new JLabel();
		port3Label = new JLabel();
		host4Panel = new JPanel();
		host4Field = new JTextField();
		port4Field = new JTextField();
		host4Label = new JLabel();
		port4Label = new JLabel();
		cancelButton16 = new JButton();
		okButton = new JButton();
		buttonPanel = new JPanel();
		confirmed = false;
		try {
			layoutComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}

		removeButton(okButton);
		addButton(cancelButton16);
	}

	/**
	 * Calls EditorDialog's no-argument constructor implicitly, so no owner, flag or 2 is passed;
	 * the rest matches the other two constructors.
	 */
	public ServerRepositoryDialog() {
		host1Panel = new JPanel();
		host1Label = new JLabel();
		port1Label = new JLabel();
		port1Field = new JTextField();
		host2Panel = new JPanel();
		host2Field = new JTextField();
		host2Label = new JLabel();
		port2Label = new JLabel();
		port2Field = new JTextField();
		host3Panel = new JPanel();
		host3Field = new JTextField();
		port3Field = new JTextField();
		host3Label = new JLabel();
		port3Label = new JLabel();
		host4Panel = new JPanel();
		host4Field = new JTextField();
		port4Field = new JTextField();
		host4Label = new JLabel();
		port4Label = new JLabel();
		cancelButton16 = new JButton();
		okButton = new JButton();
		buttonPanel = new JPanel();
		confirmed = false;
		try {
			layoutComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}

		removeButton(okButton);
		addButton(cancelButton16);
	}

	/**
	 * Hides the dialog without disposing it, so the field values stay readable afterwards, and
	 * isConfirmed then returns false.
	 */
	void handleCancel(ActionEvent e) {
		confirmed = false;
		setVisible(false);
	}

	/**
	 * Like handleCancel, but isConfirmed then returns true.
	 */
	void handleOk(ActionEvent e) {
		confirmed = true;
		setVisible(false);
	}

	/**
	 * Same setup as the JDialog constructor, but with a JFrame owner.
	 */
	public ServerRepositoryDialog(JFrame parent) {
		super(parent, true, 2);
		host1Panel = new JPanel();
		host1Label = new JLabel();
		port1Label = new JLabel();
		port1Field = new JTextField();
		host2Panel = new JPanel();
		host2Field = new JTextField();
		host2Label = new JLabel();
		port2Label = new JLabel();
		port2Field = new JTextField();
		host3Panel = new JPanel();
		host3Field = new JTextField();
		port3Field = new JTextField();
		host3Label = new JLabel();
		port3Label = new JLabel();
		host4Panel = new JPanel();
		host4Field = new JTextField();
		port4Field = new JTextField();
		host4Label = new JLabel();
		port4Label = new JLabel();
		cancelButton16 = new JButton();
		okButton = new JButton();
		buttonPanel = new JPanel();
		confirmed = false;
		try {
			layoutComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}

		removeButton(okButton);
		addButton(cancelButton16);
	}
}
