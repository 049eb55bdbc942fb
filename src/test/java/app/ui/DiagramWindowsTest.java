/*
 * Checks the desktop's management of diagram frames inside one visible main window, on the event
 * thread. It opens a class and a use case diagram, then selects frames through the Window menu
 * items, cascades them, and cycles with the navigation buttons. It closes both frames through File
 * > Close Diagram and reopens them, directly and after the project tree's close. Each step starts
 * from the selection left by the one before, so the steps must stay in this order. The helpers
 * find menu items by text prefix, toolbar buttons by tooltip, and components by type.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Diagram windows. Two new diagrams open as frames on the main window's desktop
 * (DiagramDesktop.openDocumentFrame / getOrLoadFrame); the Window menu lists them and selects the
 * one clicked and cascades them; the main toolbar's Navigation Previous/Next Diagram cycle through them;
 * File > Close Diagram closes the active one, and again the next, as the project tree's Close does;
 * reopening gives the same frame, selected.
 */
public class DiagramWindowsTest {

  @Test
  public void opensListsCyclesAndClosesDiagramFrames() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(900, 700);
        frame.setVisible(true); // a frame is selected only while it shows
        MainController controller = frame.getController();
        DiagramDesktop desktop = controller.getDesktop();
        // The second argument opens each diagram as a selected frame, so the use case frame, added
        // last, is the one selected.
        ManagedInternalFrame classFrame = controller.addElement("ClassDiagram", true);
        ManagedInternalFrame useCaseFrame = controller.addElement("UseCaseDiagram", true);
        assertSame(useCaseFrame, desktop.getSelectedFrame());
        assertEquals(2, controller.getDiagramFrames().length);

        // the Window menu: the arrange items, then one item per open diagram
        JMenuBar bar = frame.getJMenuBar();
        // The Window menu is found by its type, while the File menu is taken as the bar's first
        // menu.
        WindowMenu2 window = null;
        JMenu file = bar.getMenu(0);
        for (int i = 0; i < bar.getMenuCount(); i++)
          if (bar.getMenu(i) instanceof WindowMenu2)
            window = (WindowMenu2) bar.getMenu(i);
        // Selecting the menu comes before the item lookups, as when a user opens it.
        window.setSelected(true);
        JMenuItem classItem = item(window, classFrame.getDiagram().getName());
        assertNotNull(item(window, useCaseFrame.getDiagram().getName()));
        classItem.doClick();
        assertSame(classFrame, desktop.getSelectedFrame());
        item(window, "Cascade").doClick();
        // Cascading leaves the two frames 30 pixels apart horizontally.
        assertEquals(30, Math.abs(classFrame.getX() - useCaseFrame.getX()));

        // the Navigation toolbar's Previous / Next Diagram
        NavigationPanel navigation = find(controller.getFrameManager().getDockManager(), NavigationPanel.class);
        // Starting from the class frame, Next selects the use case frame and Previous returns to
        // the class frame.
        button(navigation, "Next Diagram").doClick();
        assertSame(useCaseFrame, desktop.getSelectedFrame());
        button(navigation, "Previous Diagram").doClick();
        assertSame(classFrame, desktop.getSelectedFrame());

        // File > Close Diagram, twice
        item(file, "Close Diagram").doClick();
        // A closed frame is removed from the desktop, and the selection passes to the frame that
        // remains.
        assertNull(classFrame.getDesktopPane());
        assertSame(useCaseFrame, desktop.getSelectedFrame());
        item(file, "Close Diagram").doClick();
        assertEquals(0, controller.getDiagramFrames().length);

        // reopening a diagram gives its frame again
        assertSame(classFrame, desktop.openDocumentFrame(classFrame.getDiagram(), true));
        assertSame(classFrame, desktop.getSelectedFrame());

        // the project tree's Close (DiagramManager.updateDiagram -> closeDocument), then open again
        assertSame(useCaseFrame, desktop.openDocumentFrame(useCaseFrame.getDiagram(), true));
        // The project tree's close goes through updateDiagram, which takes the frame off the
        // desktop.
        controller.getProject().getCurrentDocument().updateDiagram(useCaseFrame.getDiagram());
        assertNull(useCaseFrame.getDesktopPane());
        assertSame(useCaseFrame, desktop.openDocumentFrame(useCaseFrame.getDiagram(), true));
        assertSame(useCaseFrame, desktop.getSelectedFrame());
      } finally {
        frame.dispose();
      }
    });
  }

  /**
   * Returns the first item whose text starts with the given text, so "Cascade" also matches a
   * longer label; null entries such as separators are skipped, and null is returned when nothing
   * matches.
   */
  private static JMenuItem item(JMenu menu, String text) {
    for (int i = 0; i < menu.getItemCount(); i++)
      if (menu.getItem(i) != null && menu.getItem(i).getText().startsWith(text))
        return menu.getItem(i);
    return null;
  }

  /**
   * Looks only at the container's direct children and matches the tooltip exactly.
   */
  private static JButton button(Container bar, String tip) {
    for (Component c : bar.getComponents())
      if (c instanceof JButton && tip.equals(((JButton) c).getToolTipText()))
        return (JButton) c;
    return null;
  }

  /**
   * Depth-first search that returns the first component of the type, or null.
   */
  private static <T> T find(Container parent, Class<T> type) {
    for (Component c : parent.getComponents()) {
      if (type.isInstance(c))
        return type.cast(c);
      if (c instanceof Container) {
        T found = find((Container) c, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
