/*
 * Runs a PDF preview without the main window: a workspace with one class supplies its OptionReport
 * element, ReportGenerator2 builds a preview task that is started on the test thread, and
 * showPreview is then called on the event thread over a bare JFrame. showPreview blocks until the
 * modal PreviewDialog2 closes, so a Swing Timer ticking every 500 ms on that same thread inspects
 * the dialog while it is open: it reads the page count, the status label, the inked pixels and the
 * page width before and after Zoom In, then clicks Close. Those readings travel back to the test
 * thread through fields, which the test asserts on once a latch reports that the preview has
 * closed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;
import org.junit.Test;

/**
 * The PDF preview: Preview in the report dialog (ReportController: result 2 ->
 * ReportGenerator2.generatePreview, the task run as its progress dialog runs it, then
 * ReportGenerator.showPreview) opens the modal PreviewDialog2, whose viewer shows the report's first
 * page drawn; Zoom In enlarges it and Close ends the preview.
 */
public class ReportPreviewTest {

  /**
   * The timer writes these on the event thread and the test reads them after closed.await();
   * countDown follows the Close, so the latch makes the writes visible to the reader.
   */
  private int pages;
  /**
   * Counts pixels whose RGB, with alpha masked off by & 0xffffff, is not pure white; a blank white
   * page leaves it at 0.
   */
  private int inked;
  private int width;
  private int zoomedWidth;
  private String status;

  @Test(timeout = 60000)
  public void showsTheReportsPagesInThePreview() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    project.getCurrentView().createAndAdd("Class", true).setName("Shape");
    ReportOptions options = (ReportOptions) project.getModelSet().findElement("OptionReport");
    ReportGenerator2.suppressOpen = true;
    ReportGenerator task = new ReportGenerator2(options).generatePreview(project);
    // Started directly on the test thread instead of by a progress dialog, so the report is being
    // built before the preview is asked for.
    task.start(); // as its progress dialog's thread runs it

    JFrame[] frame = new JFrame[1];
    javax.swing.SwingUtilities.invokeAndWait(() -> frame[0] = new JFrame());
    // Built without a listener so that the lambda added next can refer to look and stop it.
    Timer look = new Timer(500, null);
    look.addActionListener(e -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof PreviewDialog2 && w.isShowing()) {
          // Stopped at once, so later ticks, which keep arriving while the modal dialog pumps
          // events, do not inspect the dialog a second time.
          look.stop();
          PreviewDialog2 preview = (PreviewDialog2) w;
          try {
            pages = preview.getPageCount();
            status = labelText(preview, "Page ");
            BufferedImage page = pageImage((Container) preview.getViewer());
            width = page.getWidth();
            for (int x = 0; x < page.getWidth(); x++)
              for (int y = 0; y < page.getHeight(); y++)
                if ((page.getRGB(x, y) & 0xffffff) != 0xffffff)
                  inked++;
            // Zoom In is matched by tooltip, and the width is read again from the label's new
            // image.
            button(preview, "Zoom In").doClick();
            zoomedWidth = pageImage((Container) preview.getViewer()).getWidth();
          } finally {
            // Close runs in finally so that the modal call returns, and the latch counts down,
            // even when a reading throws.
            button(preview, "Close").doClick();
          }
        }
      }
    });
    look.start();
    java.util.concurrent.CountDownLatch closed = new java.util.concurrent.CountDownLatch(1);
    try {
      // Posted with invokeLater so that the test thread stays free to wait on the latch while the
      // event thread is held by the modal dialog.
      javax.swing.SwingUtilities.invokeLater(() -> { // on the event thread, as ReportController calls it
        try {
          task.showPreview(frame[0]); // modal: returns when the preview closes
        } finally {
          closed.countDown();
        }
      });
      // Waits with no limit of its own; the 60 s test timeout bounds it.
      closed.await();
    } finally {
      look.stop();
      javax.swing.SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
    assertTrue(pages >= 1);
    // The status label is the first label whose text starts with "Page ", and it must show page 1
    // of the same count getPageCount reported.
    assertEquals("Page 1 of " + pages, status);
    assertTrue("the page is drawn", inked > 0);
    assertTrue(zoomedWidth > width);
  }

  /**
   * Returns the image of the first JLabel carrying an ImageIcon, depth-first, cast to
   * BufferedImage; null if there is none.
   */
  private static BufferedImage pageImage(Container viewer) {
    for (Component c : viewer.getComponents()) {
      if (c instanceof JLabel && ((JLabel) c).getIcon() instanceof ImageIcon)
        return (BufferedImage) ((ImageIcon) ((JLabel) c).getIcon()).getImage();
      if (c instanceof Container) {
        BufferedImage found = pageImage((Container) c);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Matches by tooltip only; a button without a tooltip never matches, because tip.equals(null) is
   * false.
   */
  private static AbstractButton button(Container c, String tip) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && tip.equals(((AbstractButton) child).getToolTipText()))
        return (AbstractButton) child;
      if (child instanceof Container) {
        AbstractButton found = button((Container) child, tip);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Depth-first; returns the first label text that starts with the prefix, skipping labels whose
   * text is null.
   */
  private static String labelText(Container c, String prefix) {
    for (Component child : c.getComponents()) {
      if (child instanceof JLabel && ((JLabel) child).getText() != null && ((JLabel) child).getText().startsWith(prefix))
        return ((JLabel) child).getText();
      if (child instanceof Container) {
        String found = labelText((Container) child, prefix);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
