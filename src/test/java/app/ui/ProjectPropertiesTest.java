/*
 * Drives File > Project Properties... through the main window's menu. The modal dialog is opened
 * with invokeLater and found by polling the shown windows from the test thread. Its fields are
 * filled and OK is clicked on the event thread, and the test then waits for the window to close.
 * The first test saves the project and loads it into a new workspace to read the name, author and
 * description back. The second opens the dialog twice and checks that the header's second text
 * field stays disabled, both after ticking the header and after reopening.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > Project Properties... (ProjectMenuBase -> DiagramMenu.showProjectProperties
 * -> MainController.showReportDialog) opens the project properties; OK on its General tab writes
 * the name, author and description into the project, which saves them and reads them back.
 */
public class ProjectPropertiesTest {

  /**
   * A fresh folder for each test, deleted afterwards, used as the Code Generation working
   * directory and as the save location.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Adds every descendant of the given type to into in depth-first pre-order and returns it, so
   * indexes such as get(1) follow component order.
   */
  private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> into) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        into.add(type.cast(k));
      if (k instanceof Container)
        all((Container) k, type, into);
    }
    return into;
  }

  @Test
  public void okWritesThePropertiesIntoTheSavedProject() throws Exception {
    final DiagramFrame[] frame = new DiagramFrame[1];
    final JMenuItem[] item = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setVisible(true);
      JMenu file = frame[0].getJMenuBar().getMenu(0);
      file.setSelected(true);
      for (Component k : file.getMenuComponents())
        if (k instanceof JMenuItem && "Project Properties...".equals(((JMenuItem) k).getText()))
          item[0] = (JMenuItem) k;
    });
    assertNotNull(item[0]);
    // The click is queued because showing a modal dialog blocks its caller until the dialog
    // closes; this keeps the test thread free to look for it.
    SwingUtilities.invokeLater(() -> item[0].doClick()); // the dialog is modal

    ProjectPropertiesPanel2 panel = null;
    Window dialog = null;
    // Polls every 100 ms, for up to 600 tries or about a minute, until a shown window holds a
    // ProjectPropertiesPanel2; if several windows match, the last one wins.
    for (int i = 0; i < 600 && panel == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w.isShowing() && !all(w, ProjectPropertiesPanel2.class, new ArrayList<>()).isEmpty()) {
          dialog = w;
          panel = all(w, ProjectPropertiesPanel2.class, new ArrayList<>()).get(0);
        }
    }
    assertNotNull(panel);
    final ProjectPropertiesPanel general = all(panel, ProjectPropertiesPanel.class, new ArrayList<>()).get(0);
    // the second field is the author
    assertEquals("Author", all(general, JLabel.class, new ArrayList<>()).get(1).getText());
    final ProjectPropertiesPanel2 shown = panel;
    final Window window = dialog;
    SwingUtilities.invokeAndWait(() -> {
      // In pre-order the fields are name, author and description; the label check above guards
      // that order.
      List<JTextComponent> fields = all(general, JTextComponent.class, new ArrayList<>());
      fields.get(0).setText("Shop");
      fields.get(1).setText("Ann");
      fields.get(2).setText("Orders and invoices.");
      // the Code Generation tab takes the chosen classes only with a working directory
      for (ClassSelectionPanel generation : all(shown, ClassSelectionPanel.class, new ArrayList<>()))
        generation.workingDirField.setText(folder.getRoot().getPath());
      // Clicks every button labelled OK found below the panel.
      for (JButton b : all(shown, JButton.class, new ArrayList<>()))
        if ("OK".equals(b.getText()))
          b.doClick();
    });
    // Waits, again for up to about a minute, for the dialog to close.
    for (int i = 0; i < 600 && window.isShowing(); i++)
      Thread.sleep(100);
    assertFalse(window.isShowing()); // every tab was valid and saved

    Project2 project = frame[0].getController().getProject();
    assertEquals("Shop", project.getModelSet().getOwnerName());
    assertEquals("Ann", project.getModelSet().getAuthor());
    // The properties changed the project, so it counts as unsaved until saveAs.
    assertTrue(project.hasUnsavedChanges());
    File file = new File(folder.getRoot(), "shop.vpp");
    assertTrue(project.saveAs(file, null));
    // A separate workspace loads the saved file, so the values read come from the file and not
    // from the first project's memory; the reads that follow expect the load to be finished when
    // start() returns.
    Project2 other = AppBootstrap.createWorkspace();
    other.createLoader(file, new DefaultDiagramEditor()).start();
    assertEquals("Shop", other.getModelSet().getOwnerName());
    assertEquals("Ann", other.getModelSet().getAuthor());
    assertEquals("Orders and invoices.", other.getModelSet().getDescription());
    SwingUtilities.invokeAndWait(() -> frame[0].dispose());
  }
  /** Opens File > Project Properties... and returns the dialog's window. */
  private static Window openProperties(DiagramFrame frame) throws Exception {
    JMenuItem[] item = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      for (Component k : frame.getJMenuBar().getMenu(0).getMenuComponents())
        if (k instanceof JMenuItem && "Project Properties...".equals(((JMenuItem) k).getText()))
          item[0] = (JMenuItem) k;
    });
    SwingUtilities.invokeLater(() -> item[0].doClick()); // the dialog is modal
    // Sleeps after each look, for up to 600 looks of 100 ms each; a null return means no window
    // with a HeaderFooterPanel2 was shown in that time.
    for (int i = 0; i < 600; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (w.isShowing() && !all(w, HeaderFooterPanel2.class, new ArrayList<>()).isEmpty())
          return w;
    return null;
  }

  /**
   * A header turned on with its first style (Text 1 only) keeps its second text field disabled
   * when the properties are opened again (loadSettings narrows the fields to the style).
   */
  @Test(timeout = 180000)
  public void aReopenedHeaderKeepsTheFieldsOfItsStyle() throws Exception {
    // The three-minute timeout leaves room for two dialog rounds, each of which can wait about a
    // minute to open and another to close.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setVisible(true);
    });
    // headerText2 is not accessible from here, so the panel's field is read by reflection.
    java.lang.reflect.Field text2 = HeaderFooterPanel2.class.getDeclaredField("headerText2");
    text2.setAccessible(true);
    try {
      for (int round = 0; round < 2; round++) {
        Window window = openProperties(frame[0]);
        // Only the first round ticks the header; the second round must find it still ticked and
        // its second field still disabled, as restored from the saved settings.
        boolean first = round == 0;
        SwingUtilities.invokeAndWait(() -> {
          HeaderFooterPanel2 panel = all(window, HeaderFooterPanel2.class, new ArrayList<>()).get(0);
          if (first)
            panel.useHeader.doClick();
          assertTrue(panel.useHeader.isSelected());
          try {
            assertFalse(((Component) text2.get(panel)).isEnabled());
          } catch (IllegalAccessException e) {
            throw new AssertionError(e);
          }
          // As in the first test, the Code Generation tab gets a working directory so that OK can
          // close the dialog.
          for (ClassSelectionPanel generation : all(window, ClassSelectionPanel.class, new ArrayList<>()))
            generation.workingDirField.setText(folder.getRoot().getPath());
          for (JButton b : all(window, JButton.class, new ArrayList<>()))
            if ("OK".equals(b.getText()))
              b.doClick();
        });
        // Waits for this round's dialog to close before the next round opens it again.
        for (int i = 0; i < 600 && window.isShowing(); i++)
          Thread.sleep(100);
      }
    } finally {
      // Disposes the main window even when a round fails.
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }
}
