/*
 * Drives the Rose import through the main window's menus as a user would, then checks what reaches
 * the model and the class diagram. Each test gives importInMainWindow a .mdl path, the element
 * type to wait for, how many of that type to expect, and a Check. The helper opens a DiagramFrame
 * on the event thread and clicks the menu item. It then fills the option dialog's first text
 * field, presses OK and polls the model until the count is reached before running the Check. The
 * button, field and find helpers walk Swing component and menu trees depth-first to reach controls
 * by their text.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Tools > Import from Rose... on the main window, the option dialog given a .mdl
 * whose association "places" joins Customer and Order (its line labelled "places" on the class
 * diagram, as the tool writes it), then OK: the association comes into the model with its name.
 */
public class RoseAssociationNameTest {

  @Test(timeout = 120000)
  public void importedAssociationKeepsItsName() throws Exception {
    // The from end is asserted as Order and the to end as Customer, the reverse of reading
    // "Customer places Order". Any change to which role becomes the from end makes this test fail.
    importInMainWindow("customer-places-order.mdl", "Association", 1, (frame, model) -> {
      assertEquals(1, model.countByName("Association"));
      ElementContainer4 places = (ElementContainer4) model.iteratorByName("Association").next();
      assertEquals("places", places.getName());
      assertEquals("Order", places.getFromElements().getName());
      assertEquals("Customer", places.getToElements().getName());
    });
  }

  /**
   * Circle realizes the interface Shape and the class Figure; both
   * realization lines stay on the diagram, from Circle to their supplier.
   */
  @Test(timeout = 120000)
  public void importedRealizationsKeepTheirLines() throws Exception {
    importInMainWindow("circle-realizes-shape.mdl", "Realization", 2, (frame, model) -> {
      // Diagram 0 of the ClassDiagram type in the current document is the one read. Each link
      // becomes "from -> to" by model element names, so the list comparison checks both ends and
      // also the order of the links.
      AbstractDiagram main = frame.getController().getProject().getCurrentDocument().getDiagramType("ClassDiagram").getDiagram(0);
      java.util.List<String> lines = new java.util.ArrayList<>();
      for (Connector2 link : main.getLinks())
        lines.add(link.getFromEnd().getModelElement().getName() + " -> " + link.getToEnd().getModelElement().getName());
      // The expected order is Shape first, then Figure, so the links must come out of the import
      // in that order.
      assertEquals(java.util.Arrays.asList("Circle -> Shape", "Circle -> Figure"), lines);
    });
  }

  /**
   * The role view "orders" lists its points from the class to the association's middle,
   * so the middle point comes last in the merged path: the line still gets its route and colour.
   */
  @Test(timeout = 120000)
  public void associationLineKeptWhenRolePointsRunToTheMiddle() throws Exception {
    // The resource is read whole, and only a temporary copy is changed, so the shared file on disk
    // stays as the other tests expect it.
    String mdl = new String(java.nio.file.Files.readAllBytes(new File("src/test/resources/customer-places-order.mdl").toPath()), "UTF-8");
    File reversed = File.createTempFile("reversed-role", ".mdl");
    reversed.deleteOnExit();
    // replaceFirst swaps only the first pair of consecutive points (800, 300) and (1100, 300),
    // keeping the whitespace between them through group $1. So just one role view's pair of points
    // is reversed.
    java.nio.file.Files.write(reversed.toPath(), mdl.replaceFirst("\\(800, 300\\)(\\s+)\\(1100, 300\\)", "(1100, 300)$1(800, 300)").getBytes("UTF-8"));
    // An absolute path is passed, so importInMainWindow uses it as it is rather than resolving it
    // under src/test/resources.
    importInMainWindow(reversed.getAbsolutePath(), "Association", 1, (frame, model) -> {
      AbstractDiagram main = frame.getController().getProject().getCurrentDocument().getDiagramType("ClassDiagram").getDiagram(0);
      assertEquals(1, main.getLinks().length);
      Connector2 line = main.getLinks()[0];
      // the route without the shared middle point, and the colour of line_color 3342489
      assertEquals(2, line.size());
      assertEquals(new java.awt.Color(153, 0, 51), line.getForeground());
    });
  }

