package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseAdapter extends WindowAdapter
{
	ExitOnCloseAdapter() {
    super();
  }
  /**
   * Exits with status 0 and does no cleanup of its own.
   */
  public void windowClosing(WindowEvent evt)
	{
		// exit the application when this top-level window is closed
		System.exit(0);
	}
}
