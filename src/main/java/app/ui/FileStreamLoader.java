package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Loader for the FileStreamStorage.
 * <p/>
 * A concrete instance of the ResourceInputStream that opens the file of a
 * FileStreamStorage.
 *
 */
class FileStreamLoader extends ResourceInputStream {

    /**
     * Instantiates the streamLoader for the given file stream storage.
     *
     * @param sourceStorage The storage stream that this loder is to act upon.
     * @throws Exception when this method does not work.
     */
    public FileStreamLoader(FileStreamStorage sourceStorage) throws Exception {
        super(sourceStorage);
    }

    /**
     * Opens the storage's file and returns the stream to the caller.
     *
     * @return The opened stream, or <code>null</code> if there is no existing file.
     * @throws Exception If the stream may not be opened, for what ever reason.
     */
    protected InputStream openStream() throws Exception {
        File f = getSourceItem().getFile();
        // A missing file yields null rather than an exception, so callers must check for it.
        if (f == null || !f.exists()) {
            return null;
        } else {
            // If the file disappears after the exists check, FileInputStream throws
            // FileNotFoundException.
            return new FileInputStream(getSourceItem().getFile());
        }

    }

    /**
     * Recovers the source as a file stream storage.
     *
     * @return The resource that the parent stated was in this stream
     */
    private FileStreamStorage getSourceItem() {
        // The constructor accepts only a FileStreamStorage, and this cast relies on that.
        return (FileStreamStorage) getResource();
    }

}
