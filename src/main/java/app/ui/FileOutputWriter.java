/*
 * Output stream tied to a file storage owner. configure opens a FileOutputStream on the owner's
 * file, either appending or overwriting. Writes and flushes pass straight through to it. close
 * shuts the file, detaches, and clears the owner's writing flag.
 */
package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;

class FileOutputWriter extends OwnedOutputStream {
    public FileOutputWriter(FileStreamStorage owner, boolean append) throws IOException {
        super(owner, append);
    }

    /**
     * The writing flag is cleared last, after the stream closes. If stream.close throws, the flag
     * stays set.
     */
    public void close() throws IOException {
        stream.close();
        detach();
        getOwner().setWriting(false);
    }

    public void flush()
        throws IOException {
      stream.flush();
   }

    public void write(int i)
        throws IOException {
      stream.write(i);
    }
    public void write(byte b[])
        throws IOException {
        stream.write(b);
    }
    public void write(byte b[], int offset, int length)
        throws IOException {
        stream.write(b, offset, length);
    }

    private FileStreamStorage getStorage() {
        return (FileStreamStorage) getOwner();
    }

    protected void configure(boolean append) throws IOException {
        stream = new FileOutputStream(getStorage().getFile(), append);
    }

    private FileOutputStream stream;
}
