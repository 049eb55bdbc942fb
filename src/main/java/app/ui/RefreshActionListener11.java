/*
 * For every action event, calls hide on the listener field of the owning DiagramPopupMenu4; the
 * event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Import Language item of the options menu: hands the request to the menu's view through hide,
 * the view call that stands beside show (Configure User Language).
 */
class RefreshActionListener11 implements ActionListener
{
	private final DiagramPopupMenu4 owner;

	public void actionPerformed( ActionEvent action ){owner.listener.hide();}

	RefreshActionListener11(DiagramPopupMenu4 owner)
	{
		this.owner = owner;
	}
}
