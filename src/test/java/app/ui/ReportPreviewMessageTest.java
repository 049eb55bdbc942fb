/*
 * Drives the PDF report flow through the real main window: a class diagram holding one class is
 * built on the event thread, PDF... is clicked, Preview is pressed twice with each preview checked
 * and closed, then a temporary path is typed and Generate pressed. The test thread finds windows
 * by polling Window.getWindows() through waitFor and press, and hands every click to the event
 * thread with invokeLater, so modal dialogs can block there without stalling the test. After
 * generation it reads the message pane's list model, turns Information Message off through the
 * pane's popup, and checks that the success line is gone and the file is not empty.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Tools > Report > PDF... on the main window. Preview, twice, shows the
 * preview dialog with the report's pages each time (the progress dialog waits for the finished
 * report); then Generate writes the PDF, the message pane lists no error (the success branch) and
 * shows the success message, which Information Message turned off in the pane's popup hides.
 */
public class ReportPreviewMessageTest {

  @Test(timeout = 180000)
  public void previewShowsThePagesEachTimeAndGenerateReportsSuccess() throws Exception {
    ReportGenerator2.suppressOpen = true;
    // A one-element array lets the lambda running on the event thread store the frame that the
    // test thread reads afterwards.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      frame[0].getController().addElement("ClassDiagram", true);
      frame[0].getController().getProject().getCurrentView().createAndAdd("Class", true).setName("Customer");
    });
    // Nothing creates the file up front, and a missing file has length 0, so the final
    // pdf.length() check fails unless Generate wrote it.
    File pdf = new File(Files.createTempDirectory("report").toFile(), "report.pdf");
    try {
      // invokeLater rather than invokeAndWait, because the click opens the modal report dialog and
      // blocks inside the event thread until that dialog closes, which would hang an invokeAndWait
      // caller.
      SwingUtilities.invokeLater(find(frame[0].getJMenuBar(), "PDF...")::doClick);
      // The second pass checks that Preview still shows pages after a first preview has been
      // opened and closed.
      for (int i = 0; i < 2; i++) {
        // The pane class singles out the EditorDialog that holds the report pane; press returns
        // only once that dialog has hidden for the preview.
        press(waitFor(EditorDialog.class, ReportGenerationDialog.class), "Preview");
        PreviewDialog2 preview = (PreviewDialog2) waitFor(PreviewDialog2.class, null);
        assertTrue(preview.getPageCount() >= 1);
        // The preview is matched by its Close tooltip, not its text, and clicked later because it
        // is modal too.
        SwingUtilities.invokeLater(button(preview, null, "Close")::doClick);
      }
      // The report dialog is looked up again because it had hidden for the preview and must be
      // showing before Generate can be pressed.
      Window dialog = waitFor(EditorDialog.class, ReportGenerationDialog.class);
      SwingUtilities.invokeAndWait(() -> field(dialog).setText(pdf.getPath()));
      press(dialog, "Generate");
      // Polls for up to 300 × 100 ms = 30 s until CompositeStore holds an entry, then waits a
      // further 500 ms before the messages are read.
      for (int i = 0; i < 300 && CompositeStore.getInstance().size() == 0; i++)
        Thread.sleep(100);
      Thread.sleep(500);
      LogPanel pane = (LogPanel) find(TabbedPanel.getInstance(), LogPanel.class);
      // The whole message list is the assertion text, so a failure shows every entry.
      assertFalse(messages(pane), messages(pane).contains("[Error]")); // errors show by default
      String success = "Pdf Document was generated to " + pdf.getPath() + " successfully.";
      assertTrue(messages(pane), messages(pane).contains(success)); // messages show from the start
      // the message pane's popup: Information Message off hides it
      SwingUtilities.invokeAndWait(() -> pane.logList.dispatchEvent(new MouseEvent(pane.logList,
          MouseEvent.MOUSE_PRESSED, 0L, 0, 5, 5, 1, true, MouseEvent.BUTTON3)));
      // The popup opens in a window of its own, so every showing window is searched by text for
      // the Information Message item, and the first match is clicked.
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows())
          if (w.isShowing() && button(w, "Information Message", null) != null)
            button(w, "Information Message", null).doClick();
      });
      assertFalse(messages(pane), messages(pane).contains(success));
      assertTrue(pdf.length() > 0);
    } finally {
      // Disposed in finally so that a failed assertion does not leave the main window open.
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /** The entries the message pane lists. */
  private static String messages(LogPanel pane) {
    // Joins the getName of each LogEntry in list order, one per line; an empty model gives an
    // empty string.
    StringBuilder b = new StringBuilder();
    ListModel model = pane.logList.getModel();
    for (int i = 0; i < model.getSize(); i++)
      b.append(((LogEntry) model.getElementAt(i)).getName()).append('\n');
    return b.toString();
  }

  /**
   * Depth-first over the component tree in child order; returns the first component of the given
   * class, or null.
   */
  private static Component find(Container c, Class<?> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        return child;
      if (child instanceof Container && find((Container) child, type) != null)
        return find((Container) child, type);
    }
    return null;
  }

  /**
   * Polls for up to 600 × 100 ms = 60 s. A null pane accepts any showing window of the type;
   * otherwise the window must be an EditorDialog whose getPane() is of that class. On timeout an
   * AssertionError names the type.
   */
  private static Window waitFor(Class<?> type, Class<?> pane) throws Exception {
    for (int i = 0; i < 600; i++) {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing() && (pane == null || pane.isInstance(((EditorDialog) w).getPane())))
          return w;
      Thread.sleep(100);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /**
   * Clicks the button with that text on the event thread, then blocks until the window stops
   * showing; the loop has no limit of its own, so the test timeout bounds it.
   */
  private static void press(Window w, String text) throws Exception {
    AbstractButton b = button(w, text, null);
    SwingUtilities.invokeLater(b::doClick);
    while (w.isShowing())
      Thread.sleep(100);
  }

  /**
   * A null text or tip drops that criterion: (w, "Information Message", null) matches by text
   * alone and (preview, null, "Close") by tooltip alone. The search is depth-first and returns the
   * first match.
   */
  private static AbstractButton button(Container c, String text, String tip) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && (text == null || text.equals(((AbstractButton) child).getText()))
          && (tip == null || tip.equals(((AbstractButton) child).getToolTipText())))
        return (AbstractButton) child;
      if (child instanceof Container && button((Container) child, text, tip) != null)
        return button((Container) child, text, tip);
    }
    return null;
  }

  /**
   * Returns the first JTextField in depth-first child order; the test types the PDF path into it.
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
   * Walks the menu bar's sub-elements recursively, through each menu's popup, matching exact item
   * text; a JMenu is also a JMenuItem, so a menu with that text would match as well.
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
