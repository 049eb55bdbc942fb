/*
 * Reads or writes a library name as a DataOutput UTF string, a two-byte length followed by
 * modified UTF-8, so the two constructors mirror each other exactly.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The header of an exported shape library file: the library's name, written before the zipped
 * library data. Writing puts the header on the stream; reading takes it off, leaving the stream at
 * the start of the data.
 */
public class LibraryFileEntry {
    private String content;
    private boolean loaded;

    /**
     * Writes the header for the named library.
     */
    public LibraryFileEntry(OutputStream out, String libraryName) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(libraryName);
        // The stream is flushed but not closed, so the caller can go on writing the library data
        // right after the name.
        data.flush();
        this.content = libraryName;
        this.loaded = true;
    }

    /**
     * Reads the header; a stream that does not start with one leaves the entry unloaded.
     */
    public LibraryFileEntry(InputStream in) {
        try {
            // DataInputStream does not buffer and readUTF reads exactly the header bytes, so the
            // remaining bytes stay on the caller's stream; a stream that ends early throws
            // EOFException and content stays null.
            this.content = new DataInputStream(in).readUTF();
            this.loaded = true;
        }
        catch (IOException e) {
            Log.logThrowableWarning(e);
            this.loaded = false;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The library's name.
     */
    public String getContent() {
        return content;
    }
}
