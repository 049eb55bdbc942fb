/*
 * Byte stream that turns what is written into log messages. Each write logs and empties the
 * buffer, so every call becomes one message, decoded with the platform charset.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class LogOutputStream extends ByteArrayOutputStream {
  public synchronized void write(byte[] buf, int offset, int len) {
    super.write(buf, offset, len);
    flushLine();
  }

  public synchronized void write(int b) {
    super.write(b);
    flushLine();
  }

  private void flushLine() {
    if (size() > 0) {
      String line = new String(toByteArray());
      reset();
      Log.logStringMessage(line);
    }
  }

  public void write(byte[] b) throws IOException {
    super.write(b);
    flushLine();
  }
}
