/*
 * Builds a modal dialog with the given rank panel in the centre and a right-aligned row of ok and
 * cancel buttons below it. Each button passes this dialog to its own listener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Modal dialog showing a content panel with ok and cancel buttons.
 *
 */
class ConfirmDialog extends javax.swing.JDialog {
    UseCaseRankPanel content;
    private final UseCaseDemoFrame parentFrame;

    private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton okButton = new JButton("ok");
		okButton.addActionListener(new DialogCloseListener7(this));
		buttonPanel.add(okButton);
		JButton cancelButton = new JButton("cancel");
		cancelButton.addActionListener(new CloseDialogListener3(this));
		buttonPanel.add(cancelButton);
		return buttonPanel;
	}
	/**
	 * Constructor
     * @param parent parent frame
	 * @param content main content
	 */
	public ConfirmDialog(UseCaseDemoFrame parent,UseCaseRankPanel content) {
		// true makes the dialog modal, so it blocks input to the parent frame while shown.
		super(parent, true);
        this.parentFrame = parent;
		this.content = content;
		this.getContentPane().add(content, BorderLayout.CENTER);
		this.getContentPane().add(createButtonPanel(), BorderLayout.SOUTH);
		// The size is fixed at 400 by 400 and pack is not called, so the content's preferred size
		// does not set the dialog size.
		this.setSize(400, 400);
	}
}
