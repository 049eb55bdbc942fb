package app.ui;

import java.io.InputStream;

/**
 * A generic exportable document backed by raw binary content.
 * Stores the document data as a byte array and can be loaded
 * from any InputStream.
 *
 */
public class GenericResource
    extends ExportedDocument {
  protected byte[] data;

  /** Type identifier string. */
  public static final String TYPE_NAME = "GenericResource";

  public void setContent(byte[] newData) {
    this.data = newData;
  }

  /**
   * Same as setContent: stores the given array itself, not a copy.
   */
  public void setContent2(byte[] newData) {
    this.data = newData;
  }

  public byte[] getContent() {
    return data;
  }

  public String getFormat() {
    return TYPE_NAME;
  }

  /**
   * Reads the contents of the given stream, up to its end, into the data array.
   *
   * @param in the InputStream to read from
   */
  public void load(InputStream in) {
    // A null stream is ignored and the current data stays as it was.
    if (in != null) {
      try {
        // The stream is read until its end; if reading throws, the
        // error is logged and the previous data is kept.
        setContent(in.readAllBytes());
      }
      catch (Exception ex) {
        Log.logThrowableError(ex);
      }
    }
  }

}
