// Stand-in for com.sun.image.codec.jpeg (removed from the JDK): hands JPEG encoding to
// javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

public class JPEGCodec {
  private JPEGCodec() {
  }

  public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
    return new JPEGImageEncoder(out);
  }

  public static JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
    // The image argument is ignored here, whereas the JDK's codec chose settings from its colour
    // type.
    return new JPEGEncodeParam();
  }
}
