/*
 * Builds two named class shapes on a live main window on the event thread and selects the first
 * with a simulated click. From the test thread it then drives both export menu items through their
 * save choosers, once for each of three extensions, and compares what they wrote. The frame and
 * shapes leave the event-thread lambda through one-element arrays, because a lambda can only
 * capture effectively final locals. export waits for a showing chooser, answers it on the event
 * thread, and waits until the file has bytes. The frame is disposed in finally, so a failed
 * assertion leaves no window open.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * On the main window a class diagram with Customer and Invoice; Customer is clicked
 * (selected) and File > Export Selected as Image... writes JPEG, PNG and SVG of Customer alone: the
 * image has Customer's size, not the whole diagram's that Export Active Diagram as Image... writes,
 * and the SVG names Customer but not Invoice.
 */
public class ExportSelectedImageTest {

  /**
   * Sends only a press and a release of button 1 with click count 1 and no MOUSE_CLICKED; that
   * pair both places a shape with the class tool and selects a shape.
   */
  private static void click(Component c, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test(timeout = 120000)
  public void selectedShapesAloneAreExportedAsJpegPngAndSvg() throws Exception {
    DiagramFrame[] frame = new DiagramFrame[1];
    ShapeView[] shapes = new ShapeView[2];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      ManagedInternalFrame classFrame = frame[0].getController().addElement("ClassDiagram", true);
      DiagramCanvas canvas = ((ComponentInternalFrame) classFrame).getEditor();
      DiagramPanel6 editor = (DiagramPanel6) classFrame.getContentComponent();
      String[] names = {"Customer", "Invoice"};
      for (int i = 0; i < 2; i++) {
        canvas.setCurrentTool(editor.getShapeType("Class"));
        // The shapes are placed 300 pixels apart, at x 40 and 340, so the whole diagram is wider
        // than the first shape alone; the width check below relies on that gap.
        click(canvas, 40 + 300 * i, 40);
        // Relies on getNodes keeping placement order, so index i is the shape just placed.
        shapes[i] = (ShapeView) canvas.getNodes().get(i);
        shapes[i].getOwnerDiagram().getModelElement().setName(names[i]);
      }
      // Clears any selection left by placing shapes, so the click below leaves exactly one
      // selected item.
      canvas.getToolController().clearAll();
      // Clicks 10 pixels in from the shape's left edge, halfway down.
      click(shapes[0], 10, shapes[0].getHeight() / 2);
      assertEquals(1, canvas.getToolController().getItems().size());
    });
    try {
      File dir = Files.createTempDirectory("selected").toFile();
      for (String ext : new String[] {".jpg", ".png", ".svg"}) {
        File selected = new File(dir, "selected" + ext), whole = new File(dir, "whole" + ext);
        // The exports run on the test thread, not inside invokeAndWait, because export must wait
        // for a chooser that the event thread has to be free to show and answer.
        export(find(frame[0].getJMenuBar(), "Export Selected as Image..."), selected);
        export(find(frame[0].getJMenuBar(), "Export Active Diagram as Image..."), whole);
        if (ext.equals(".svg")) {
          Element svg = svg(selected), all = svg(whole);
          // Only inequality is checked: the selected SVG's width differs from the whole diagram's.
          assertNotEquals(all.getAttribute("width"), svg.getAttribute("width"));
          assertTrue(svg.getTextContent().contains("Customer"));
          assertFalse(svg.getTextContent().contains("Invoice"));
          assertTrue(all.getTextContent().contains("Invoice"));
        } else {
          BufferedImage image = ImageIO.read(selected), all = ImageIO.read(whole);
          // A tolerance of 4 pixels on each axis allows for any border or margin the exporter adds
          // around the shape.
          assertTrue(Math.abs(image.getWidth() - shapes[0].getWidth()) <= 4);
          assertTrue(Math.abs(image.getHeight() - shapes[0].getHeight()) <= 4);
          // The whole export must be wider than the gap between the two shapes' left edges, 300
          // here, which shows it reaches the second shape.
          assertTrue(all.getWidth() > shapes[1].getX() - shapes[0].getX());
        }
      }
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /** Clicks the File menu item; its save chooser is answered with the file, then the file awaited. */
  private static void export(JMenuItem item, File file) throws Exception {
    // invokeLater, because the click need not return before its chooser is answered, and answering
    // happens from this thread afterwards.
    SwingUtilities.invokeLater(item::doClick);
    JFileChooser chooser = null;
    // Polls up to 200 times at 100 ms, about 20 seconds, scanning every window for a showing one
    // with a JFileChooser inside; chooser stays null if none appears.
    for (int i = 0; i < 200 && chooser == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && find(w) != null)
          chooser = find(w);
    }
    // Copies into an effectively final local so the lambda below can capture it.
    JFileChooser fc = chooser;
    SwingUtilities.invokeLater(() -> {
      fc.setSelectedFile(file);
      fc.approveSelection();
    });
    // Waits up to 300 polls of 100 ms; length is 0 both for an empty file and for one not yet
    // created, so both keep the loop going.
    for (int i = 0; i < 300 && file.length() == 0; i++)
      Thread.sleep(100);
    // A nonzero length doesn't mean the writer has finished, so an extra half second passes before
    // the file is read.
    Thread.sleep(500);
  }

  private static Element svg(File f) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Turns off loading of an external DTD named by an SVG doctype, so parsing needs no network;
    // the feature name is the one the JDK's bundled Xerces parser accepts.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory.newDocumentBuilder().parse(f).getDocumentElement();
  }

  /**
   * Depth-first search of the component tree that returns the first JFileChooser found, or null.
   */
  private static JFileChooser find(Component c) {
    if (c instanceof JFileChooser)
      return (JFileChooser) c;
    if (c instanceof java.awt.Container)
      for (Component child : ((java.awt.Container) c).getComponents())
        if (find(child) != null)
          return find(child);
    return null;
  }

  /**
   * Walks getSubElements depth-first, so items inside submenus and their popup menus are found;
   * returns null when no item has exactly this text.
   */
  private static JMenuItem find(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = find(e, text);
      if (found != null)
        return found;
    }
    return null;
  }
}
