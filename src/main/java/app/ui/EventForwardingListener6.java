/*
 * Action listener that forwards every action event it receives to the owning server repository
 * dialog's cancel handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwardingListener6 implements ActionListener {
	private final ServerRepositoryDialog owner;

	public void actionPerformed(ActionEvent evt){
		this.owner.handleCancel(evt);
	}


	
	EventForwardingListener6(ServerRepositoryDialog owner) {
		this.owner = owner;
	}

}
