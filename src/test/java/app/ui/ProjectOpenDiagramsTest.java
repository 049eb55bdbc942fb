/*
 * Drives the main window through its File menu on the event thread while a 200 ms Swing timer
 * answers dialogs. Its answer() gives the shared file to any shown file chooser and clicks No in
 * any other dialog with a No button, logging that dialog's title in questions. The test makes,
 * closes and reopens a class diagram with one class, then makes and closes a use case diagram. It
 * saves, closes and reopens the project, and checks that only the class diagram's frame is back,
 * with its class, and that no question was asked.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * A project saved with diagrams open opens them again (MainController.restoreWindowBounds opens
 * the frame of each diagram saved as opened): from the main window's File menu, a class diagram
 * with a class drawn (closed and opened again from the Diagram Tree) and a use case diagram made
 * and closed with File > Close Diagram; saved with Save Project as..., closed with Close Project and
 * opened with Open Project... (which returns once the load has ended: ProjectOpenTask ends its
 * progress at its end): the class diagram's frame is open again with its class, the closed
 * diagram's is not. The file choosers are answered with a file in a temp folder, the home folder
 * too is a temp folder; any other question is answered No and recorded.
 */
public class ProjectOpenDiagramsTest {

  /**
   * Shared between the test and answer(): the file every chooser is given.
   */
  private static File file;
  /**
   * Titles of the dialogs answered No; the test expects this list to stay empty.
   */
  private static List<String> questions = new ArrayList<>();

