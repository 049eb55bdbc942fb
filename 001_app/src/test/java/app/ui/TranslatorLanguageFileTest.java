package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The lt mode's translation tool (TranslatorFrame's project panel, without the frame): open a
 * language file, rename it, save it; the saved file reads back with its names and words.
 */
public class TranslatorLanguageFileTest {

  @Test
  public void opensRenamesAndSavesALanguageFile() throws Exception {
    File dir = File.createTempFile("lng", "");
    dir.delete();
    dir.mkdirs();
    File de = new File(dir, "de.lng");
    Writer w = new OutputStreamWriter(new FileOutputStream(de), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage><Information name=\"Deutsch\" nameInEnglish=\"German\"/>"
        + "<WordSet><Word key=\"OK\" value=\"OK\"/><Word key=\"Cancel\" value=\"Abbrechen\"/><Word key=\"Help\" value=\"Hilfe \u00fcber\"/></WordSet></UserLanguage>");
    w.close();

    FilePanel2 panel = new FilePanel2(null);
    panel.readFile(de);
    assertEquals("Deutsch", panel.getFilePath());
    assertEquals("German", panel.getTitle());
    assertEquals(3, panel.getSelectedIndex());
    assertFalse(panel.isModified());

    panel.setNames("Schweizerdeutsch", "Swiss German");
    assertTrue(panel.isModified());
    panel.saveFile(new File(dir, "ch"));
    assertFalse(panel.isModified());

    Translation back = new Translation();
    back.load(new FileInputStream(new File(dir, "ch.lng")));
    assertEquals("Schweizerdeutsch", back.getName());
    assertEquals("Swiss German", back.getNameInEnglish());
    assertEquals("Abbrechen", back.translate("Cancel"));
    assertEquals("Hilfe \u00fcber", back.translate("Help"));
  }

  @Test
  public void showsTheLanguageNamesForEditing() throws Exception {
    File de = File.createTempFile("lang", ".lng");
    de.deleteOnExit();
    Writer w = new OutputStreamWriter(new FileOutputStream(de), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UserLanguage><Information name=\"Deutsch\" nameInEnglish=\"German\"/>"
        + "<WordSet><Word key=\"OK\" value=\"OK\"/></WordSet></UserLanguage>");
    w.close();

    FilePanel2 panel = new FilePanel2(null);
    panel.readFile(de);
    // the General Info fields are part of the panel and show the file's names
    assertNotNull(field(panel, "Deutsch"));
    assertNotNull(field(panel, "German"));
  }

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
