package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Export as image through the program's ExportTask and ExportPanel writers (JPEG through the codec
 * stand-in, PNG through ImageIO, SVG through SvgImage and Batik): the active diagram in default
 * mode, the selected one in real-size mode, and several diagrams into a folder. A diagram canvas
 * can't be built headless (its DropTarget), so the document's renderer here paints two shapes the
 * way DiagramImageRenderer lays out its images. The export dialog's tree is checked to list and
 * select the diagrams; its export button needs a shown dialog.
 */
public class DiagramImageExportTest {

  static final int W = 300, H = 200;

  static class TwoShapes implements IconProvider2 {
    private Image paint(int w, int h, int mode) {
      Image image = mode == 2 ? new SvgImage(w, h) : new BufferedImage(w, h, mode == 3 ? BufferedImage.TYPE_4BYTE_ABGR : BufferedImage.TYPE_INT_RGB);
      Graphics2D g = (Graphics2D) image.getGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, w, h);
      g.setColor(Color.BLUE);
      g.fillRect(20, 20, 100, 60);
      g.setColor(Color.RED);
      g.fillRect(180, 110, 100, 60);
      return image;
    }
    public Image renderFullIcon(AbstractDiagram d, boolean a, boolean t, int mode, boolean wm) { return paint(W, H, mode); }
    public Image renderSmallIcon(AbstractDiagram d, boolean a, boolean t, int mode) { return paint(W, H, mode); }
    public boolean isIconVisible() { return true; }
    public Image renderLabelIcon(AbstractDiagram d, int w, int h, boolean a, boolean t, int mode) { return paint(w, h, mode); }
    public Image renderDecoratedIcon(AbstractDiagram d, int w, int h, boolean a, boolean t, boolean wm, int mode) { return paint(w, h, mode); }
    public Image renderOverlayIcon(AbstractDiagram d, int w, int h, boolean a, boolean t, boolean wm, int mode) { return paint(w, h, mode); }
    public Dimension getIconSize(AbstractDiagram d, int mode) { return new Dimension(W, H); }
    public Image renderStateIcon(AbstractDiagram d, int mode) { return null; }
  }

  private static void checkImage(File f) throws Exception {
    assertTrue(f + " written", f.length() > 0);
    BufferedImage image = ImageIO.read(f);
    assertNotNull(f + " readable", image);
    assertEquals(W, image.getWidth());
    assertEquals(H, image.getHeight());
    int blue = image.getRGB(70, 50), red = image.getRGB(230, 140);
    assertTrue((blue & 0xFF) > 200 && ((blue >> 16) & 0xFF) < 60);
    assertTrue(((red >> 16) & 0xFF) > 200 && (red & 0xFF) < 60);
  }

  private static void checkSvg(File f) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    Document doc = factory.newDocumentBuilder().parse(f);
    assertEquals("svg", doc.getDocumentElement().getTagName());
    assertEquals(String.valueOf(W), doc.getDocumentElement().getAttribute("width"));
    assertTrue(doc.getElementsByTagName("rect").getLength() >= 2);
  }

  @Test
  public void activeSelectedAndAllDiagramsExportAsJpegPngAndSvg() throws Exception {
    DiagramManager document = AppBootstrap.createWorkspace().getCurrentDocument();
    document.setImageRenderer(new TwoShapes());
    AbstractDiagram main = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    AbstractDiagram other = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    main.setName("Main");
    other.setName("Other");
    assertTrue(document.removeDiagramObject(main) && document.removeDiagramObject(other));
    // the export dialog lists the project's diagrams and selects the ones it is given
    ExportPanel panel = new ExportPanel();
    panel.setDiagrams(document, new AbstractDiagram[] {main, other});
    assertEquals(2, panel.countSelected());
    File dir = Files.createTempDirectory("export").toFile();

    String[] types = {ExportPanel.TYPE_JPG, ExportPanel.TYPE_PNG, ExportPanel.TYPE_SVG};
    String[] exts = {ExportPanel.EXT_JPG, ExportPanel.EXT_PNG, ExportPanel.EXT_SVG};
    Hashtable names = new Hashtable();
    names.put(main, "Main");
    names.put(other, "Other");
    for (int i = 0; i < 3; i++) {
      // as exportDiagramWithDialog (the active diagram) and exportSelectedWithDialog
      File active = new File(dir, "active" + exts[i]), selected = new File(dir, "selected" + exts[i]);
      ExportTask task = new ExportTask(null, types[i], ExportPanel.MODE_DEFAULT, document, new AbstractDiagram[] {main}, active.getPath(), true, true, true);
      task.start();
      assertTrue(task.isFinished());
      new ExportTask(null, types[i], ExportPanel.MODE_REAL, document, new AbstractDiagram[] {main}, selected.getPath(), true, false, false).start();
      // as the export dialog with two diagrams chosen and a folder as destination
      File all = new File(dir, "all" + i);
      all.mkdir();
      ExportTask many = new ExportTask(names, types[i], ExportPanel.MODE_DEFAULT, document, new AbstractDiagram[] {main, other}, all.getPath() + File.separator, true, true, true);
      many.start();
      assertEquals(2, many.getCurrentStep());
      File[] outs = {active, selected, new File(all, "Main" + exts[i]), new File(all, "Other" + exts[i])};
      for (File f : outs) {
        if (i == 2)
          checkSvg(f);
        else
          checkImage(f);
      }
    }
  }
}
