/*
 * Runs a loopback server that accepts a single client on a daemon thread started by the first
 * getPort call. Once the client connects, listeners get onDone and then onMessage for each
 * length-prefixed message, while send and setDocument write from other threads. Writes and the
 * client field share this object's monitor, and until a client connects, writes are skipped
 * without notice.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's end of the socket protocol, on this machine only: waits for one client, sends it
 * marker lines and documents, and passes each message the client sends (a 4-byte little-endian
 * length, then the bytes) to the listeners.
 */
public class ConfigSocketServer implements DocMarkers {
    /**
     * Created once by getPort and never replaced, so later calls return the same port whatever
     * port they ask for.
     */
    ServerSocket serverSocket = null;
    private Socket client = null;
    private final List<MessageCallback> listeners = new ArrayList<MessageCallback>();

    private ImageExportConfig config;

    /**
     * Keeps the image configuration of the process that is launched to connect here.
     */
    public void setConfig(ImageExportConfig config) {
        this.config = config;
    }

    public void addListener(MessageCallback listener) {
        listeners.add(listener);
    }

    /**
     * Starts listening on the port (0 picks a free one) on the first call and returns the port;
     * -1 when the server cannot start.
     */
    public synchronized int getPort(int port) {
        try {
            if (serverSocket == null) {
                // A backlog of one on the loopback address accepts only local connections, with at
                // most one queued.
                serverSocket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
                Thread reader = new Thread("ConfigSocketServer") {
                    public void run() {
                        serve();
                    }
                };
                // The thread is a daemon, so a thread blocked in accept or read does not keep the
                // JVM alive.
                reader.setDaemon(true);
                reader.start();
            }
            return serverSocket.getLocalPort();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return -1;
        }
    }

    void serve() {
        try {
            Socket socket = serverSocket.accept();
            // The client is published under the monitor that send and setDocument hold, so they
            // see it once it is set.
            synchronized (this) {
                client = socket;
            }
            // Copying the listener list lets a callback add listeners without disturbing this
            // loop.
            for (MessageCallback l : new ArrayList<MessageCallback>(listeners)) {
                l.onDone();
            }
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] length = new byte[4];
            // The loop ends only through an exception, such as end of stream when the client
            // closes; the exception is logged and the thread stops with no second accept.
            while (true) {
                in.readFully(length);
                // The length is little-endian: bytes 05 00 00 00 give 5 and 00 01 00 00 give 256.
                // A top byte of 0x80 or more makes the length negative, so the allocation throws
                // and serving ends.
                byte[] data = new byte[(length[0] & 0xff) | (length[1] & 0xff) << 8 | (length[2] & 0xff) << 16 | (length[3] & 0xff) << 24];
                in.readFully(data);
                for (MessageCallback l : new ArrayList<MessageCallback>(listeners)) {
                    // new String(data) decodes with the platform default charset.
                    l.onMessage(new String(data));
                }
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Sends the message to the client; without a client nothing is sent.
     */
    public synchronized void send(StreamExporter message) {
        if (client == null) {
            return;
        }
        try {
            OutputStream out = client.getOutputStream();
            message.exportTo(out);
            out.flush();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Sends the document's text to the client between the start and stop markers.
     */
    public synchronized void setDocument(DocumentMessage document) {
        if (client == null) {
            return;
        }
        try {
            OutputStream out = client.getOutputStream();
            out.write((docStartTag + "\n" + document.getContent() + "\n" + docStopTag + "\n").getBytes());
            out.flush();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }
}
