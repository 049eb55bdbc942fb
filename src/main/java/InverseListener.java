/*
 * Button listener that calls invertSelection on its selection dialog; the event is not used.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InverseListener  implements ActionListener {
		private final SelectionDialog dlg;

		InverseListener(SelectionDialog dialog) {
			dlg=dialog;
		}

	public void actionPerformed(ActionEvent e) {
			dlg.invertSelection();
		}

}
