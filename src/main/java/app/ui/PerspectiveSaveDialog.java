/*
 * Dialog for saving the current environment as a named perspective: an edit panel fills the center
 * and a button bar below shows only OK, Cancel and help. OK and Cancel go to listeners built
 * around this dialog, and those two buttons are registered as the dialog's default and cancel
 * buttons.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class PerspectiveSaveDialog extends DelegatingPanel2 {
	PerspectiveEditPanel perspectiveView;
	private DialogButtonPanel buttonPanel = new DialogButtonPanel();
	private static final String HELP_PATH = "Chapter3\\Saving_the_Environment_as_a_Perspective.htm";
	private static final Dimension DEFAULT_SIZE = new Dimension(300, 250);

	public PerspectiveSaveDialog(ImageEntry imageEntry2) {
		perspectiveView = new PerspectiveEditPanel(imageEntry2);
		initLayout();
	}

	public void onAttached() {
		super.onAttached();
		// The size hint is applied when the dialog is attached, after the superclass attach work.
		setSizeHint(DEFAULT_SIZE);
	}

	private void initLayout() {

		buttonPanel.setResetVisible(false);
		buttonPanel.setApplyVisible(false);
		buttonPanel.setTitle(HELP_PATH);
		buttonPanel.addOkListener(new ResetActionListener7(this));
		buttonPanel.addCancelListener(new ViewModeListener2(this));
		setDefaultButton(buttonPanel.getOkButton());
		setCancelButton(buttonPanel.getCancelButton());
		setLayout(new BorderLayout());
		add(perspectiveView, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
		// The title goes through the language manager so it appears in the UI language.
		setTitle(LanguageManager.getInstance()
				.translate("Save Perspective As"));
		setChecked(true);
	}
}
