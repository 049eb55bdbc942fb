package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shuts down the session and exits the program when the window is closing.
 * 
 */
class WindowCloseAdapter extends WindowAdapter
{
  private final CodeModelFrame owner;

  WindowCloseAdapter( CodeModelFrame store)
  {
     owner = store;
  }


  /* (non-Javadoc)
   * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
   */
  public void windowClosing(WindowEvent e)
  {
    // shut down the session
    ((ModelSync) IdeConfig.getInstance().getController()).getContext().shutdown();
    // exit the program
    System.exit(0);
  }
}
