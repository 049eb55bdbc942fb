/*
 * Exports a class diagram holding two drawn classes as JPEG, PNG and SVG, and checks that a wide
 * diagram's hover preview stays inside a low panel. All model and Swing work runs on the event
 * thread, and the fields it fills are read afterwards on the test thread. Each export starts the
 * menu item's action on the event thread while a helper thread waits for the modal dialog and
 * answers it. The written files are then checked against the diagram's extent and the classes'
 * positions: by pixel colour for raster images, and by parsed elements and text for SVG.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * A class diagram opened on the main window's desktop with two classes drawn by the
 * palette's Class tool is exported from the File menu (MainWindow: Export Active Diagram as Image,
 * and Export Diagram as Image's exporter dialog with the diagram checked; Export Selected as Image is
 * ExportSelectedImageTest's)
 * as JPEG, PNG and SVG through the program's own DiagramImageRenderer; the save chooser and the
 * exporter dialog are answered from a helper thread. Each file is an image of the diagram's size
 * (its shapes' extent) showing the two class boxes; the SVG parses and holds the boxes and names.
 */
public class DiagramImageExportTest {

  /**
   * Sends one left-button press and release at (x, y) directly to the component, with no
   * click-count or drag in between.
   */
  private static void click(Component c, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** Clicks the File menu item; a helper thread answers the dialog it opens. */
  private static void export(JMenuItem item, Consumer<Window> answer, File file) throws Exception {
    Thread t = new Thread(() -> {
      for (int i = 0; i < 200; i++) {
        for (Window w : Window.getWindows())
          if (w.isShowing() && (find(w, JFileChooser.class) != null || find(w, ExportPanel.class) != null)) {
            SwingUtilities.invokeLater(() -> answer.accept(w));
            return;
          }
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
    });
    t.start();
    java.util.concurrent.FutureTask<Void> click = new java.util.concurrent.FutureTask<>(item::doClick, null);
    SwingUtilities.invokeLater(click); // on the event thread; the dialog is modal, the helper thread answers it
    t.join();
    click.get(); // the item's action is over
    for (int i = 0; i < 600 && file.length() == 0; i++)
      Thread.sleep(50);
  }

  /**
   * Returns the first menu component whose text starts with the given prefix, so "Export Diagram"
   * also matches longer labels. If nothing matches, it fails with the prefix as the message.
   */
  private static JMenuItem item(JMenu menu, String text) {
    for (Component c : menu.getMenuComponents())
      if (c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith(text))
        return (JMenuItem) c;
    throw new AssertionError(text);
  }

  /**
   * Approving the selection closes the save chooser as if the user had confirmed the chosen file.
   */
  private static void choose(Window w, File file) {
    JFileChooser fc = (JFileChooser) find(w, JFileChooser.class);
    fc.setSelectedFile(file);
    fc.approveSelection();
  }

  /**
   * Depth-first, pre-order search that also tests the starting component itself. It returns the
   * first match or null.
   */
  private static Component find(Component c, Class<?> type) {
    if (type.isInstance(c))
      return c;
    if (c instanceof java.awt.Container)
      for (Component child : ((java.awt.Container) c).getComponents()) {
        Component found = find(child, type);
        if (found != null)
          return found;
      }
    return null;
  }

  /**
   * Filled by drawTwoClassesOnEventThread and only read after invokeAndWait has returned.
   */
  private AbstractDiagram diagram;
  private ShapeView first, second;
  private int w, h, x0, y0;
  private MainWindow menu;

  private void drawTwoClassesOnEventThread() {
    ClassRegistry6.registerClasses();
    MainController controller = new MainController(0);
    diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(controller.getProject().getCurrentDocument().addDiagramObject(diagram));
    DiagramDesktop desktop = controller.getDesktop();
    JFrame window = new JFrame();
    window.getContentPane().add(desktop);
    // Makes the window displayable without showing it on screen.
    window.addNotify();
    ManagedInternalFrame frame = desktop.openDocumentFrame(diagram, true);
    desktop.setSelectedFrame((JInternalFrame) frame);
    DiagramCanvas canvas = ((ComponentInternalFrame) frame).getEditor();
    canvas.setSize(800, 600);
    DiagramPanel6 editor = (DiagramPanel6) frame.getContentComponent();
    for (int x : new int[] {40, 300}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      click(canvas, x, 40);
    }
    first = (ShapeView) canvas.getNodes().get(0);
    second = (ShapeView) canvas.getNodes().get(1);
    // the diagram's size: its shapes' extent (DiagramCanvas.getIndex/getType, from getMinX/getMinY)
    w = canvas.getIndex(); h = canvas.getType(); x0 = canvas.getMinX(); y0 = canvas.getMinY();
    // The extent must be wider than the span from the first box's left edge to the second box's
    // right edge, and taller than one box, so both boxes fit in the exported image.
    assertTrue(w > second.getX() + second.getWidth() - first.getX() && h > first.getHeight());
    menu = new MainWindow(new DiagramMenu(controller));
  }

  @Test
  public void activeSelectedAndWholeDiagramExportAsJpegPngAndSvg() throws Exception {
    SwingUtilities.invokeAndWait(this::drawTwoClassesOnEventThread); // as a user's events run
    File dir = Files.createTempDirectory("export").toFile();
    // The types and the extensions on the next line are parallel arrays indexed by i: JPG with
    // ".jpg", PNG with ".png", SVG with ".svg".
    String[] types = {ExportPanel.TYPE_JPG, ExportPanel.TYPE_PNG, ExportPanel.TYPE_SVG};
    for (int i = 0; i < 3; i++) {
      String ext = new String[] {".jpg", ".png", ".svg"}[i], type = types[i];
      File active = new File(dir, "active" + ext), whole = new File(dir, "whole" + ext);
      export(item(menu, "Export Active Diagram"), d -> choose(d, active), active);
      // Export Diagram as Image...: the exporter dialog, the diagram checked in its tree
      export(item(menu, "Export Diagram"), d -> {
        ExportPanel panel = (ExportPanel) find(d, ExportPanel.class);
        ((ClassTree) find(panel, ClassTree.class)).setSelectedObjects(new Object[] {diagram});
        panel.exportTypeCombo.setSelectedItem(type);
        panel.destinationField.setText(whole.getPath());
        for (Component b : panel.getParent().getComponents())
          if (b instanceof JPanel)
            for (Component c : ((JPanel) b).getComponents())
              if (c instanceof JButton && "Export".equals(((JButton) c).getText()))
                ((JButton) c).doClick();
      }, whole);
      // Both routes, the active-diagram item and the exporter dialog, must give files that pass
      // the same checks.
      for (File f : new File[] {active, whole}) {
        assertTrue(f + " written", f.length() > 0);
        if (ext.equals(".svg")) {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          // Turns off loading of the external DTD, so parsing does not fetch the DTD that an SVG
          // doctype may name.
          factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
          Document doc = factory.newDocumentBuilder().parse(f);
          assertEquals("svg", doc.getDocumentElement().getTagName());
          // The width attribute is compared as text, so an extent of 420 must appear exactly as
          // "420", with no unit or decimals.
          assertEquals(String.valueOf(w), doc.getDocumentElement().getAttribute("width"));
          assertTrue(doc.getElementsByTagName("rect").getLength() >= 2);
          String text = doc.getDocumentElement().getTextContent();
          assertTrue(text.contains(first.getSelectedElement().getName()) && text.contains(second.getSelectedElement().getName()));
        } else {
          // The image origin is the diagram's minimum corner, so each shape is sampled at its left
          // border halfway down, shifted by (x0, y0). For example, a shape at (40, 40) with height
          // 60 and x0 = y0 = 40 is sampled at pixel (0, 30).
          BufferedImage image = ImageIO.read(f);
          assertEquals(w, image.getWidth());
          assertEquals(h, image.getHeight());
          for (ShapeView s : new ShapeView[] {first, second})
            assertTrue(f + " shows " + s, dark(image.getRGB(s.getX() - x0, s.getY() - y0 + s.getHeight() / 2)));
        }
      }
    }
  }

  /**
   * True when both blue and green are below 110, whatever the red value. Black 0x000000 passes and
   * white 0xFFFFFF fails.
   */
  private static boolean dark(int rgb) {
    return (rgb & 0xFF) < 110 && ((rgb >> 8) & 0xFF) < 110;
  }

  /** The model tree's hover preview (ImagePreviewPanel2) of a wide diagram in a low panel. */
  @Test
  public void hoverPreviewFitsAWideDiagramIntoALowPanel() throws Exception {
    // Assertion errors thrown inside reach the test thread wrapped by invokeAndWait, so the test
    // still fails.
    SwingUtilities.invokeAndWait(() -> {
      ClassRegistry6.registerClasses();
      AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
      assertTrue(AppBootstrap.createWorkspace().getCurrentDocument().addDiagramObject(diagram));
      DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
      DiagramCanvas canvas = editor.getDiagram();
      canvas.setSize(800, 600);
      for (int x : new int[] {40, 300}) {
        canvas.setCurrentTool(editor.getShapeType("Class"));
        click(canvas, x, 40);
      }
      ImagePreviewPanel2 preview = new ImagePreviewPanel2();
      preview.setDiagram(diagram);
      preview.setSelected(true);
      // The panel is only 30 px high, but it paints into a 300 px image. Any pixel that lands
      // below row 30 shows the preview drawing past its own bounds.
      preview.setSize(680, 30);
      BufferedImage image = new BufferedImage(680, 300, BufferedImage.TYPE_INT_ARGB);
      Graphics g = image.getGraphics();
      preview.paintComponent(g);
      g.dispose();
      int inside = 0, below = 0;
      // A pixel counts as drawn when its alpha is non-zero and its colour is not pure white. Drawn
      // pixels are tallied separately above and below the panel's height.
      for (int y = 0; y < 300; y++)
        for (int x = 0; x < 680; x++)
          if ((image.getRGB(x, y) >>> 24) != 0 && (image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
            if (y < 30) inside++; else below++;
      assertTrue("the classes are drawn in the panel", inside > 0);
      assertEquals("nothing is drawn below the panel", 0, below);
    });
  }
}
