/*
 * Answers every action event by calling moveSelectedRows with -1 on the RowMovePanel given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		this.owner.moveSelectedRows(-1);
	}

	ResetActionListener(RowMovePanel owner) {
		this.owner = owner;
	}

	private final RowMovePanel owner;
}
