/*
 * Value object of one generation preview row: toString gives the row text, the output path is kept
 * as a string and wrapped in a File on each call, and the selected flag is the only mutable state.
 */
package app.ui;

import java.io.File;

/**
 * One file of the code generation preview: the element's name, the file it is written to, and
 * whether it is ticked. Entries start ticked; only ticked entries reach the file manager.
 */
public class FileEntry {

    private final String name;
    private final String outputPath;
    private boolean selected = true;

    public FileEntry(String name, String outputPath) {
        this.name = name;
        this.outputPath = outputPath;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a new File on every call; nothing is created or checked on disk.
     */
    public File getOutputFile() {
        return new File(outputPath);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return name;
    }
}