  /**
   * Checks c itself before its descendants, depth-first. text is given only together with a button
   * type, since the text check casts to AbstractButton.
   */
  private static <T extends Component> T find(Component c, Class<T> type, String text) {
    if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T found = find(k, type, text);
        if (found != null)
          return found;
      }
    return null;
  }

  /** Runs on the event thread while a menu item's dialog is up. */
  private static void answer() {
    for (Window w : Window.getWindows()) {
      JFileChooser chooser = w.isShowing() ? find(w, JFileChooser.class, null) : null;
      if (chooser != null) {
        chooser.setSelectedFile(file);
        chooser.approveSelection();
      } else if (w instanceof JDialog && w.isShowing() && find(w, AbstractButton.class, "No") != null) {
        questions.add(((JDialog) w).getTitle());
        find(w, AbstractButton.class, "No").doClick();
      }
    }
  }

  /**
   * Finds a direct item of the menu by its exact text, casting every sub-element to JMenuItem. A
   * missing item gives null, so a chained call on it fails with a NullPointerException.
   */
  private static JMenuItem item(MenuElement menu, String text) {
    for (MenuElement e : ((JMenu) menu).getPopupMenu().getSubElements())
      if (text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
    return null;
  }

  /**
   * Sends one left-button mouse event with the given click count straight to the component.
   */
  private static void send(Component c, int id, int x, int y, int count) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, count, false, MouseEvent.BUTTON1));
  }

  /**
   * Double-clicks every node whose user object is value, compared by identity. Each node is first
   * made visible so its row has bounds. It then gets a press, release and click at its centre,
   * first with count 1 and then with count 2. For example, a row at (10, 20) sized 80 by 16 is
   * clicked at (50, 28).
   */
  private static void doubleClick(ModelTree5 tree, Object value) {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
    for (java.util.Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if (node.getUserObject() == value) {
        TreePath path = new TreePath(node.getPath());
        tree.makeVisible(path);
        Rectangle r = tree.getPathBounds(path);
        for (int n = 1; n <= 2; n++) {
          send(tree, MouseEvent.MOUSE_PRESSED, r.x + r.width / 2, r.y + r.height / 2, n);
          send(tree, MouseEvent.MOUSE_RELEASED, r.x + r.width / 2, r.y + r.height / 2, n);
          send(tree, MouseEvent.MOUSE_CLICKED, r.x + r.width / 2, r.y + r.height / 2, n);
        }
      }
    }
  }

  @Test
  public void diagramsOpenAtSaveOpenAgainWithTheProject() throws Throwable {
    File dir = Files.createTempDirectory("opendiagrams").toFile();
    System.setProperty("user.home", dir.getPath()); // before the options load
    file = new File(dir, "shop.vpp");
    AppBootstrap.initApplication(true); // as the default start (AppStartup.initialize)
    DiagramFrame[] window = new DiagramFrame[1];
    // Once started, fires every 200 ms on the event thread, so the choosers and questions raised
    // by clicked menu items get answered.
    Timer answer = new Timer(200, e -> answer());
    AbstractDiagram[] diagrams = new AbstractDiagram[2];
    try {
      SwingUtilities.invokeAndWait(() -> {
        window[0] = new DiagramFrame();
        window[0].setSize(1000, 800);
        window[0].setVisible(true);
        answer.start();
        MainController controller = window[0].getController();
        MenuElement fileMenu = window[0].getJMenuBar().getMenu(0);
        // New Diagram is a submenu; its New Class Diagram item is looked up inside it.
        item(item(fileMenu, "New Diagram"), "New Class Diagram").doClick();
        // Right after the click, the new diagram's frame is the desktop's selected one.
        ComponentInternalFrame frame = (ComponentInternalFrame) controller.getDesktop().getSelectedFrame();
        diagrams[0] = frame.getDiagram();
        DiagramCanvas canvas = frame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType("Class"));
        // With the Class tool set, a press and release at (40, 40) places one class on the canvas.
        send(canvas, MouseEvent.MOUSE_PRESSED, 40, 40, 1);
        send(canvas, MouseEvent.MOUSE_RELEASED, 40, 40, 1);
        canvas.setCurrentTool(null);
        canvas.getSnapGrid().stopEditingNow();
        // closed and opened again from the Diagram Tree: open at the save
        item(fileMenu, "Close Diagram").doClick();
        doubleClick(controller.getFrameManager().getPropertyModel().getTree(), diagrams[0]);
        // After the double-click only the reopened class diagram has a frame.
        assertEquals(1, controller.getDiagramFrames().length);

        item(item(fileMenu, "New Diagram"), "New Use Case Diagram").doClick();
        diagrams[1] = ((ComponentInternalFrame) controller.getDesktop().getSelectedFrame()).getDiagram();
        item(fileMenu, "Close Diagram").doClick();
        // Closing the use case diagram leaves only the class diagram's frame open, so only that
        // diagram is open at the save.
        assertEquals(1, controller.getDiagramFrames().length);

        item(fileMenu, "Save Project as...").doClick();
        // The chooser was answered with file, so the project now has that file as its current one.
        assertEquals(file, controller.getProject().getCurrentFile());
        item(fileMenu, "Close Project").doClick();
        assertNull(controller.getProject().getCurrentFile());
        assertEquals(0, controller.getDiagramFrames().length);
        item(fileMenu, "Open Project...").doClick(); // returns after the load
        assertEquals(file, controller.getProject().getCurrentFile());
        ManagedInternalFrame[] frames = controller.getDiagramFrames();
        assertEquals("only the diagram open at the save is open", 1, frames.length);
        AbstractDiagram diagram = frames[0].getDiagram();
        // Opening the project builds new diagram objects, so identity differs while the name and
        // type must match.
        assertNotSame("a diagram of the opened project", diagrams[0], diagram);
        assertEquals(diagrams[0].getName(), diagram.getName());
        assertEquals("ClassDiagram", diagram.getTypeName());
        assertEquals("with its class", 1, ((ComponentInternalFrame) frames[0]).getEditor().getNodes().size());
        assertTrue(frames[0].isVisible());
        assertEquals("the closed diagram is in the project", 1,
            controller.getProject().getCurrentDocument().countByType(diagrams[1].getTypeName()));
        // Any dialog answered No by the timer would show up here.
        assertEquals("no question", new ArrayList<String>(), questions);
      });
    } catch (InvocationTargetException e) {
      throw e.getCause();
    } finally {
      // Stops the timer and disposes the window even after a failure, so neither outlives the
      // test.
      SwingUtilities.invokeAndWait(() -> {
        answer.stop();
        window[0].dispose();
      });
    }
  }
}
