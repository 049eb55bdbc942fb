/*
 * Builds the Help menu on actions made with a null argument and clicks its items on the event
 * thread. The browser launcher records every address it opens, so only the entries added after the
 * count taken before the clicks are compared.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

/**
 * The main window's Help menu: help contents starts the help viewer (absent here: the failure is
 * only logged), and the web items open their pages through the browser launcher, which records
 * each address.
 */
public class HelpMenuLinksTest {

  @Test
  public void helpItemsOpenHelpAndWebPages() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::helpItemsOpenHelpAndWebPagesOnEventThread); // as a user's events run
  }

  private void helpItemsOpenHelpAndWebPagesOnEventThread() {
    HelpMenu2 menu = new HelpMenu2(new HelpMenuActions(null));
    // Clicked before the count is taken; its failure is only logged and doesn't stop the test.
    menu.helpContentsItem.doClick();

    // Takes the count first, since the list may already hold addresses opened by earlier tests in
    // the same JVM.
    int before = BrowserLauncher.getOpenedUrls().size();
    menu.onlineSupportItem.doClick();
    menu.homePageItem.doClick();
    List opened = BrowserLauncher.getOpenedUrls();
    assertEquals(before + 2, opened.size());
    assertEquals("http://www.modeler.example/submitBug.php", opened.get(before));
    assertEquals("http://www.modeler.example/", opened.get(before + 1));
  }
}
