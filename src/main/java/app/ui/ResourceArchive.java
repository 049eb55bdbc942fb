/*
 * Each add call creates a named item in the FileStore, writes content into the item's output
 * stream and records the item, so getEntry(i) returns the i-th add that completed. writeTo,
 * writeToFile and readFrom export or import the whole store as a zip through the same FileStore,
 * which setWriter can replace. Failures are logged and swallowed in every method except writeTo,
 * which has no catch.
 */
package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * Collects named resources in a file store and writes or reads the store as
 * a whole.
 */
public class ResourceArchive {

    public void writeToFile(String string) {
        try {
            FileOutputStream fos = new FileOutputStream(new File(string));
            getWriter().exportZip(fos);
        } catch (Exception exc) {
            app.ui.Log.logThrowableError(exc);
        }
    }

    /**
     * Creates a object with no resources
     */
    public ResourceArchive() {
        this.entries = new Vector<StoredFile>();
        this.writer = new FileStore();
    }

    /**
     * Replaces the writer that stores the resources
     */
    public void setWriter(FileStore writer) {
        this.writer = writer;
    }

    /**
     * Gets number of resources added thus far
     */
    public int getResourceCount() {
        // Returns the add counter; the store's item count is only logged. If reading the store
        // throws, 0 is returned.
        try {
            app.ui.Log.logLine("getResourceCount " + getWriter().getUnlockedItems().length);
            app.ui.Log.logLine("count " + count);
            return count;
        } catch (Exception exc) {
            return 0;
        }
    }

    public void addResource(app.ui.XmlDocumentLoader node, String fileName) {
        try {
            // count rises before the write, so a failed add is still counted while no entry is
            // recorded, and count can then exceed the number of entries.
            count++;
            StoredFile  out = getWriter().createItem(fileName);
            OutputStream os = out.getOutputStream();
            app.ui.Log.logLine("added resoruce " + fileName);
            // The stream is closed before the item is recorded, so entries holds only items whose
            // write finished.
            node.writeTo(os, true);
            os.close();
            this.entries.add(out);
        } catch (Exception exc) {
            app.ui.Log.logThrowableError(exc);
        }
    }

    public void writeTo(OutputStream os) {
        getWriter().exportZip(os);
    }

    public void readFrom(InputStream is) {
        try {
            getWriter().importZip(is);
        } catch (Exception exc) {
            app.ui.Log.logThrowableError(exc);
        }
    }

    public FileStore getWriter() {
        return writer;
    }

    /**
     * Shothand for getting resources, returns null if not found
     */
    public StoredFile getEntry(int i) {
        try {
            // An index outside the list makes Vector.get throw, which is turned into null.
            return entries.get(i);
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Adds a buffer image as a resource
     */
    public void addImageResource(BufferedImage image,
            String fileName) {
        try {
            count++;
            StoredFile out = getWriter().createItem(fileName);
            OutputStream os = out.getOutputStream();
            app.ui.Log.logLine("added resoruce " + fileName);
            // Encoded as PNG whatever the file name; failures go to standard error, not to the
            // log.
            ImageIO.write(image, "png", os);
            os.close();
            this.entries.add(out);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    // -- INSTANCE VARIABLES ------------------------------------------------
    private Vector<StoredFile> entries;
    private FileStore writer;
    private int count = 0;
}
