/*
 * Drives the modeller's socket link to a host from both ends in one process: the host is a
 * ConfigSocketServer whose listener feeds every incoming line into a queue, and the modeller is a
 * ServerConnector connected to its port. The test first sends a layout request with a zipped red
 * image and checks the pixel reply. It then sends a serialized one-class project and the frame
 * lines, waits for the licence dialog on the hidden frame, and adds a class in the opened diagram
 * on the event thread. Finally it calls the connection's data and image handlers directly and
 * decodes the replies. Each step waits on the queue for the previous reply, so the order of sends
 * matters.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * "-vedit <port>" (Launcher3): the modeller connects to the host on this machine and answers its marker lines.
 * The host here is the program's ConfigSocketServer (what ServerFrame drives). It asks for the
 * image of a project (dolayout, then the data between dstart and dstop); the modeller renders the
 * project's image and sends it back as a pixel message. Then it sends a project and cframe: the
 * modeller makes the hidden edit frame (HiddenFrame, with no W1 native library here) on the project;
 * the canvas's licence check comes up there (no key: the key dialog waits). Behind the check, as the
 * edit window does once a key is in, a class is drawn and the host's reqdata and reqimg lines bring
 * back the edited project with its image and the pixels.
 */
public class DiagramSocketEditTest {

  /**
   * Dispatches a button-1 event with click count 1 at (x, y) straight to the component. A press
   * and a release at the same point are what place a shape with the current tool.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Wraps the text in a StreamExporter whose exportTo writes the bytes in the platform's default
   * charset, so host.send puts the raw marker lines on the connection; setIndented is ignored.
   */
  private static void sendLines(ConfigSocketServer host, final String lines) {
    host.send(new StreamExporter() {
      public void setIndented(boolean b) {}
      public void exportTo(OutputStream out) {
        try { out.write(lines.getBytes()); } catch (Exception e) { throw new RuntimeException(e); }
      }
    });
  }

