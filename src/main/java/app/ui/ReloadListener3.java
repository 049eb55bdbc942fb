/*
 * An action listener that reloads the model of its owning LayoutToolbar.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener3
	implements ActionListener
{
	private final LayoutToolbar owner;




	public void actionPerformed(ActionEvent actionevent) {
		owner.model.reload();
	}



	ReloadListener3(LayoutToolbar owner) {
		this.owner = owner;
	}
}
