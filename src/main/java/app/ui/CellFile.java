/*
 * Holds a file path, an owner name and a last-saved date as a DocumentInfo record. The path is
 * stored by setComment and read by getComment, and getTitle, getFile and clear all work from it.
 * The three-argument constructor fills the fields through the same setters that later edits use.
 */
package app.ui;

import java.io.File;
import java.util.Date;

public class CellFile implements DocumentInfo {
    private String displayName;

    /**
     * Constructor for CellFile.
     */
    public CellFile() {
        super();
    }

    public String getName() {
        return "ECellFile";
    }

    public CellFile(String path, String owner, Date lastSaved) {
        this();
        setComment(path);
        setTitle(owner);
        setModified(lastSaved);
    }

    public void clear() {
        // Any exception from exec3 is caught and dropped, so clear never reports a failure to its
        // caller.
        try {
            ProcessUtils.exec3(getComment());
        } catch (Exception ex) {
        }
    }

    public void setTitle(String owner) {
        this.displayName = owner;
    }

    public String getAuthor() {
        return displayName;
    }

    private static final String NO_SUCH_FILE = "No Such File";

    private String path;
    private Date modified;

    public void setModified(Date lastSaved) {
        this.modified = lastSaved;
    }

    public void setComment(String string) {
        this.path = string;
    }

    public String getTitle() {
        // A null path makes new File throw NullPointerException, so a path must be set before the
        // title is asked for.
        File file = new File(getComment());
        // Directories and missing paths both fall to the fixed text; only an existing regular file
        // yields its own name.
        if (file.isFile()) {
            return file.getName();
        } else {
            return NO_SUCH_FILE;
        }
    }

    public String getComment() {
        return this.path;
    }

    public File getFile() {
        return new File(getComment());
    }

    public Date getModified() {
        return modified;
    }
}
