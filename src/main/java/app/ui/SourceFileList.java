/*
 * Keeps an ordered list of JotSourceFile objects in a Vector. add ignores null and any file
 * already present, as judged by contains. toArray returns null rather than an empty array when the
 * list is empty. get returns null for an index at or past the end; for example, size 2 with index
 * 2 gives null.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;

import java.util.Vector;

public class SourceFileList {
    // Instance Variables
    private Vector files;


    public void add(JotSourceFile file) {
        if (file != null && !files.contains(file)) files.add(file);
    }

    public JotSourceFile[] toArray() {
        JotSourceFile[] result = null;
        if (files.size() > 0) {
            result = new JotSourceFile[size()];
            int size = result.length;
            for (int i = 0; i < size; i++) result[i] = (JotSourceFile)
                    files.elementAt(i);
        }
        return result;
    }

    public void clear() {
        files.clear();
    }

    public int size() {
        return files.size();
    }

    public JotSourceFile get(int index) {
        JotSourceFile file = null;
        if (files.size() > index) file = (JotSourceFile)
                files.elementAt(index);
        return file;
    }


    public SourceFileList() {
        super();
        files = new Vector();
    }
}
