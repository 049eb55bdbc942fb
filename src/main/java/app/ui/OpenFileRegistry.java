/*
 * Lazily created single registry of opened files, kept in insertion order.
 */
package app.ui;

import java.util.Vector;

public class OpenFileRegistry {
    private Vector files = new Vector();

    private static OpenFileRegistry instance = null;

    private OpenFileRegistry() {
    }

    public void clear() {
        files.removeAllElements();
    }

    public NamedValue8[] getFiles() {
        // An empty registry returns null rather than an empty array, so callers must check for
        // null.
        if (files.size() > 0) {
            NamedValue8[] result = new NamedValue8[files.size()];
            int length = files.size();
            for (int index = 0; index < length; index++) {
                result[index] = (NamedValue8) files.elementAt(index);
            }
            return result;
        }
        return null;
    }

    public static OpenFileRegistry getInstance() {
        if (instance == null) {
            instance = new OpenFileRegistry();
        }
        return instance;
    }

    public void addFile(NamedValue8 file) {
        // Null files, files already listed and files whose label ends with the excluded update
        // file name are skipped.
        if (file != null && !files.contains(file) && !file.getLabel().endsWith("vpumlUpdate.xml")) {
            files.add(file);
        }
    }
}
