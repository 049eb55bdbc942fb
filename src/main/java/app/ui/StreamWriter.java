/*
 * Writes one record to a stream: a 4-byte little-endian length, a fixed 64-byte block filled with
 * '@', and then 'w' followed by the sequence number in decimal. getNames and setIndented do
 * nothing.
 */
package app.ui;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StreamWriter implements StreamExporter {
  private byte[] buffer;
  private int sequence = 0;
  
  public String[] getNames() {
    return null; 
  }
  public void setIndented(boolean b) {
  }

  public StreamWriter() {
   buffer = new byte[64];
   for ( int ii=0; ii<64; ii++) {
     buffer[ii] = (byte)('@');
   }
  }
  public void setSequence(int i) {
    sequence = i;
  }
  
  public byte[] toLittleEndian(int n) {
    byte[] b = new byte[4];
    // Takes the lowest byte first; for example, 67 becomes the bytes 67, 0, 0, 0, and 258 becomes
    // 2, 1, 0, 0.
    b[0] = (byte) (n >>> 0 & 0xff);
    b[1] = (byte) (n >>> 8 & 0xff);
    b[2] = (byte) (n >>> 16 & 0xff);
    b[3] = (byte) (n >>> 24 & 0xff);
    return b; 
  }

  public void exportTo(OutputStream stream) {
    DataOutputStream writer = new DataOutputStream(stream);
    Integer sequenceNumber = new Integer(sequence);
    // Adding a char to a String concatenates rather than adds numbers, so a sequence of 12 gives
    // "w12".
    String str = 'w'+sequenceNumber.toString();
    // The length counts the 64-byte block and the text but not the 4-byte prefix; for "w12" it is
    // 67.
    int length = str.length() + 64;
    try {
      byte[] payload = toLittleEndian(length);
      // The raw stream and the DataOutputStream write to the same target; flushing the writer
      // between writes keeps the bytes in the order shown.
      stream.write(payload);
      writer.flush();
      stream.write(buffer);
      writer.write(str.getBytes());
      writer.flush();
    } catch (IOException iOException) {
      Log.logThrowableWarning(iOException);
    } 
  }
}
