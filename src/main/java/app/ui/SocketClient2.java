/*
 * Opens a TCP connection and dispatches text lines, each recognised by an '@#@' marker prefix, to
 * the embedded diagram view and to registered listeners. Lines between a dstart and a dstop marker
 * are gathered into payload. On dstop the text is broadcast, then either passed to a new
 * handlerClass instance, whose result is written back over the socket, or set as the diagram
 * title. width, height and layoutPending are shared between the marker handlers, so a dolayout,
 * width or height line must arrive before the request or data block that uses it.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Socket client that reads marker-prefixed lines from a server and forwards
 * them to the embedded diagram view and the registered listeners.
 */
public class SocketClient2 implements DocMarkers {

    private EmbeddedDiagramView diagram = new EmbeddedDiagramView();
    Socket socket = null;
    private OutputStream output = null;
    private InputStream input = null;
    /**
     * True between a dstart and a dstop line; while set, any line not matching one of the markers
     * checked before it in handleMessage is appended to payload.
     */
    private boolean collecting = false;
    /**
     * Set by a dolayout line and cleared by the next dstop, which then runs the handler instead of
     * setting the title.
     */
    private boolean layoutPending = false;
    /**
     * Written by dolayout, width and height lines and read by reqimg, cframe, cjframe and the
     * layout handler; both start at 0.
     */
    private int width = 0;
    private int height = 0;
    private int docWidth = 0;
    private int docHeight = 0;
    private String payload = "";
    /**
     * Must be set through setHandlerClass before a dstop follows a dolayout; it is instantiated
     * reflectively through its no-argument constructor and cast to TextBuffer2.
     */
    private Class handlerClass = null;
    /**
     * Elements are cast to ElementVisitor5 when notified, and are visited in the order they were
     * added.
     */
    private Vector listeners = new Vector();

    private void notifyListeners(Marker2 event) {
        for (int i = 0; i < listeners.size(); i++) {
            ElementVisitor5 listener = (ElementVisitor5) listeners.elementAt(i);
            listener.visit(event);
        }
    }

    private void broadcastText(String text) {
        NamedValue6 event = new NamedValue6(text);
        notifyListeners(event);
    }

    private void startReader() {
        new ProcessOutputReader3(this).start();
    }

    public EmbeddedDiagramView getDiagram() {
        return diagram;
    }

    private void handleLayout(String msg) {
        // Reads the text after the marker as 'width:height', so '@#@dolayout@#@640:480' stores 640
        // and 480; a missing token throws NoSuchElementException and a non-number throws
        // NumberFormatException.
        String dim = msg.substring("@#@dolayout@#@".length(), msg.length());
        StringTokenizer st = new StringTokenizer(dim, ":");
        String widthStr = st.nextToken();
        String heightStr = st.nextToken();
        int width = new Integer(widthStr).intValue();
        int height = new Integer(heightStr).intValue();
        this.width = width;
        this.height = height;
        this.layoutPending = true;
    }

    private void requestImage(int width, int height) {
        FixedSize event = new FixedSize(width, height);
        notifyListeners(event);
    }

    private void requestFrame(int width, int height) {
        FixedSizeProvider event = new FixedSizeProvider(width, height);
        notifyListeners(event);
    }

    private void handleDocSize(String msg) {
        int width = 0;
        int height = 0;
        // Same parsing as handleLayout but comma-separated, e.g. '@#@docSize@#@800,600'; the
        // values go to the diagram rather than to fields.
        String dim = msg.substring("@#@docSize@#@".length(), msg.length());
        StringTokenizer st = new StringTokenizer(dim, ",");
        String widthStr = st.nextToken();
        String heightStr = st.nextToken();
        width = new Integer(widthStr).intValue();
        height = new Integer(heightStr).intValue();
        diagram.setDimensions(width, height);
    }

    private void handleOleSize(String msg) {
        int width = 0;
        int height = 0;
        // Same comma format as docSize, but the diagram is resized instead.
        String dim = msg.substring("@#@oleSize@#@".length(), msg.length());
        StringTokenizer st = new StringTokenizer(dim, ",");
        String widthStr = st.nextToken();
        String heightStr = st.nextToken();
        width = new Integer(widthStr).intValue();
        height = new Integer(heightStr).intValue();
        diagram.resize(width, height);
    }

