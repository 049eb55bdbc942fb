/*
 * Runs a local server thread that answers every key request with an empty reply, and points the
 * server repository at it. The checks are that createEntry returns no key, that exactly five
 * request lines arrive, that no entry is listed and that LicenseManager2 reports nothing licensed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The licence key manager's server repository asks its licence server (a setting: host and port)
 * for a key. A stand-in server on this machine refuses every request: no key comes back, nothing
 * is licensed, and the key manager finds no valid licence.
 */
public class LicenseServerRefusalTest {

  @Test
  public void licenceServerThatRefusesGivesNoKey() throws Exception {
    // Port 0 lets the system pick a free port, which is passed on through getLocalPort; the socket
    // is bound to localhost only.
    final ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("localhost"));
    // A one-element array lets the anonymous thread count requests; the test reads it only after
    // join.
    final int[] requests = new int[1];
    Thread standIn = new Thread() {
      public void run() {
        try {
          // Only one connection is accepted, so all five requests must come over the same socket.
          Socket client = server.accept();
          InputStream in = client.getInputStream();
          OutputStream out = client.getOutputStream();
          // Every request line is answered with an empty reply: no key.
          for (int c; (c = in.read()) != -1;)
            if (c == '\n') {
              requests[0]++;
              out.write("</OK/>".getBytes());
              out.flush();
            }
          client.close();
        } catch (Exception e) {
        }
      }
    };
    standIn.start();
    try {
      ServerRepository repository = new ServerRepository();
      repository.setFirstServer("localhost", String.valueOf(server.getLocalPort()));
      assertNull(repository.createEntry("Diagram Studio for UML Community Edition", "2.2", System.currentTimeMillis()));
      // Waits up to 5 s for the thread to finish, so the request count is final before it is
      // checked.
      standIn.join(5000);
      assertEquals(5, requests[0]);
      assertEquals(0, repository.listEntries().length);
      assertFalse(LicenseManager2.getInstance().isLicensed());
    } finally {
      // Closing in finally frees the port even when an assertion fails; if no client ever
      // connected, the close makes accept throw, and the thread's empty catch ends it.
      server.close();
    }
  }
}
