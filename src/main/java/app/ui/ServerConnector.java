/*
 * Wraps the one SocketClient2 created with the connector and connects only to ports on localhost.
 * connect first sets the connection diagram's view class, then the connection's handler class, and
 * only then opens the connection.
 */
package app.ui;

public class ServerConnector {
    SocketClient2 connection = new SocketClient2();

    public SocketClient2 getConnection() {
        return connection;
    }

    public void sendMessage(StreamExporter h) {
        connection.sendDiagram(h);
    }

    /**
     * Registers the handler and command classes
     * and connects to the given local port
    */
    public void connect(int port,Class handlerClass,
                       Class commandClass) {
        registerHandler(handlerClass);
        registerClass(commandClass);
        connection.connect("localhost",port);
    }

    public void registerClass(Class clazz) {
        connection.setHandlerClass(clazz);
    }

    public void registerHandler(Class clazz) {
       connection.getDiagram().setViewClass(clazz);
    }

    /**
     * Connects without registering any classes first.
     */
    public void connectPort(int port) {
        connection.connect("localhost",port);
    }

}
