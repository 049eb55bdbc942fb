/*
 * Abstract base for file parsers: subclasses implement parse, and readPaths turns the "path"
 * children of an XML element into strings, resolving bracketed entries against a folder.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base of the parsers that read a library definition file into an item.
 */
public abstract class FileParserBase {

    /**
     * The item the file describes, or null.
     */
    public abstract NamedItem8 parse(File file);

    /**
     * The "path" children of element as file paths. A path written in brackets, like
     * "[lib/a.jar]", is relative to folder.
     */
    protected String[] readPaths(XmlElementWrapper element, String folder) {
        Vector paths = new Vector();
        for (Iterator i = element.iterateNamed("path"); i.hasNext();) {
            TextNodeWrapper text = ((XmlElementWrapper) i.next()).getShape(0);
            // A path element with no text node is skipped rather than added as an empty path.
            if (text == null)
                continue;
            // Example: " [lib/a.jar] " with folder "libs" is trimmed, loses its brackets and
            // becomes "libs/lib/a.jar" on a Unix file system. Unbracketed text is kept as written.
            String path = text.getText().trim();
            if (path.startsWith("[") && path.endsWith("]"))
                path = new File(folder, path.substring(1, path.length() - 1)).getPath();
            paths.add(path);
        }
        return (String[]) paths.toArray(new String[paths.size()]);
    }
}
