/*
 * Action listener that opens help for the label of the owning options panel's optionsEditor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectActionListener implements ActionListener {
	private final AdvanceOptionsPanel owner;

	public void actionPerformed(ActionEvent evt){
		HelpLauncher.getInstance().showHelp(this.owner.optionsEditor.getLabel());
	}


	
	SelectActionListener(AdvanceOptionsPanel owner) {
		this.owner = owner;
	}

}
