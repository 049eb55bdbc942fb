/*
 * Moves the SearchPanel back to its previous result on each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener38 implements ActionListener
{
	private final SearchPanel owner;

	public void actionPerformed(ActionEvent e)
	{
		owner.showPreviousResult();
	}

	DelegatingActionListener38(SearchPanel p)
	{
		owner = p;
	}
}
