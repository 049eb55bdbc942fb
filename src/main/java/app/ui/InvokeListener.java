/*
 * An action listener that closes its owning MainWindow3 window whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeListener
	implements ActionListener
{
	private final MainWindow3 owner;




	public void actionPerformed(ActionEvent e) {
		owner.closeWindow();
	}



	InvokeListener(MainWindow3 owner) {
		this.owner = owner;
	}
}
