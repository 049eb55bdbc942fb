package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenCollaborationDiagramListener implements ActionListener {
		private final ClassPopupMenu presenter;
		
		OpenCollaborationDiagramListener(ClassPopupMenu presenter) {
			this.presenter = presenter;
		}

		public void actionPerformed(ActionEvent e) {
			// Only posts the request through the presenter's controller; no diagram is built here.
			SendToNewDiagramEvent me = new SendToNewDiagramEvent(presenter.controller, "CollaborationDiagram"); 
			presenter.controller.post(me); 
		}	
	}
