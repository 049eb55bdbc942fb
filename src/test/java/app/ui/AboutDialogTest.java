/*
 * Builds the main frame on the event thread and finds its HelpMenu2 in the menu bar. It clicks the
 * About item later, so the modal dialog's wait does not block the test thread. It then polls the
 * open windows for the showing AboutDialog and checks it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Window;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Help > About... (HelpMenu -> HelpMenuActions.onStart -> MainController -> MainWindowController
 * .showAboutDialog) opens the About dialog of the edition; the licence state stays unlicensed.
 */
public class AboutDialogTest {

  @Test
  public void aboutItemOpensTheAboutDialog() throws Exception {
    // One-element arrays carry the frame and the menu out of the event-thread lambda.
    final DiagramFrame[] frame = new DiagramFrame[1];
    final HelpMenu2[] help = new HelpMenu2[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      JMenuBar menus = frame[0].getJMenuBar();
      for (int i = 0; i < menus.getMenuCount(); i++)
        if (menus.getMenu(i) instanceof HelpMenu2)
          help[0] = (HelpMenu2) menus.getMenu(i);
    });
    SwingUtilities.invokeLater(() -> help[0].aboutItem.doClick()); // the dialog is modal

    AboutDialog about = null;
    // Up to 600 polls of 100 ms each, about a minute, before a null result fails the assertion.
    for (int i = 0; i < 600 && about == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof AboutDialog && w.isShowing())
          about = (AboutDialog) w;
    }
    assertNotNull(about);
    assertEquals("About VP-UML", about.getTitle());
    assertFalse(LicenseManager2.getInstance().isLicensed());
    final AboutDialog shown = about;
    SwingUtilities.invokeAndWait(() -> { shown.dispose(); frame[0].dispose(); });
  }
}
