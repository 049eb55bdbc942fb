/*
 * Holds the text of one file in memory. The constructor points at the path and reads the whole
 * file. applyText replaces the text and marks the document modified, applyValue switches to a
 * usable new path, and isOpen deletes the file. The notifications pass along the previous text or
 * path.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;

public class FileTextDocument
        extends ObservableNode {
    private File file = null;
    private String text = "";
    private boolean modified = false;

    public void applyText(String text) {
        applyFlag(true);
        fireMessage(this.text);
        this.text = text;
    }

    public void applyValue(String pathname) {
        String oldPath = "";
        if (this.file != null) {
            oldPath = this.file.getAbsolutePath();
        }

        boolean createPathFromOld = false;
        File testFile = new File(pathname);
        if ((testFile.exists()) && (testFile.canWrite())) {
            createPathFromOld = true;
        } else if (!testFile.exists()) {
            File parent = testFile.getParentFile();
            if (parent != null) {
                if (parent.exists()) {
                    createPathFromOld = true;
                } else {
                    parent.mkdirs();
                }
                // createPathFromOld ends up true for an existing writable file, or for a missing
                // file whose parent exists or could be created. An existing read-only file, or a
                // missing path with no parent, keeps the old file.
                createPathFromOld = parent.exists();
            }
        }

        if (createPathFromOld) {
            this.file = testFile;
            fireError(oldPath);
        }
    }

    public boolean isOpen() {
        fireCleared();
        boolean removed = this.file.delete();

        fireActivated();
        return removed;
    }

    public void loadText() {
        try {
            // The text is cleared first, so a failed read leaves it empty. Errors are only logged,
            // and the bytes are decoded with the platform default charset.
            this.text = "";
            FileInputStream in = new FileInputStream(this.file);
            int available = in.available();
            byte[] bytes = new byte[available];

            in.read(bytes);
            in.close();
            this.text = new String(bytes);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    public String getKind() {
        return this.text;
    }

    public boolean isValid() {
        return this.modified;
    }

    public void applyFlag(boolean f) {
        this.modified = f;
    }

    public FileTextDocument(String path) {
        super(path);
        this.file = new File(path);
        loadText();
    }
}
