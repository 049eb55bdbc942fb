package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	/** Listener that notifies the editor that
	  editing is over when a button is pressed.
	  */
	class StopEditingListener5 implements ActionListener {
		private final ComboCellEditor2 owner;

		StopEditingListener5(ComboCellEditor2 ce){
			this.owner = ce;

		}

		public void actionPerformed(ActionEvent ev) {
			// Any button press ends editing as stopped rather than cancelled.
			this.owner.stopCellEditing();
		}
		
	}
