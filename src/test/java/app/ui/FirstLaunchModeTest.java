/*
 * Compiles a tiny Launcher into a folder whose name contains a space. For each of the two dialog
 * choices it then starts Launcher3 in firstlaunch mode on its own thread, writes the marker file,
 * and clicks the choice and OK on the dialog. A temporary SecurityManager turns the exit into an
 * exception, so the test's own JVM keeps running. The child process proves it started by writing
 * its joined arguments to a file named started in its working folder, which the test polls for.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * The start word firstlaunch (Launcher3 -> FirstLaunchDialog): once the marker file is written the
 * dialog offers the program or its learning centre, and OK starts a new java process running
 * Launcher in the work folder (here a Launcher on the given class path that writes its arguments to
 * a file in its working folder), then ends this process.
 */
public class FirstLaunchModeTest {

  @Test
  public void okStartsLauncherInTheWorkFolder() throws Exception {
    File root = Files.createTempDirectory("firstlaunch").toFile();
    // Points user.home at the temporary folder so options and logs land there; it must happen
    // before anything reads the options.
    System.setProperty("user.home", root.getPath()); // before the options load
    Log.setLogFileName(new File(root, "vp.log").getPath());
    // The space in the folder name checks that the class path reaches the child as one argument.
    File classes = new File(root, "lib with space");
    classes.mkdirs();
    File source = new File(root, "Launcher.java");
    Files.writeString(source.toPath(), "public class Launcher { public static void main(String[] a) throws Exception {"
        + " java.nio.file.Files.writeString(java.nio.file.Path.of(\"started\"), String.join(\" \", a)); } }");
    // The compiler returns 0 on success; getSystemJavaCompiler needs a JDK, not a bare runtime.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), source.getPath()));

    for (String choice : new String[] {"Launch Acme Modeler 2.2", "Launch Acme Modeler Learning Center"}) {
      // The work folder is named after the choice, so each round has its own folder and one
      // round's started file can't satisfy the next.
      File work = new File(root, "work " + choice);
      work.mkdirs();
      File marker = new File(root, "marker");
      // Launcher3.main runs on a separate thread because it waits for the marker and then shows
      // the dialog; its arguments are the mode word, the java home, the class path, the work
      // folder and the marker.
      new Thread(() -> Launcher3.main(new String[] {"firstlaunch", System.getProperty("java.home"), classes.getPath(),
          work.getPath(), marker.getPath()})).start();
      Files.writeString(marker.toPath(), "done"); // the installer has finished
      Window dialog = shown(FirstLaunchDialog.class);
      assertNotNull(dialog);
      SecurityManager keep = System.getSecurityManager();
      // Permits everything except exit, which throws with the status in its message; invokeAndWait
      // then reports it as the cause of an InvocationTargetException.
      System.setSecurityManager(new SecurityManager() { // OK ends the process: keep this one running
        public void checkPermission(Permission p) {}
        public void checkExit(int status) { throw new SecurityException("exit " + status); }
      });
      try {
        SwingUtilities.invokeAndWait(() -> {
          find(dialog, choice).doClick();
          find(dialog, "OK").doClick();
        });
      } catch (java.lang.reflect.InvocationTargetException exit) {
        // If no exception is thrown this check doesn't run; the wait for the started file below
        // still requires the child to have run.
        assertEquals("exit 0", exit.getCause().getMessage());
      } finally {
        System.setSecurityManager(keep);
      }
      File started = new File(work, "started");
      // Polls up to 600 times at 100 ms, about a minute, for the child JVM to start and write its
      // file.
      for (int i = 0; i < 600 && !started.exists(); i++)
        Thread.sleep(100);
      assertTrue(started.exists());
      // A short pause so the child can finish writing after the file first appears.
      Thread.sleep(200);
      // The learning centre choice passes the single argument learningcenter, and the program
      // choice passes none, so the joined text is empty.
      assertEquals(choice.endsWith("Center") ? "learningcenter" : "", Files.readString(started.toPath()));
      SwingUtilities.invokeAndWait(() -> dialog.dispose());
    }
  }

  /**
   * Polls up to 100 times at 100 ms for a showing window of the given type and returns null after
   * about ten seconds.
   */
  private static Window shown(Class<? extends Window> type) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing() && type.isInstance(w))
          return w;
      Thread.sleep(100);
    }
    return null;
  }

  private static AbstractButton find(Container c, String text) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
        return (AbstractButton) k;
      AbstractButton b = k instanceof Container ? find((Container) k, text) : null;
      if (b != null)
        return b;
    }
    return null;
  }
}
