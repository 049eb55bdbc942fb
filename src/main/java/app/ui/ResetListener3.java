package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener3 implements ActionListener {


	public void actionPerformed(ActionEvent actionevent)
	{
		// Every action sets candidate type 0 on the popup menu's element.
		panel.element.setCandidateType(CandidateItemPresenter.CANDIDATE_TYPE_0);

	}	

	ResetListener3(ModelPopupMenu2 mpm)
	{
		panel = mpm;

	}
	
	private final ModelPopupMenu2 panel;

}
