package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * Parses a manifest file.
 *
 * A manifest file is built out of named sections, separated by blank
 * lines, following a required header section. The header section simply
 * contains global attribute value pairs. Each named section contains a name
 * and attribute value pairs.
 */

public class ManifestParser {

  private static final String MANIFEST_VERSION_KEY = "Manifest-Version:";
  private static final String REQUIRED_VERSION_KEY = "Required-Version:";
  public static final String NAME_KEY = "Name:";
  
  private static final int BUFFER_SIZE = 1024; // Size of buffer used for reading input

  // Every manifest file has one required header section followed by any number of named sections
  private String manifestVersion;   // Version number of manifest file
  private String requiredVersion;      // Required version of manifest to read this file
  protected Hashtable sections;             // All the named sections

  // Returns the set of the names of the sections in this manifest file.
  public Set getSectionNames() {
      // sections is null until read() runs, so after the no-argument constructor this and
      // getSections throw until then.
      return sections.keySet();
  }

  // Constructor
  public ManifestParser(InputStream ins) throws IOException {
    // Reads the whole stream and closes it.
    this.read(ins);
  }

  /**
   * Reads and parses a manifest file.
   * @param ins The input stream from which the manifest file is read.
   */
  public void read(InputStream ins) throws IOException {

    int bytesRead;
    byte buffer[] = new byte[BUFFER_SIZE];

    StringBuffer sb = new StringBuffer();

    // Read and collect bytes into a string
    do {
      // Reads until read() returns -1. Each chunk is decoded with the platform default charset.
      bytesRead = ins.read(buffer);

      // Append data to parse to string buffer
      if ( bytesRead >= 0 ) {
        sb.append( new String(buffer, 0, bytesRead));
      }
    } while ( bytesRead >= 0 );

    // Clean up
    ins.close();

    // Parse the manifest
    sections = parseManifest( sb.toString() );
  }


  public ManifestParser() {

  }


  public Iterator getSections() {
   return sections.values().iterator();
  }


  // Parses a manifest file and returns a Hashtable of named section
  private Hashtable parseManifest(String manifest) throws IOException {

    Hashtable namedSections = new Hashtable();

    // Check the format of the manifest (must start with a non-named section)
    if ( ! manifest.startsWith(MANIFEST_VERSION_KEY) ) {
      throw new IOException("invalid manifest format");
    }
    // The header must begin with "Manifest-Version: " including the space, which the substring
    // below skips.
    if (manifest.charAt(MANIFEST_VERSION_KEY.length()) != ' ') {
      throw new IOException("invalid manifest format");
    }

    // Read global versioning and check format
    // We assume no multiline version strings (which is valid!)
    manifestVersion = manifest.substring(MANIFEST_VERSION_KEY.length()+1, manifest.indexOf('\n'));
    // Required-Version may appear anywhere. Its value runs from after ": " to the end of that
    // line.
    int startIdx = manifest.indexOf(REQUIRED_VERSION_KEY);
    if ( startIdx != -1) {
       requiredVersion = manifest.substring(startIdx + REQUIRED_VERSION_KEY.length()+1, manifest.indexOf('\n', startIdx));
    }

    // Now read the name sections
    startIdx = manifest.indexOf(NAME_KEY);
    if ( startIdx == -1 ) return namedSections; // Special case if not named sections
    // Named sections are separated by blank lines, and "\n\r\n" is a blank line in CRLF text.
    // Without one, the LF-only blank line "\n\n" is tried.
    int endIdx = manifest.indexOf("\n\r\n", startIdx);

    if (endIdx == -1) {
      // Try again with unix line break instead of windows
      endIdx = manifest.indexOf("\n\n", startIdx);
    }


    while (endIdx != -1) {

      // endIdx+1 keeps the first newline, so the last attribute line of the section still ends in
      // '\n'.
      NamedMap section = this.parseSection(manifest.substring(startIdx, endIdx+1));
      // Sections not starting with "Name:" are dropped, and a repeated name replaces the earlier
      // section.
      if (section != null) {
       namedSections.put( section.getName(), section );
      }

      // Skips the "\n\r\n" or "\n\n" separator; for example, endIdx 40 puts the next section
      // at 43 or 42.
      startIdx = endIdx + (manifest.startsWith("\n\r\n", endIdx) ? 3 : 2);
      int nextIdx = manifest.indexOf("\n\r\n", endIdx+1);
      if (nextIdx == -1) {
            // Try again with unix line break instead of windows
            nextIdx = manifest.indexOf("\n\n", endIdx+1);
          }
      endIdx = nextIdx;
    }

    // The last section may end without a following blank line.
    if (startIdx < manifest.length() && manifest.indexOf('\n', startIdx) != -1) {
      NamedMap section = this.parseSection(manifest.substring(startIdx));
      if (section != null) {
       namedSections.put( section.getName(), section );
      }
    }

    return namedSections;
  }



  private int parseSectionAt(String manifest, int startIdx, Hashtable namedSections) throws IOException {

  if( startIdx != manifest.indexOf(NAME_KEY, startIdx)) return -1;
   String sectionName = manifest.substring(startIdx + NAME_KEY.length() + 1, manifest.indexOf('\n', startIdx));
   int nameIdx = startIdx + NAME_KEY.length() + 2 + sectionName.length();

   boolean done = false;
   if (manifest.charAt(nameIdx+1) == '\n') done = true; else done = false;
   while ( !done ) {
     String key   = "";

  try {
  key = manifest.substring(nameIdx, manifest.indexOf(':', nameIdx));
  done = true;
  } catch (Exception ex) {
       done = true;
       nameIdx = -1;
       break;
       }
  }

   return nameIdx;
  }


  private NamedMap parseSection(String section) throws IOException {
    if (!section.startsWith(NAME_KEY)) return null;
    String sectionName = section.substring(NAME_KEY.length() + 1, section.indexOf('\n'));
    // Skips "Name:", the space, the name and the newline: "Name: a/b\n" gives indexAt 5+2+3 = 10,
    // the start of the next line.
    int indexAt = NAME_KEY.length() + 2 + sectionName.length();
    NamedMap namedSection = new NamedMap( sectionName.trim() );
    boolean done = false;
    // A section with only its name line yields an empty section.
    if (section.length() <= indexAt) return namedSection;
    while ( !done ) {
      String key   = "";
      String value = "";

      int nameEnd  = section.indexOf(':', indexAt);
      // Parsing stops at the first remaining text with no ':' or no closing '\n'.
      if (nameEnd == -1) break;
      key = section.substring(indexAt, nameEnd);
      int valueEnd = section.indexOf('\n', nameEnd);
      if (valueEnd == -1) break;
      // nameEnd+2 skips ": ". trim later drops the leading '\n' kept from the previous line and
      // any trailing '\r'.
      value = section.substring(nameEnd+2, valueEnd);
      if (valueEnd == section.length()) {
        done = true;
      } else {
       indexAt = valueEnd;
      }

      namedSection.put(key.trim(), value.trim());
    }

    return namedSection;

  }

}
