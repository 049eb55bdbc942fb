/*
 * Starts the default application as its launcher does, waits until the look-and-feel loader has
 * built the main window, then starts the low and the high start phases in that order while
 * standard error is captured in memory. Each phase is polled every 100 ms until its flag reports
 * it started, and the test timeout bounds all of that waiting. Afterwards the captured text must
 * contain neither "Exception" nor "Error".
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The default start's two start phases after the main window is built (SplashScreen2: the low
 * phase builds two diagram editors ahead, the high one loads the factories and classes
 * ahead) log no exception.
 */
public class StartPhasesLogTest {

  @Test(timeout = 120000)
  public void startPhasesLogNoException() throws Exception {
    CommandLineFlags.parseArgs(new String[0]);
    AppStartup.initialize();
    LookAndFeelLoader loader = new LookAndFeelLoader();
    loader.start();
    while (loader.getFrame() == null)
      Thread.sleep(100);
    JFrame frame = loader.getFrame();
    // The original stream is kept so that the finally block can restore it even if a phase throws.
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setErr(new PrintStream(log, true));
    try {
      // The low phase must not be running yet, so that the capture covers its whole start.
      assertFalse(ThreadStarter.isLowStarted());
      ThreadStarter.start3(ThreadStarter.MODE_LOW);
      while (!ThreadStarter.isLowStarted())
        Thread.sleep(100);
      ThreadStarter.start3(ThreadStarter.MODE_HIGH);
      while (!ThreadStarter.isHighStarted())
        Thread.sleep(100);
    } finally {
      System.setErr(err);
      // invokeAndWait returns only after dispose has run on the event thread.
      SwingUtilities.invokeAndWait(frame::dispose);
    }
    assertFalse(log.toString(), log.toString().contains("Exception") || log.toString().contains("Error"));
  }
}
