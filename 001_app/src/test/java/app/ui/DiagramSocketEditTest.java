package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * "-vedit <port>" (Launcher3): the modeller connects to the host on this machine and answers its marker lines.
 * The host here is the program's ConfigSocketServer (what ServerFrame drives). It asks for the
 * image of a project (dolayout, then the data between dstart and dstop); the modeller renders the
 * project's image and sends it back as a pixel message. Headless, the hidden editor frame can't
 * be made, so the exchange stops short of editing.
 */
public class DiagramSocketEditTest {

  @Test
  public void rendersTheHostsProjectImageAndSendsItBack() throws Exception {
    final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<String>();
    ConfigSocketServer host = new ConfigSocketServer();
    host.addListener(new MessageCallback() {
      public void onMessage(String data) { got.add(data); }
      public void onDone() { got.add("connected"); }
    });
    int port = host.getPort(0);
    // what Launcher3's -vedit branch does once the application is initialised
    new ServerConnector().connect(port, DiagramViewPanel.class, ProjectPreview.class);
    assertEquals("connected", got.poll(20, TimeUnit.SECONDS));

    SvgImage svg = new SvgImage(20, 10);
    Graphics2D g = (Graphics2D) svg.getGraphics();
    g.setColor(Color.RED);
    g.fillRect(0, 0, 20, 10);
    ZipArchive zip = new ZipArchive();
    zip.add(new NamedBytes(ProjectPreview.PROJECT_KEY, new byte[0]));
    zip.add(new NamedBytes(ProjectPreview.IMAGE_KEY, new DocumentWriter(svg).toBytes()));
    host.send(new StreamExporter() {
      public void setIndented(boolean b) {}
      public void exportTo(OutputStream out) {
        try { out.write((DocMarkers.doLayoutTag + "20:10\n").getBytes()); } catch (Exception e) { throw new RuntimeException(e); }
      }
    });
    DocumentMessage data = new DocumentMessage();
    data.setContent(Base64Codec2.encodeToString(zip.toByteArray()));
    host.setDocument(data);

    String image = got.poll(20, TimeUnit.SECONDS);
    assertNotNull(image);
    // 64 filler bytes, the marker byte, then the R, G, B, A bytes of each pixel of the 20x10 image
    assertEquals(64 + 1 + 20 * 10 * 4, image.length());
    assertTrue(image.startsWith("@@@@") && image.charAt(64) == '1');
  }
}
