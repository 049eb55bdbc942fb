/*
 * Holder of three strings fixed at construction, since there are no setters. The same fields can
 * be read under either of two sets of names.
 */
package app.ui;

/**
 * A file that an installer step needs: the key of the home directory it lies in, its path
 * relative to that directory, and the message shown when it is missing. Version checks read the
 * same three values as title, id and type.
 */
public class PathEntry {
    private String path;
    private String fileName;
    private String message;

    public PathEntry(String path, String fileName, String message) {
        this.path = path;
        this.fileName = fileName;
        this.message = message;
    }

    /** The key of the home directory. */
    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same field as getPath, as getId does for getFileName and getType for getMessage,
     * so both views always agree.
     */
    public String getTitle() {
        return path;
    }

    public String getId() {
        return fileName;
    }

    public String getType() {
        return message;
    }
}
