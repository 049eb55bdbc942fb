/*
 * Sends activation and deactivation requests over a socket. Each call connects to the given host
 * and port, queues labelled lines with the product name, version, current time in milliseconds and
 * a key request, then runs them. Only activate reads a reply.
 */
package app.ui;

import java.net.Socket;

public class ProductActivation {
    
    public static EntryRecord activate(String pn, String ver, String host, int port) {
        EntryRecord entry = null;
        try {
            Socket outgoing = new Socket(host, port);
            SocketCommandClient client = new SocketCommandClient(outgoing);

            client.addCommand("IP           :192.168.2.1");
            client.addCommand("ProductName  :" + pn);
            client.addCommand("Version      :" + ver);
            client.addCommand("MachineTime  :" + String.valueOf(System.currentTimeMillis()));
            client.addCommand("RequestKey   :");

            // run
            client.runCommands();
            // The last response is parsed into an EntryRecord; any failure along the way prints
            // the stack trace, and activate then returns null.
            entry = ComponentRegistry2.parse(client.getLastResponse());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return entry;
    }

    public static void deactivate(String pn, String ver, String host, int port) {
        try {
            Socket outgoing = new Socket(host, port);
            SocketCommandClient client = new SocketCommandClient(outgoing);

            client.addCommand("IP           :192.168.2.1");
            client.addCommand("ProductName  :" + pn);
            client.addCommand("Version      :" + ver);
            client.addCommand("MachineTime  :" + String.valueOf(System.currentTimeMillis()));
            client.addCommand("DeactivateKey:");

            // run
            client.runCommands();

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    
}
