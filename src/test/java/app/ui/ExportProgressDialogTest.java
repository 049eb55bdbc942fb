/*
 * Exports the active diagram as an image twice from a visible main window, to check the Exporting
 * progress dialog's lifetime. Each round clicks the menu item, waits for a showing file chooser,
 * and checks that no Exporting dialog is under it. It then approves a file and polls until the
 * dialog's task is finished. Before checking that the dialog has closed, it joins the delayed
 * restart threads and drains the event queue. Polls run on the test thread while the UI work is
 * queued to the event thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * File > Export Active Diagram as Image... on the main window: once the save chooser is answered
 * the "Exporting" progress dialog shows while the image is written and closes as the export task
 * ends (its thread done), so the next export's save chooser is not shown over it.
 */
public class ExportProgressDialogTest {

  @Test(timeout = 120000)
  public void progressDialogClosesWhenTheExportEnds() throws Exception {
    // A one-element array lets the lambda assign the frame that the test thread uses afterwards.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      frame[0].getController().addElement("ClassDiagram", true);
      // A named class, so that the exported diagram is not empty.
      frame[0].getController().getProject().getCurrentView().createAndAdd("Class", true).setName("Customer");
    });
    try {
      File dir = Files.createTempDirectory("progress").toFile();
      for (String name : new String[] {"first.png", "second.png"}) {
        File file = new File(dir, name);
        // The click is queued with invokeLater, so this thread stays free to poll while the
        // chooser is up.
        SwingUtilities.invokeLater(find(frame[0].getJMenuBar(), "Export Active Diagram as Image...")::doClick);
        JFileChooser fc = null;
        // Polls every 100 ms, up to 200 times, for a showing window that contains a JFileChooser.
        for (int i = 0; i < 200 && fc == null; i++) {
          Thread.sleep(100);
          for (Window w : Window.getWindows())
            if (w.isShowing() && find(w) != null)
              fc = find(w);
        }
        assertNull("no progress dialog under the save chooser", progress(true));
        JFileChooser chooser = fc;
        SwingUtilities.invokeLater(() -> {
          chooser.setSelectedFile(file);
          chooser.approveSelection();
        });
        ProgressDialog dialog = null;
        // Waits up to 300 tries of 100 ms for the dialog to exist and for its task to be finished.
        for (int i = 0; i < 300 && (dialog == null || !dialog.task.isFinished()); i++) {
          Thread.sleep(100);
          dialog = progress(false);
        }
        assertTrue(file.length() > 0);
        // Joins every DelayedRestartThread2, then runs an empty invokeAndWait so that event-thread
        // work already queued has run before isShowing is checked.
        for (Thread t : Thread.getAllStackTraces().keySet())
          if (t instanceof DelayedRestartThread2)
            t.join();
        SwingUtilities.invokeAndWait(() -> {});
        assertFalse("the progress dialog closes as the export ends", dialog.isShowing());
        // Disposing makes the dialog undisplayable, so progress() will not find it in the next
        // round.
        dialog.dispose();
      }
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /** The Exporting progress dialog (only a showing one if asked). */
  private static ProgressDialog progress(boolean showing) {
    // Matches displayable dialogs titled Exporting; with showing set, only one that is on screen
    // counts.
    for (Window w : Window.getWindows())
      if (w instanceof ProgressDialog && w.isDisplayable() && "Exporting".equals(((ProgressDialog) w).getTitle())
          && (!showing || w.isShowing()))
        return (ProgressDialog) w;
    return null;
  }

  /**
   * Depth-first search over the component tree for the first JFileChooser, or null.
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
   * Walks menus and their submenus recursively, matching item text exactly.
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
