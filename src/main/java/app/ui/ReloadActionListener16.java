/*
 * Forwards each action event to the translator frame's selectSaveFile, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener16 implements ActionListener
{
	private final TranslatorFrame target;
	
	public void actionPerformed( ActionEvent ae )
	{
		target.selectSaveFile();
	}
	
	ReloadActionListener16( TranslatorFrame target )
	{
		this.target = target;
	}
}
