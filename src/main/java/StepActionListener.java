/*
 * On any action, asks the owning ReorderablePanel to move its selection by one step in the
 * direction given by 1.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener implements ActionListener {
	private final ReorderablePanel owner;

	StepActionListener(ReorderablePanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.moveSelection(1);
	}
}
