/*
 * Passes the given InputStream straight to the XmlModelLoader constructor and adds nothing else.
 */
package app.ui;

import java.io.InputStream;

public class PetalInputStream extends XmlModelLoader {

  public PetalInputStream(InputStream i) {
    super( i);
  }
}
