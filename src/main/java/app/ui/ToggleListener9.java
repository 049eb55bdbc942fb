package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener9 implements ActionListener {
	private final ModelPopupMenu2 owner;

	public void actionPerformed(ActionEvent e) {
		// Any action sets candidate type 1 on the menu's element; the event is unused.
		owner.element.setCandidateType(CandidateItemPresenter.CANDIDATE_TYPE_1);
	}

	ToggleListener9(ModelPopupMenu2 propDialogEditForm) {
		owner = propDialogEditForm;
	}
}
