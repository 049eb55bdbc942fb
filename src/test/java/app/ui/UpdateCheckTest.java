/*
 * Starts an in-process HTTP server and points the updater's settings panel at it through
 * reflection. It then checks the single request the panel makes and the check address the panel
 * builds from the reply, with product, build and version in the query. The server is stopped in
 * finally even when an assertion fails.
 */
package app.ui;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The updater (default package, reached by name) asks the update server set in product.info
 * (UpdateServerURL) for updateurl.txt, whose line names the address that answers what is new; the
 * product, build and version go along in the query. The server here is a local one on a free port.
 */
public class UpdateCheckTest {

  /**
   * Invokes a public method with one String parameter, found by name on the target's runtime
   * class.
   */
  private static Object call(Object target, String name, Object arg) throws Exception {
    return target.getClass().getMethod(name, String.class).invoke(target, arg);
  }

  @Test
  public void asksTheLocalServerWhereToCheck() throws Exception {
    // Port 0 binds a free port; it is read back so that the reply and the expected URLs can name
    // it.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    int port = server.getAddress().getPort();
    List<String> asked = new ArrayList<String>();
    server.createContext("/", exchange -> {
      asked.add(exchange.getRequestURI().toString());
      byte[] body = ("localhost:" + port + "/check.xml\n").getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      // The wizard frame can't be built headless; the settings panel alone holds this step.
      Object panel = Class.forName("PatchSettingsPanel").getConstructor(Class.forName("UpdateFrame")).newInstance((Object) null);
      call(panel, "setUpdateServer", "http://localhost:" + port);
      call(panel, "setOnlineProductName", "Sample Modeler FE");
      call(panel, "setBuildNumber", "20030901");
      call(panel, "setVersion", "2.2.1");
      Object checkUrl = panel.getClass().getMethod("fetchUpdateUrl").invoke(panel);
      assertEquals("http://localhost:" + port + "/check.xml?product=Sample%20Modeler%20FE&buildNo=20030901&version=2.2.1", checkUrl);
      assertEquals("[/updateurl.txt]", asked.toString());
    } finally {
      server.stop(0);
    }
  }
}
