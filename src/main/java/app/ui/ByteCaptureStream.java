/*
 * Collects bytes written to it in an in-memory buffer and, after each write call, stores the whole
 * buffer as the content of the owning ByteResource. When configure turns the flag on, the first
 * write places the record's existing content ahead of the new bytes, so output extends what the
 * record held; otherwise the record's content is replaced by the new bytes. Closing detaches the
 * stream and clears the owner's writing flag.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ByteCaptureStream extends OwnedOutputStream {

    /**
     * Null until configure runs, and every write method needs it.
     */
    private ByteArrayOutputStream baos;
    private boolean
      enabled;

    private void setEnabled(boolean e) { enabled = e; }

    private boolean isEnabled() { return enabled; }

    public void flush() throws IOException {
      super.flush();
    }

    public synchronized void write(int b) throws IOException {
      if (isEnabled()) {
        // When enabled, the record's existing bytes go ahead of the first write only: prev {1,2}
        // and byte 3 write {1,2,3} to the buffer.
        byte[] prev = getRecord().getContent();
        if (prev != null && baos.size() == 0) {
          int l = prev.length+1;
          byte[] b1 = new byte[l];
          for (int j=l-2; j>=0; j--) b1[j] = prev[j];
          b1[l-1] = (byte) b; // auxtransfer array for computation
          baos.write(b1);
        }
        else baos.write(b);
      }
      else baos.write(b);
      // The full buffer is copied back after each byte, so the record always holds everything
      // written so far.
      getRecord().setContent(baos.toByteArray());
    }

    public synchronized void write(byte[] b) throws IOException {
      if (isEnabled()) {
        byte[] prev = getRecord().getContent();
        if (prev != null && baos.size() == 0) {
          int prevLength = prev.length, addLength = b.length, totalLength;
          byte[] b1 = new byte[totalLength = (prevLength+addLength)];
          // Copies the prev.length old bytes first, then the new ones: prev {1,2} and b {3,4} give
          // {1,2,3,4}.
          for (int j=totalLength-addLength-1; j>=0; j--) b1[j] = prev[j];
          for (int j=addLength-1; j>=0; j--) b1[prevLength+j] = b[j];
          baos.write(b1);
        }
        else baos.write(b);
      }
      else baos.write(b);
      getRecord().setContent(baos.toByteArray());
    }

    public synchronized void write(byte[] b, int off, int len) throws IOException {
      byte[] b1 = new byte[len];
      // Copies the requested slice first, so the branches below see only len bytes: off 2 and len
      // 3 over {9,8,7,6,5} give {7,6,5}.
      for (int j=b1.length-1; j>=0; j--) b1[j] = b[off+j];
      if (isEnabled()) {
        byte[] prev = getRecord().getContent();
        if (prev != null && baos.size() == 0) {
          int prevLength = prev.length, addLength = b1.length, totalLength;
          byte[] b2 = new byte[totalLength = (prevLength+addLength)];
          for (int j=totalLength-addLength-1;j >=0; j--) b2[j] = prev[j];
          for (int j=addLength-1; j>=0; j--) b2[prevLength+j] = b1[j];
          baos.write(b2);
        }
        else baos.write(b1);
      }
      else baos.write(b1);
      getRecord().setContent(baos.toByteArray());
    }

    private ByteResource getRecord() {
      return (ByteResource) getOwner();
    }

    /**
     * Also starts an empty buffer, so when the flag is on, the next write again puts the record's
     * content in front.
     */
    protected void configure(boolean close) {
      setEnabled(close);
      baos = new ByteArrayOutputStream();
    }

    public void close() throws IOException {
      super.close();
      // no further modifications to the contents
      detach();
      getOwner().setWriting(false);
    }

    public ByteCaptureStream(ByteResource owner, boolean close) throws IOException {
      super(owner, close);
    }
}
