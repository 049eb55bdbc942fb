package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenCollaborationDiagramListener implements ActionListener {
		private final ClassPopupMenu presenter;
		
		OpenCollaborationDiagramListener(ClassPopupMenu presenter) {
			this.presenter = presenter;
		}

		public void actionPerformed(ActionEvent e) {
			// Only fires the request from the presenter's element; no diagram is built here.
			SendToNewDiagramEvent me = new SendToNewDiagramEvent(presenter.element, "CollaborationDiagram"); 
			presenter.element.fireTypedChange(me); 
		}	
	}