  /**
   * Depth-first search in component order that returns the first instance of the type. It returns
   * null if nothing matches; when a child subtree holds a match, that subtree is searched a second
   * time to return the result.
   */
  private static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      if (child instanceof Container && find((Container) child, type) != null) return find((Container) child, type);
    }
    return null;
  }

  /**
   * Builds a workspace holding one class diagram, places one class at (40, 40) on a 400x300
   * canvas, and serializes the project together with its canvas image. It runs on the event thread
   * through the FutureTask below, and its string becomes the content of the host's document
   * message.
   */
  private static String hostProject() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    project.getCurrentDocument().addDiagramObject(diagram);
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(400, 300);
    canvas.setCurrentTool(editor.getShapeType("Class"));
    send(canvas, MouseEvent.MOUSE_PRESSED, 40, 40);
    send(canvas, MouseEvent.MOUSE_RELEASED, 40, 40);
    canvas.setHighlightBounds(new java.awt.Rectangle(0, 0, 400, 300));
    return ProjectPreview.serializeElement(project, canvas);
  }

  @Test
  public void rendersTheHostsProjectImageAndSendsItBack() throws Exception {
    // Collects every message the host receives, plus "connected" from onDone; each poll waits up
    // to 20 seconds, so a missing reply fails the test instead of hanging it.
    final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<String>();
    ConfigSocketServer host = new ConfigSocketServer();
    host.addListener(new MessageCallback() {
      public void onMessage(String data) { got.add(data); }
      public void onDone() { got.add("connected"); }
    });
    int port = host.getPort(0);
    // what Launcher3's -vedit branch does
    AppBootstrap.initApplication(true);
    InlineNameEditor.setActive(true);
    Singleton.initialize();
    ServerConnector modeller = new ServerConnector();
    modeller.connect(port, DiagramViewPanel.class, ProjectPreview.class);
    // The connection notice must arrive before any document is sent, or the later polls would read
    // the wrong item.
    assertEquals("connected", got.poll(20, TimeUnit.SECONDS));

    // The host's layout request: a 20x10 image filled red, zipped with an empty project entry,
    // announced by the dolayout line with its "20:10" size and then sent as base64 document
    // content.
    SvgImage svg = new SvgImage(20, 10);
    Graphics2D g = (Graphics2D) svg.getGraphics();
    g.setColor(Color.RED);
    g.fillRect(0, 0, 20, 10);
    ZipArchive zip = new ZipArchive();
    zip.add(new NamedBytes(ProjectPreview.PROJECT_KEY, new byte[0]));
    zip.add(new NamedBytes(ProjectPreview.IMAGE_KEY, new DocumentWriter(svg).toBytes()));
    sendLines(host, DocMarkers.doLayoutTag + "20:10\n");
    DocumentMessage data = new DocumentMessage();
    data.setContent(Base64Codec2.encodeToString(zip.toByteArray()));
    host.setDocument(data);

    // The reply to the layout request: for the 20x10 image this is 64 + 1 + 800 = 865 characters.
    String image = got.poll(20, TimeUnit.SECONDS);
    assertNotNull(image);
    // 64 filler bytes, the marker byte, then the R, G, B, A bytes of each pixel of the 20x10 image
    assertEquals(64 + 1 + 20 * 10 * 4, image.length());
    // Four filler characters at the start and the marker '1' at index 64 identify a pixel message.
    assertTrue(image.startsWith("@@@@") && image.charAt(64) == '1');

    // the host's project: a class diagram with the class Order
    FutureTask<String> hostProject = new FutureTask<>(DiagramSocketEditTest::hostProject);
    // invokeAndWait runs the task to completion on the event thread, so the get() below returns at
    // once, or rethrows what hostProject threw.
    SwingUtilities.invokeAndWait(hostProject); // drawn as a user's events run
    data = new DocumentMessage();
    data.setContent(hostProject.get());

    // the edit frame: its size, the project, then cframe
    sendLines(host, DocMarkers.docWriteTag + "400\n" + DocMarkers.docHeadTag + "300\n"
        + DocMarkers.widthTag + "400\n" + DocMarkers.heightTag + "300\n");
    // The size lines come first, then the project, then cframe, which makes the edit frame from
    // what was sent before it.
    host.setDocument(data);
    sendLines(host, DocMarkers.cFrameTag + "\n");
    // Polls every 100 ms, up to 200 times (20 seconds), for a showing LicenseKeyDialog.
    Window keyDialog = null;
    for (int i = 0; i < 200 && keyDialog == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof LicenseKeyDialog && w.isShowing()) keyDialog = w;
    }
    assertNotNull("the licence check comes up on the edit frame", keyDialog);
    // The key dialog's owner is taken as the edit frame; the cast throws if the dialog belongs to
    // any other window.
    HiddenFrame frame = (HiddenFrame) keyDialog.getOwner();
    final DiagramViewPanel view = find(frame.getContentPane(), DiagramViewPanel.class);
    final DiagramPanel4 opened = find(view, DiagramPanel4.class);

    // the edit, behind the check: a second class drawn in the edit window
    SwingUtilities.invokeAndWait(() -> {
      // The opened diagram holds exactly the one class that hostProject drew.
      assertEquals(1, opened.getView().getNodes().size());
      DiagramCanvas c = opened.getView();
      c.setCurrentTool(opened.getContent().getShapeType("Class"));
      send(c, MouseEvent.MOUSE_PRESSED, 240, 120);
      send(c, MouseEvent.MOUSE_RELEASED, 240, 120);
    });
    // Checked in a second invokeAndWait so that any event-thread work queued by the press and
    // release runs before the count.
    SwingUtilities.invokeAndWait(() -> assertEquals(2, opened.getView().getNodes().size()));

    // the host's reqdata and reqimg lines, as the modeller's reader hands them on (the canvas
    // painted on the event thread, after the program's queued work of the edit)
    SwingUtilities.invokeAndWait(() -> modeller.getConnection().handleMessage(DocMarkers.reqDataTag));
    String back = got.poll(20, TimeUnit.SECONDS);
    assertNotNull(back);
    assertEquals('t', back.charAt(64)); // the document's title message: the serialized project
    // After the 64 filler characters and the marker at index 64, the rest of the message from
    // index 65 is the base64 of the zip.
    ZipArchive returned = new ZipArchive(new ByteArrayInputStream(Base64Codec2.decodeString(back.substring(65))));
    assertTrue(returned.findEntry(ProjectPreview.IMAGE_KEY).getData().length > 0);
    Project2 reopened = AppBootstrap.createWorkspace();
    reopened.initializeProject(true);
    // Opening the returned project in a fresh workspace and finding two classes shows that the
    // edit made behind the licence check is in the data sent back.
    AbstractDiagram d = reopened.openFromBytes(returned.findEntry(ProjectPreview.PROJECT_KEY).getData(), new DefaultDiagramEditor());
    assertNotNull(d);
    assertEquals(2, reopened.getCurrentView().countByName("Class"));

    SwingUtilities.invokeAndWait(() -> modeller.getConnection().handleMessage(DocMarkers.reqImageTag));
    image = got.poll(20, TimeUnit.SECONDS);
    assertNotNull(image);
    // The image of the 400x300 edit canvas; a reply longer than 400 * 300 * 2 = 240000 characters
    // rules out the small layout image.
    assertTrue(image.charAt(64) == '1' && image.length() > 400 * 300 * 2);
  }
}
