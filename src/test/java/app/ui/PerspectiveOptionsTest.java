/*
 * Checks two ways perspectives survive in UiOptions entries. The first writes two entries through
 * the options group's handler into an XML document, saves it to a temp file and reads it back into
 * empty options, then checks their order, their fields and the current entry named by the footer.
 * The second drives the Manage Perspectives dialog's table and text area against the shared
 * options instance. It checks that Apply stores a description only on the row it was typed for.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

/**
 * View > Save Perspective as... adds a perspective to the UI options; the options file keeps it
 * (with the current one) and the next start reads it back for View > Open Perspective.
 */
public class PerspectiveOptionsTest {

  @Test
  public void savedPerspectivesAreReadBackWithTheOptions() throws Exception {
    UiOptions options = new UiOptions();
    ImageEntry review = new ImageEntry();
    review.setName("A0review");
    review.setTag("Review Layout");
    review.setSourceName("Diagram and properties only");
    review.setEnabled(true);
    ImageEntry hidden = new ImageEntry();
    hidden.setName("A0hidden");
    hidden.setTag("Not in Menu");
    hidden.setEnabled(false);
    options.add(review);
    options.add(hidden);
    // The footer holds the name of the current entry, so after the round trip find(getFooter())
    // must land on the review entry again.
    options.setFooter("A0review");

    // revert writes the filled options under the fresh root, and apply later reads the saved copy
    // into empty options; both calls go through the same handler, looked up by the options' key.
    OptionHandler handler = OptionsManager.getOptionGroup(options.getKey());
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root = loader.createEmptyDocument().addChild("ApplicationOptions");
    handler.revert(options, root);
    File file = File.createTempFile("options", ".xml");
    file.deleteOnExit();
    loader.saveAs(file);

    // The handler's data is read from the "title" child at index 0 of the saved root; if nothing
    // was written there, the read options stay empty and the size check fails.
    XmlElementWrapper title = new XmlDocumentLoader().parseFile2(file).getRootElement().getOrCreate("title", 0);
    UiOptions read = new UiOptions();
    handler.apply(read, title);
    assertEquals(2, read.size());
    ImageEntry current = read.find(read.getFooter());
    assertEquals("Review Layout", current.getTag());
    assertEquals("Diagram and properties only", current.getSourceName());
    assertTrue(current.isEnabled());
    // Entries keep the order they were added in, so index 1 is the disabled entry.
    assertEquals("Not in Menu", read.get(1).getTag());
    assertFalse(read.get(1).isEnabled());
  }

  /** View > Manage Perspectives: a description typed for one row, then several rows selected and Apply. */
  @Test
  public void manageDialogKeepsADescriptionTypedBeforeSelectingSeveralRows() {
    // The shared instance's options are used because the dialog reads them, so the two entries
    // stay in them after the test.
    UiOptions options = OptionsManager.getInstance().getUIOptions();
    for (String name : new String[] {"A0first", "A0second"}) {
      ImageEntry entry = new ImageEntry();
      entry.setName(name);
      entry.setTag(name);
      entry.setSourceName("old");
      options.add(entry);
    }
    LayoutPerspectiveDialog dialog = new LayoutPerspectiveDialog(0);
    JTable table = dialog.perspectiveView.multiTablePanel.getTable();
    // Stays -1 if no row holds A0first, and setRowSelectionInterval(-1, -1) then throws.
    int row = -1;
    for (int i = 0; i < table.getRowCount(); i++)
      if ("A0first".equals(((ImageEntry) table.getValueAt(i, 0)).getName()))
        row = i;
    table.setRowSelectionInterval(row, row);
    find(dialog, JTextArea.class, null).setText("typed");
    // Selecting every row while the typed text is still pending is the case under test: the text
    // must go to A0first, which was selected when it was typed, and not to every row.
    table.setRowSelectionInterval(0, table.getRowCount() - 1);
    find(dialog, AbstractButton.class, "Apply").doClick();
    assertEquals("typed", options.find("A0first").getSourceName());
    assertEquals("old", options.find("A0second").getSourceName());
  }

  /**
   * Depth-first search returning the first descendant of the given type, or null when nothing
   * matches. With text given, it also compares the button text, so text is only passed with a
   * button type, since that check casts to AbstractButton.
   */
  private static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
        return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
