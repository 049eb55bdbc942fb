// Stand-in for com.sun.image.codec.jpeg (removed from the JDK): the quality setting of a JPEG
// encoding (0..1, 0.75 by default).
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
  private float quality = 0.75f;

  public void setQuality(float quality, boolean forceBaseline) {
    // The forceBaseline flag is ignored here; the JDK's codec used it to keep quantization tables
    // within baseline limits.
    this.quality = quality;
  }

  public float getQuality() {
    return quality;
  }
}
