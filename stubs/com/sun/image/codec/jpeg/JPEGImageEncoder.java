// Stand-in for com.sun.image.codec.jpeg (removed from the JDK): writes a BufferedImage as JPEG to
// a stream through javax.imageio. Alpha is dropped first, as JPEG has none.
package com.sun.image.codec.jpeg;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder {
  private final OutputStream out;

  JPEGImageEncoder(OutputStream out) {
    this.out = out;
  }

  public OutputStream getOutputStream() {
    return out;
  }

  public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
    // The image argument is ignored, unlike the JDK's encoder, which matched the settings to it.
    return new JPEGEncodeParam();
  }

  public void encode(BufferedImage image) throws IOException {
    encode(image, new JPEGEncodeParam());
  }

  public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException {
    BufferedImage rgb = image;
    // Images of any other type, grey ones included, are redrawn as RGB over white here; the JDK's
    // codec encoded their own channel layout.
    if (image.getType() != BufferedImage.TYPE_INT_RGB && image.getType() != BufferedImage.TYPE_3BYTE_BGR) {
      rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D g = rgb.createGraphics();
      g.drawImage(image, 0, 0, Color.white, null);
      g.dispose();
    }
    Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
    ImageWriter writer = (ImageWriter) writers.next();
    ImageOutputStream ios = ImageIO.createImageOutputStream(out);
    try {
      writer.setOutput(ios);
      ImageWriteParam p = writer.getDefaultWriteParam();
      p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
      p.setCompressionQuality(param == null ? 0.75f : param.getQuality());
      writer.write(null, new IIOImage(rgb, null, null), p);
      ios.close();
    } finally {
      writer.dispose();
    }
  }
}
