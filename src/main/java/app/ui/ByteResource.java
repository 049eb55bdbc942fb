package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class represents a temporary in-core resource.
 */
class ByteResource extends StoredFile {

    /**
     * Data held in memory. Null until setContent() is called.
     */
    private byte[] m_content = null;

    /**
     * Create a new ByteResource object.
     *
     * @param parent
     * @param name
     */
    public ByteResource(FileStore parent, String name) {

        super(parent, name);
    }

    /**
     * Provide an output stream
     *
     * @param value
     * @return
     * @throws Exception
     */
    public synchronized OutputStream createOutputStream(boolean value) throws Exception {
        // Each call returns a new stream bound to this resource, and value is passed through to
        // it.
        return new ByteCaptureStream(this, value);
    }

    /**
     * Provide an input stream
     *
     * @return
     * @throws Exception
     */
    public synchronized InputStream createInputStream() throws Exception {
        return new ByteArrayLoader(this);
    }

    /*
     *  (non-Javadoc)
     * @see StoredFile#closeStreams()
     */
    protected void closeStreams() {
    }

    /* Get a reference to the contained data.
     *
     * @return byte[] - The data
     */
    protected byte[] getContent() {

        return m_content;
    }

    /* Set the contained data.
     *
     * @param bytes
     */
    protected void setContent(byte[] bytes) {
        // Keeps the given array reference.
        m_content = bytes;
    }
}
