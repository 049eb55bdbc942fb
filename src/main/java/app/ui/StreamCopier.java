/*
 * Copies a stream through a fixed 8 KB buffer, either between two given streams or from a stream
 * into a file, which it creates or truncates.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies all bytes of an input stream to an output stream or a file.
 */
public class StreamCopier {
    private final InputStream in;
    private final OutputStream out;

    public StreamCopier(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    /**
     * Reads until the end of the input; neither stream is closed.
     */
    public void copy() throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end of input, which ends the loop; with a non-empty buffer it
        // blocks until data arrives rather than return 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // The flush pushes any buffered output to its target before the caller goes on.
        out.flush();
    }

    /**
     * Writes the whole input into the file, replacing it, and closes both. A failure is logged and
     * leaves the file as far as it was written.
     */
    public static void copy(InputStream in, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                new StreamCopier(in, out).copy();
            } finally {
                // The output is closed before the input.
                out.close();
                in.close();
            }
        } catch (IOException e) {
            Log.logThrowableWarning(e);
        }
    }
}
