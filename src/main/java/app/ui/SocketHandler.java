package app.ui;

import java.net.Socket;

/**
 * Abstract base that holds a socket, null until setSocket is called, for subclasses that implement
 * process().
 */
public abstract class SocketHandler {


	private Socket socket = null;

	public Socket getSocket() {
		return socket;
	}

	public void setSocket(Socket socket) {
		this.socket = socket;
	}

	public abstract void process();



}