  /** The package Shapes realizes the interface Shape; its line runs from Shapes to Shape. */
  @Test(timeout = 120000)
  public void importedPackageRealizationRunsFromThePackage() throws Exception {
    importInMainWindow("package-realizes-shape.mdl", "Realization", 1, (frame, model) -> {
      AbstractDiagram main = frame.getController().getProject().getCurrentDocument().getDiagramType("ClassDiagram").getDiagram(0);
      assertNotNull("the realization line is on the diagram", main.getLinks());
      Connector2 link = main.getLinks()[0];
      assertEquals("Shapes -> Shape", link.getFromEnd().getModelElement().getName() + " -> " + link.getToEnd().getModelElement().getName());
    });
  }

  /**
   * Runs on the test thread, not the event thread, once the import has settled, and receives the
   * frame and the model that the import fills.
   */
  interface Check {
    void run(DiagramFrame frame, DataTypeRepository model) throws Exception;
  }

  /**
   * mdl is either an absolute path or a name under src/test/resources. type and count say how many
   * elements of that type must appear before check runs. The frame is disposed in finally, even
   * when a wait or the check fails.
   */
  private static void importInMainWindow(String mdl, String type, int count, Check check) throws Exception {
    // A one-element array lets the lambda on the event thread hand the new frame back.
    // invokeAndWait makes sure the frame exists and is visible before the test thread reads it.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
    });
    DataTypeRepository model = frame[0].getController().getProject().getCurrentView();
    try {
      // invokeLater, not invokeAndWait: if the options dialog is modal, doClick would not return
      // until the dialog closes. Posting the click lets the test thread go on to waitFor and fill
      // the dialog.
      SwingUtilities.invokeLater(find(frame[0].getJMenuBar(), "Import from Rose...")::doClick);
      Window options = waitFor(ImportRoseOptionDialog.class);
      SwingUtilities.invokeAndWait(() -> {
        // The first JTextField found depth-first in the dialog receives the file path, and a
        // relative name is resolved under src/test/resources.
        field(options).setText(new File(mdl).isAbsolute() ? mdl : new File("src/test/resources/" + mdl).getAbsolutePath());
        button(options, "OK").doClick();
      });
      // Polls every 100 ms for up to 300 rounds (30 s) until the model holds count elements of
      // type. If that never happens, the loop simply ends and the check's own assertions report
      // the failure.
      for (int i = 0; i < 300 && model.countByName(type) < count; i++)
        Thread.sleep(100);
      // A further second lets the import carry on past the moment the count is reached, before the
      // check reads the diagram.
      Thread.sleep(1000);
      for (Window w : Window.getWindows()) // the progress dialog, if it still shows
        if (w instanceof ProgressDialog && w.isShowing())
          SwingUtilities.invokeLater(button(w, "Cancel")::doClick);
      check.run(frame[0], model);
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /**
   * Returns the first showing window of the given type, checking every 100 ms for up to 30 s.
   * Otherwise it fails the test with an AssertionError that names the type.
   */
  private static Window waitFor(Class<?> type) throws Exception {
    for (int i = 0; i < 300; i++) {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
          return w;
      Thread.sleep(100);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /**
   * Depth-first search for an AbstractButton whose text equals text. It returns null when nothing
   * matches, so a caller that chains doClick gets a NullPointerException for a missing button.
   */
  private static AbstractButton button(Container c, String text) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
        return (AbstractButton) child;
      if (child instanceof Container && button((Container) child, text) != null)
        return button((Container) child, text);
    }
    return null;
  }

  /**
   * Returns the first JTextField in depth-first order, so the option dialog's path field must come
   * before any other text field.
   */
  private static JTextField field(Container c) {
    for (Component child : c.getComponents()) {
      if (child instanceof JTextField)
        return (JTextField) child;
      if (child instanceof Container && field((Container) child) != null)
        return field((Container) child);
    }
    return null;
  }

  /**
   * Walks the menu bar, its menus and their popups through getSubElements, so items inside a JMenu
   * are reached through its popup child. It returns the first JMenuItem whose text matches, or
   * null.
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
