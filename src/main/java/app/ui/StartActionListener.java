/*
 * Runs distributeBottom on the menu's diagram each time the action fires; the diagram field is
 * read at that moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StartActionListener implements ActionListener
{
	private final DiagramMenuBase diagram;
	
	public void actionPerformed(ActionEvent action){diagram.diagram.distributeBottom();}

	StartActionListener(DiagramMenuBase diagram)  
	{
		this.diagram = diagram ;
	}

}
