package app.ui;

import static org.junit.Assert.*;

import java.io.File;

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
    options.setFooter("A0review");

    OptionHandler handler = OptionsManager.getOptionGroup(options.getKey());
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root = loader.createEmptyDocument().find("ApplicationOptions");
    handler.revert(options, root);
    File file = File.createTempFile("options", ".xml");
    file.deleteOnExit();
    loader.saveAs(file);

    XmlElementWrapper title = new XmlDocumentLoader().parseFile2(file).getRootElement().getOrCreate("title", 0);
    UiOptions read = new UiOptions();
    handler.apply(read, title);
    assertEquals(2, read.size());
    ImageEntry current = read.find(read.getFooter());
    assertEquals("Review Layout", current.getTag());
    assertEquals("Diagram and properties only", current.getSourceName());
    assertTrue(current.isEnabled());
    assertEquals("Not in Menu", read.get(1).getTag());
    assertFalse(read.get(1).isEnabled());
  }
}
