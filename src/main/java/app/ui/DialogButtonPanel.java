/*
 * Lays out a single row of dialog buttons, Reset, OK, Cancel, Apply and Help, whose labels and
 * mnemonics are fixed at construction. Callers attach behaviour by adding action listeners through
 * the add methods. They can also hide Reset, Apply or Help, after which the row is laid out again.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DialogButtonPanel extends JPanel {

    public static final String APPLY_LABEL ="Apply";
	public static final String HELP_LABEL="Help";
	public static final String CANCEL_LABEL="Cancel";
	public static final String OK_LABEL="OK";
	public static final String RESET_LABEL = "Reset";
    public static final int PADDING = 5;
	public static final int INNER_PADDING = 2;
	public static final char OK_MNEMONIC = 'O';
    public static final char CANCEL_MNEMONIC = 'C';
    public static final char HELP_MNEMONIC = 'H';
    public static final char RESET_MNEMONIC = 'R';
    public static final char APPLY_MNEMONIC = 'y';
    private JButton okButton;
	private JButton cancelButton;
	private JButton applyButton;
	private JButton resetButton;
	private JButton helpButton;
	String title;
	/**
	 * constructor
	 */
	public DialogButtonPanel() {
		super();
		resetButton = new JButton();
		okButton = new JButton();
		cancelButton = new JButton();
		applyButton = new JButton();
		helpButton = new JButton();
		title = null;
		// The buttons are created before layoutButtons runs, because it expects all five to exist.
		layoutButtons();
	}

	/**
	 * lays out buttons with appropriate titles and gridbag constraints.
	 */
	private void layoutButtons(){
		this.setLayout(new GridBagLayout());
		resetButton.setText(RESET_LABEL);
		resetButton.setMnemonic(RESET_MNEMONIC);
		okButton.setText(OK_LABEL);
		okButton.setMnemonic(OK_MNEMONIC);
		cancelButton.setText(CANCEL_LABEL);
		cancelButton.setMnemonic(CANCEL_MNEMONIC);
		applyButton.setText(APPLY_LABEL);
		applyButton.setMnemonic(APPLY_MNEMONIC);
		helpButton.setText(HELP_LABEL);
		helpButton.setMnemonic(HELP_MNEMONIC);
		// Every panel's Help button gets a CopyTextListener built on this panel, in addition to
		// any listener added later through addHelpListener.
		helpButton.addActionListener(new CopyTextListener(this));
		// Reset and OK are the only cells with horizontal weight, 0.1 each, so extra width is
		// split between them. Reset, anchored west, sits at the left edge, while OK, anchored
		// east, is pushed toward Cancel, Apply and Help on the right.
		add(resetButton, 
			new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(PADDING, PADDING, PADDING, INNER_PADDING), 0, 0));
		add(okButton, 
			new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST,
			GridBagConstraints.NONE, new Insets(PADDING, INNER_PADDING, PADDING, INNER_PADDING), 0, 0));
		// Outer edges get PADDING (5) and neighbouring buttons get INNER_PADDING (2) on each side,
		// so adjacent buttons sit 4 pixels apart.
		add(cancelButton, 
			new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(PADDING, INNER_PADDING, PADDING, INNER_PADDING), 0, 0));
		add(applyButton, 
			new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(PADDING, INNER_PADDING, PADDING, INNER_PADDING), 0, 0));
		add(helpButton, 
			new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(PADDING, INNER_PADDING, PADDING, PADDING), 0, 0));
		
	}
	
	public void addHelpListener(ActionListener listener) {
		helpButton.addActionListener(listener);
		
	}

	public void setTitle(String string) {
		this.title = string;
		
	}

	/**
	 * Listeners accumulate; each call adds one more without removing earlier ones.
	 */
	public void addOkListener(ActionListener listener) {
		okButton.addActionListener(listener);
		
	}

	public void addResetListener(ActionListener listener) {
		resetButton.addActionListener(listener);
		
	}

	public void addApplyListener(ActionListener listener) {
		applyButton.addActionListener(listener);
		
	}

	public void addCancelListener(ActionListener listener) {
		cancelButton.addActionListener(listener);
		
	}

	public JButton getOkButton() {
		return okButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}

	public void setHelpVisible(boolean b) {
		helpButton.setVisible(b);
		// GridBagLayout gives no space to invisible components, so laying out again closes or
		// reopens the gap.
		doLayout();
	}

	public void setResetVisible(boolean b) {
		resetButton.setVisible(b);
		doLayout();
	}

	public void setApplyVisible(boolean b) {
		applyButton.setVisible(b);
		doLayout();
	}

}
