/*
 * Callback that ignores incoming messages and, once the work is done, shows a plain "connect"
 * message dialog with no parent window.
 */
package app.ui;

import javax.swing.JOptionPane;

class ConnectionMessageListener implements MessageCallback
//////////////////////////////////////////////////////////
{ private final ServerFrame serverFrame;

  public void onMessage(String message)
  { }

  public void onDone()
  { JOptionPane.showMessageDialog(null,"connect");
  }

  ConnectionMessageListener(ServerFrame sf)
  { serverFrame = sf; }

}
