/*
 * Opens a client socket, sets its buffer sizes and hands it to a SocketHandler whose process runs
 * inside the connect call; isConnected reports whether that whole sequence completed.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;

public class SocketConnector {
    private SocketHandler handler;
    private Socket socket = null;
    private boolean connected = false;

    public boolean isConnected() {
        return connected;
    }

    public void connect(String host, int port, SocketHandler handler) {
        // The default buffer size is 3 MiB (3145728 bytes), used for both sending and receiving.
        connect(host, port, handler, 3145728);
    }

    public SocketConnector() {
        this.handler = null;
    }

    public void close() {
        try {
            // Expects a prior connect to have created the socket.
            socket.close();
        } catch (IOException ex) {
            Log.logThrowableWarning(ex);
        }
    }

    public void connect(String host, int port, SocketHandler handler, int size) {
        try {
            this.handler = handler;
            socket = new Socket(host, port);
            socket.setSendBufferSize(size);
            socket.setReceiveBufferSize(size);
            connected = true;
            this.handler.setSocket(socket);
            this.handler.process();
        } catch (Exception ex) {
            // Any failure is logged and clears connected, including one thrown by the handler's
            // process after the socket opened.
            Log.logThrowableWarning(ex);
            connected = false;
        }
    }
}
