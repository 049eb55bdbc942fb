/*
 * Owns a handler made from a given class and a DocStreamHandler; both are given this client, and
 * the stream handler is connected through SocketConnector on localhost at the given port. connect
 * must run before the send methods, which read the handler's text and a pixel range sized by the
 * stream handler's width and height, and write them as a DocumentMessage followed by a
 * DisplayDataWriter. The remaining methods pass text, clearing and size changes straight to the
 * handler.
 */
package app.ui;

/**
 * Connects over loopback to a local port and relays text and pixel data between a reflectively
 * created TextBuffer2 and a DocStreamHandler.
 */
public class SocketClient
 { 
    private TextBuffer2 handler;
    private DocStreamHandler listener = null;
    private int port;
    private Class handlerClass;

    public SocketClient(Class handler, int port)
     { 
        handlerClass = handler;
        this.port = port;
    }

    public void connect() 
    {
        // createHandler returns null on failure; sendMessage, close and resize then do nothing.
        handler = createHandler();
        listener = new DocStreamHandler();
        listener.setSink(this);
        SocketConnector connector = new SocketConnector();
        connector.connect("localhost", port, listener);
    }
    
    public void sendStatusRequest() 
    { 
        DocumentMessage doc = new DocumentMessage();
        doc.setContent(handler.getText());
        if (listener != null) listener.writeTo(doc);

        DisplayDataWriter dw = new DisplayDataWriter();
        dw.setPixels(handler.getRange(listener.getWidth(), listener.getHeight()));
        if (listener != null) listener.writeTo(dw);
    }

    /**
     * Sends the same two messages, in the same order, as sendStatusRequest.
     */
    public void sendKeepAlive() 
    { 
        DocumentMessage doc = new DocumentMessage();
        doc.setContent(handler.getText());
        if (listener != null) listener.writeTo(doc);

        DisplayDataWriter dw = new DisplayDataWriter();
        dw.setPixels(handler.getRange(listener.getWidth(), listener.getHeight()));
        if (listener != null) listener.writeTo(dw);
    }
    
    public void sendMessage(String msg)
    {
      if (handler != null) handler.setText(msg);
    }

    public void close()
    {
      if (handler != null) handler.clear();
    }

    public void resize(int w, int h) 
    {
      if (handler != null) handler.select(w, h);
    }

    /**
     * handlerClass needs an accessible no-argument constructor and must produce a TextBuffer2. Any
     * failure is logged and gives null.
     */
    private TextBuffer2 createHandler()
    {
        try 
        {
          TextBuffer2 handler = (TextBuffer2) handlerClass.newInstance();
          handler.setListener(this);
          return handler;
        }
        catch (Exception e) 
        {
          Log.logStackTraceDebug(e);
          return null;
        }
    }
}
