/*
 * The line-protocol half of a socket session: process reads the socket line by line and passes
 * each line to handleMessage, which either gathers document text or acts on a marker. Marker
 * actions call back into the SocketClient set with setSink. The last reported width and height are
 * kept for the getters. writeTo works the other way, exporting indented output to the same socket.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * The reading side of a SocketClient: takes the host's marker lines from the socket and hands
 * them to the client, and writes the client's messages to the socket.
 */
public class DocStreamHandler extends SocketHandler implements DocMarkers {
    /**
     * Must be set before process runs: the stop marker, most other markers and the end of process
     * all call it.
     */
    private SocketClient sink = null;
    private int width = 0;
    private int height = 0;
    private boolean collecting = false;
    private String payload = "";

    public void setSink(SocketClient sink) {
        this.sink = sink;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Write errors are logged, not thrown.
     */
    public void writeTo(StreamExporter exporter) {
        try {
            OutputStream out = getSocket().getOutputStream();
            exporter.setIndented(true);
            exporter.exportTo(out);
            out.flush();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Reads lines until the host closes the connection, then closes the client. The text between
     * dstart and dstop is the document; the other markers set the size or ask for the document and
     * its image.
     */
    public void process() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getSocket().getInputStream()));
            String line;
            // A bad number in a size marker ends the whole loop, because the exception leaves the
            // while and is only logged; the client is closed either way.
            while ((line = reader.readLine()) != null) {
                handleMessage(line);
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        sink.close();
    }

    void handleMessage(String msg) {
        // The first matching test wins. Start and stop are checked before collecting, so while
        // collecting, every other line becomes document text, size markers included.
        if (msg.startsWith(docStartTag)) {
            payload = "";
            collecting = true;
        } else if (msg.startsWith(docStopTag)) {
            collecting = false;
            // Drops the newline added after the last line: lines a and b collect as "a\nb\n" and
            // are sent as "a\nb"; an empty document is sent as empty.
            sink.sendMessage(payload.length() > 0 ? payload.substring(0, payload.length() - 1) : payload);
        } else if (collecting) {
            payload += msg + "\n";
        } else if (msg.startsWith(widthTag)) {
            width = Integer.parseInt(msg.substring(widthTag.length()).trim());
        } else if (msg.startsWith(heightTag)) {
            height = Integer.parseInt(msg.substring(heightTag.length()).trim());
        } else if (msg.startsWith(doLayoutTag)) {
            // Takes width and height separated by a colon; "300:200" gives width 300 and height
            // 200 before the resize.
            StringTokenizer st = new StringTokenizer(msg.substring(doLayoutTag.length()), ":");
            width = Integer.parseInt(st.nextToken().trim());
            height = Integer.parseInt(st.nextToken().trim());
            sink.resize(width, height);
        } else if (msg.startsWith(reqImageTag)) {
            sink.sendStatusRequest();
        } else if (msg.startsWith(reqDataTag)) {
            sink.sendKeepAlive();
        } else if (msg.startsWith(deactivateTag)) {
            sink.close();
        }
    }
}
