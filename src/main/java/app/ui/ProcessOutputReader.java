/*
 * A background thread that reads one line from the owner's client socket. On "initConnect" it
 * first sends the configuration; in every case it then passes the line to notifyMessage. Failures
 * are logged at debug level, and the server socket is closed afterwards either way.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ProcessOutputReader extends Thread {

	ProcessOutputReader (ConfigSocketServer configsocketserver) {
		owner = configsocketserver;
	}

	public void run () {
		try {
			BufferedReader bufferedreader = new BufferedReader (new InputStreamReader (owner.clientSocket.getInputStream()));
			String s = "";
			String s1;
			// Only the first line is read; a stream that ends without a line skips both calls.
			if ((s1 = bufferedreader.readLine()) != null) {
				if (s1.equals("initConnect")) 
				{
					owner.sendConfiguration();
				}
				owner.notifyMessage(s1);
			}
		}
		catch (Exception exception) {
			Log.logStackTraceDebug(exception);
        }
		try {
			owner.serverSocket.close();
		}
		catch (IOException ioexception) {
			Log.logThrowableWarning(ioexception);
		}
	}

	private final ConfigSocketServer owner;
}
