/*
 * Feeds manifest text to ManifestParser from an in-memory stream and checks the named sections it
 * finds. The tests use both CRLF and LF line endings, and expect an IOException when the
 * Manifest-Version header is absent.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class ManifestParserTest {

  private static ManifestParser parse(String text) throws IOException {
    // Encodes the text as ISO-8859-1 bytes before handing the stream to the parser.
    return new ManifestParser(new ByteArrayInputStream(text.getBytes("ISO-8859-1")));
  }

  @Test
  public void readsNamedSectionsSeparatedByBlankLines() throws IOException {
    // One main section and two named sections, each separated by a blank line; getSectionNames
    // reports 2, so the main section is not counted among them.
    ManifestParser parser = parse("Manifest-Version: 1.0\r\n\r\nName: a/B.class\r\nJava-Bean: True\r\n\r\nName: c/D.class\r\nDepends-On: a/B.class\r\n\r\n");
    assertEquals(2, parser.getSectionNames().size());
    NamedMap first = null;
    for (java.util.Iterator it = parser.getSections(); it.hasNext();) {
      NamedMap section = (NamedMap) it.next();
      if (section.getName().equals("a/B.class")) first = section;
    }
    assertNotNull(first);
    assertEquals("True", first.get("Java-Bean"));
  }

  @Test
  public void readsNamedSectionsWithLfLineEndings() throws IOException {
    // The same sections with LF endings and no trailing blank line; each section's value must
    // still be read in full.
    ManifestParser parser = parse("Manifest-Version: 1.0\n\nName: a/B.class\nJava-Bean: True\n\nName: c/D.class\nDepends-On: a/B.class\n");
    assertEquals(2, parser.getSectionNames().size());
    for (java.util.Iterator it = parser.getSections(); it.hasNext();) {
      NamedMap section = (NamedMap) it.next();
      if (section.getName().equals("a/B.class")) assertEquals("True", section.get("Java-Bean"));
      else assertEquals("a/B.class", section.get("Depends-On"));
    }
  }

  @Test(expected = IOException.class)
  public void refusesTextWithoutVersionHeader() throws IOException {
    parse("Name: a/B.class\n");
  }
}
