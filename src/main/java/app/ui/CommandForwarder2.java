/*
 * Turns a palette action into an import on the palette's frame, using the event's action command
 * as the element to import.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandForwarder2 implements ActionListener
{
	private final DiagramPalette owner;
	
	CommandForwarder2(DiagramPalette owner)
	{
		this.owner = owner;
	}

    public void actionPerformed(ActionEvent e)
    {
      try 
      { 
    	MainController handler = owner.getFrame();
        handler.importElement(e.getActionCommand());
      }
      catch (Exception ex)
      {
      	// Any failure, including a null frame from getFrame, is logged at debug level and not
      	// rethrown, so event dispatch carries on.
      	Log.logStackTraceDebug(ex);
      }
    }
}
