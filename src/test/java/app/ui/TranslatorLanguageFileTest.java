/*
 * Checks the translation tool's language files two ways. A FilePanel2 built without a frame reads
 * a UTF-8 language file, is renamed and saved, and Translation reads the result back. The full lt
 * start is then run: the File menu's open item is clicked on the event thread, the modal chooser
 * is found and approved from the test thread, and the test waits until the panel shows the file's
 * names. The second test changes user.home and the log file name for the whole JVM before
 * launching.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The lt mode's translation tool (TranslatorFrame's project panel, without the frame): open a
 * language file, rename it, save it; the saved file reads back with its names and words. And the
 * frame the lt start opens: File > Open Language File shows the file's names in General Info.
 */
public class TranslatorLanguageFileTest {

  @Test
  public void opensRenamesAndSavesALanguageFile() throws Exception {
    // The temporary file's name is reused as a directory: the file is deleted and a directory is
    // made at the same path.
    File dir = File.createTempFile("lng", "");
    dir.delete();
    dir.mkdirs();
    File de = new File(dir, "de.lng");
    // Written explicitly as UTF-8, matching the XML declaration, so the ü in the Help word reads
    // back unchanged.
    Writer w = new OutputStreamWriter(new FileOutputStream(de), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage><Information name=\"Deutsch\" nameInEnglish=\"German\"/>"
        + "<WordSet><Word key=\"OK\" value=\"OK\"/><Word key=\"Cancel\" value=\"Abbrechen\"/><Word key=\"Help\" value=\"Hilfe \u00fcber\"/></WordSet></UserLanguage>");
    w.close();

    FilePanel2 panel = new FilePanel2(null);
    panel.readFile(de);
    // After reading, getFilePath reports the Information element's name and getTitle its
    // nameInEnglish; getSelectedIndex is expected to be 3 for this file, and a freshly read file
    // is unmodified.
    assertEquals("Deutsch", panel.getFilePath());
    assertEquals("German", panel.getTitle());
    assertEquals(3, panel.getSelectedIndex());
    assertFalse(panel.isModified());

    panel.setNames("Schweizerdeutsch", "Swiss German");
    assertTrue(panel.isModified());
    // Saving under "ch" writes ch.lng in the same directory, as the read-back shows, and clears
    // the modified flag.
    panel.saveFile(new File(dir, "ch"));
    assertFalse(panel.isModified());

    Translation back = new Translation();
    // The read-back file has the new names while the words, including the non-ASCII value, come
    // through unchanged.
    back.load(new FileInputStream(new File(dir, "ch.lng")));
    assertEquals("Schweizerdeutsch", back.getName());
    assertEquals("Swiss German", back.getNameInEnglish());
    assertEquals("Abbrechen", back.translate("Cancel"));
    assertEquals("Hilfe \u00fcber", back.translate("Help"));
  }

  @Test
  public void showsTheLanguageNamesForEditing() throws Exception {
    // A fresh home directory keeps the launched tool's options and its log apart from the real
    // user's files.
    File home = Files.createTempDirectory("home").toFile();
    System.setProperty("user.home", home.getPath()); // before the options load
    Log.setLogFileName(new File(home, "vp.log").getPath());
    File de = File.createTempFile("lang", ".lng");
    de.deleteOnExit();
    Writer w = new OutputStreamWriter(new FileOutputStream(de), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage><Information name=\"Deutsch\" nameInEnglish=\"German\"/>"
        + "<WordSet><Word key=\"OK\" value=\"OK\"/></WordSet></UserLanguage>");
    w.close();

    // main returns after the frame opens; the loop then picks the showing TranslatorFrame.
    Launcher3.main(new String[] {"lt"}); // the translation tool's start mode (Launcher4)
    TranslatorFrame frame = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof TranslatorFrame && f.isShowing())
        frame = (TranslatorFrame) f;
    assertNotNull(frame);
    try {
      JMenu file = frame.getJMenuBar().getMenu(0);
      assertEquals("File", file.getText());
      JMenuItem open = null;
      for (int i = 0; i < file.getItemCount(); i++)
        if (file.getItem(i) != null && "Open Language File".equals(file.getItem(i).getText()))
          open = file.getItem(i);
      SwingUtilities.invokeLater(open::doClick); // its chooser is modal
      JFileChooser chooser = null;
      // Polls the frame's owned windows, up to 100 rounds of 100 ms (about ten seconds), for a
      // showing dialog whose first content component is a file chooser.
      for (int i = 0; i < 100 && chooser == null; i++) {
        for (Window d : frame.getOwnedWindows())
          if (d.isShowing() && d instanceof JDialog && ((JDialog) d).getContentPane().getComponentCount() > 0
              && ((JDialog) d).getContentPane().getComponent(0) instanceof JFileChooser)
            chooser = (JFileChooser) ((JDialog) d).getContentPane().getComponent(0);
        Thread.sleep(100);
      }
      assertNotNull(chooser);
      JFileChooser c = chooser;
      // Approving on the event thread closes the modal dialog, after which the panel reads the
      // file.
      SwingUtilities.invokeAndWait(() -> {
        c.setSelectedFile(de);
        c.approveSelection();
      });
      FilePanel2 panel = frame.getProject();
      // Waits up to about ten seconds for the panel to report the file's name; the empty
      // invokeAndWait then lets already queued events finish before the fields are read.
      for (int i = 0; i < 100 && !"Deutsch".equals(panel.getFilePath()); i++)
        Thread.sleep(100);
      SwingUtilities.invokeAndWait(() -> {});
      // the General Info fields are part of the panel and show the file's names
      assertNotNull(field(panel, "Deutsch"));
      assertNotNull(field(panel, "German"));
    } finally {
      TranslatorFrame f = frame;
      SwingUtilities.invokeAndWait(f::dispose); // closing asks to save or ends the process
    }
  }

  /**
   * Depth-first search of the component tree for a text field whose text equals the given string;
   * returns null when none matches.
   */
  private static JTextField field(Container root, String text) {
    for (Component c : root.getComponents()) {
      if (c instanceof JTextField && text.equals(((JTextField) c).getText()))
        return (JTextField) c;
      JTextField found = c instanceof Container ? field((Container) c, text) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