    private void handleDataStop(String msg) {
        collecting = false;
        // Listeners receive the payload with its trailing newline; only the handler and the title
        // see the trimmed text.
        broadcastText(payload);
        // Drop the trailing newline.
        if (payload.length() > 0) {
            payload = payload.substring(0, payload.length() - 1);
        }
        if (layoutPending) {
            layoutPending = false;
            try {
                // The handler's int array, computed from the payload and the last width and
                // height, becomes the writer's pixels, which sendDiagram exports to the socket
                // output.
                TextBuffer2 handler = (TextBuffer2) handlerClass.newInstance();
                int[] matches = handler.findMatches(payload, width, height);
                DisplayDataWriter raster = new DisplayDataWriter();
                raster.setPixels(matches);
                sendDiagram(raster);
            } catch (InstantiationException e) {
                Log.logThrowableWarning(e);
            } catch (IllegalAccessException e) {
                Log.logThrowableWarning(e);
            }
        } else {
            diagram.setTitle(payload);
        }
    }

    public void setHandlerClass(Class val) {
        handlerClass = val;
    }

    private void appendLine(String msg) {
        payload += msg + "\n";
    }

    final void handleMessage(String msg) {
        // Order matters: the six markers tested before collecting are acted on even inside a data
        // block, while every other line, including width, height or request markers, becomes
        // payload text until dstop.
        if (msg.startsWith("@#@dolayout@#@")) {
            handleLayout(msg);
        } else if (msg.startsWith("@#@deactive@#@")) {
            diagram.resetCanvas();
        } 
        else if (msg.startsWith("@#@docSize@#@")) {
            handleDocSize(msg);
        } 
        else if (msg.startsWith("@#@oleSize@#@")) {
            handleOleSize(msg);
        } 
        else if (msg.startsWith("@#@dstart@#@")) {
            // Starting a block discards any earlier payload.
            payload = "";
            collecting = true;
        } 
        else if (msg.startsWith("@#@dstop@#@")) {
            handleDataStop(msg);
        } 
        else if (collecting) {
            appendLine(msg);
        } 
        else if (msg.startsWith("@#@width@#@")) {
            String widthStr = msg.substring("@#@width@#@".length(), msg.length());
            int width = new Integer(widthStr).intValue();
            this.width = width;
        } 
        else if (msg.startsWith("@#@height@#@")) {
            String heightStr = msg.substring("@#@height@#@".length(), msg.length());
            int height = new Integer(heightStr).intValue();
            this.height = height;
        } 
        else if (msg.startsWith("@#@reqimg@#@")) {
            // Uses the width and height set by the latest width, height or dolayout line.
            requestImage(width, height);
            diagram.setViewSize(width, height);
        } 
        else if (msg.startsWith("@#@cframe@#@")) {
            requestFrame(width, height);
            diagram.createView(width, height);
        } 
        else if (msg.startsWith("@#@reqdata@#@")) {
            diagram.sendDocumentTitle();
        } 
        else if (msg.startsWith("@#@vframe@#@")) {
            diagram.refreshFrame(true);
        } 
        else if (msg.startsWith("@#@doch@#@")) {
            String heightStr = msg.substring("@#@doch@#@".length(), msg.length());
            int height = new Integer(heightStr).intValue();
            docHeight = height;
            diagram.setHeight(height);
        } 
        else if (msg.startsWith("@#@docw@#@")) {
            String widthStr = msg.substring("@#@docw@#@".length(), msg.length());
            int width = new Integer(widthStr).intValue();
            docWidth = width;
            diagram.setWidth(width);
        } 
        else if (msg.startsWith("@#@cjframe@#@")) {
            requestFrame(width, height);
        }

    }

    public SocketClient2() {
        diagram.setClient(this);
    }

    public void connect(String host, int port) {
        try {
            socket = new Socket(host, port);
            // Requests 3 * 1024 * 1024 = 3,145,728-byte send and receive buffers; the operating
            // system may adjust these sizes.
            socket.setSendBufferSize(3 * 1024 * 1024);
            socket.setReceiveBufferSize(3 * 1024 * 1024);
            output = socket.getOutputStream();
            input = socket.getInputStream();
            // Runs only after both streams are set.
            startReader();
        } catch (Exception e) {
            // Any failure, such as an unknown host or a refused connection, is only logged, so no
            // reader is started.
            Log.logThrowableWarning(e);
        }
    }

    public void close() {
        try {
            // If connect never created a socket, the resulting NullPointerException is caught and
            // logged like any other failure.
            socket.close();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    public void sendDiagram(StreamExporter exporter) {
        try {
            // Indented output is requested before each export; exceptions from writing are logged
            // rather than passed to the caller.
            exporter.setIndented(true);
            exporter.exportTo(output);
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    public void addListener(ElementVisitor5 listener) {
        listeners.add(listener);
    }
}
