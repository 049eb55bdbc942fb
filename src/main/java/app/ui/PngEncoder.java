/*
 * Encodes a BufferedImage into an in-memory PNG byte array. encode writes the signature, then
 * IHDR, then a PLTE for indexed images, then one IDAT holding the deflated, filtered scanlines,
 * and finally IEND. Each chunk is appended to the shared buffer through the inherited write
 * helpers, which advance position. initRaster runs first because it fixes bytesPerPixel and
 * transferType, which every chunk writer reads. The buffer, CRC and position are instance state,
 * so one encoder handles one image at a time.
 */
package app.ui;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class PngEncoder extends PngEncoder4 {

  /**
   * The image being encoded; when it is null, encode returns null.
   */
  protected BufferedImage image2;
  /**
   * The raster and its transfer type are captured by initRaster and read for each strip in
   * writeIdat.
   */
  protected WritableRaster raster;
  protected int transferType;

  public PngEncoder() {

    this(null, false, 0, 0);
  }

  public PngEncoder(BufferedImage image) {

    this(image, false, 0, 0);
  }

  public PngEncoder(final BufferedImage image, final boolean encodeAlpha) {

    this(image, encodeAlpha, 0, 0);
  }

  public PngEncoder(final BufferedImage image, final boolean encodeAlpha, final int whichFilter) {

    this(image, encodeAlpha, whichFilter, 0);
  }

  public PngEncoder(final BufferedImage image, final boolean encodeAlpha, final int whichFilter, final int compLevel) {
    this.image2 = image;
    this.encodeAlpha = encodeAlpha;
    setFilterType(whichFilter);
    // A level outside 0 to 9 keeps the inherited compressionLevel instead of failing.
    if (compLevel >= 0 && compLevel <= 9) {

      this.compressionLevel = compLevel;
    }
  }

  public void setImage(final BufferedImage image) {
    this.image2 = image;
    // Discards the previous encoding's output along with the old image.
    buffer = null;
  }

  public byte[] pngEncode() {
    return encode(encodeAlpha);
  }

  public byte[] encode(final boolean encodeAlpha) {
    // PNG file signature
    final byte[] pngIdBytes = {-119, 80, 78, 71, 13, 10, 26, 10};

    if (image2 == null) {
      return null;
    }

    width = image2.getWidth(null);
    height = image2.getHeight(null);

    if (!initRaster()) {
      return null;
    }

    // Initial capacity estimate; for example, 100x50 gives 101*50*3+200 = 15350 bytes, and the
    // result is trimmed to usedLength afterwards.
    buffer = new byte[(width + 1) * height * 3 + 200];
    usedLength = 0;

    position = writeBytes(pngIdBytes, 0);

    // headerStart and dataStart record where the header chunk and the image data begin in the
    // buffer.
    headerStart = position;
    writeIhdr();
    dataStart = position;

    if (writeIdat()) {
      writeIend();

      // Cuts the array down to the bytes actually written.
      buffer = copyOf(buffer, usedLength);
    } else {
      // A failed IDAT write yields null rather than a partial PNG.
      buffer = null;
    }

    return buffer;
  }

  protected boolean writeIdat() {
    int linesLeft = height;
    int linesDone = 0;

    // The DeflaterOutputStream collects every strip into one compressed stream in bos at the
    // chosen level.
    final Deflater scrooge = new Deflater(compressionLevel);
    final ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
    final DeflaterOutputStream compBos = new DeflaterOutputStream(bos, scrooge);

    // An indexed image needs its palette chunk ahead of IDAT, so the palette is written here
    // before any data.
    if (bytesPerPixel == 1) {
      writePalette((IndexColorModel) image2.getColorModel());
    }

    try {
      while (linesLeft > 0) {
        // at least one line per pass, so very wide images still make progress
        final int linesToDo = Math.min(Math.max(1, 32767 / (width * (bytesPerPixel + 1))), linesLeft);

        // Each line takes width*bytesPerPixel bytes plus one leading filter-type byte, so 8 lines
        // of 1000 RGB pixels need 24008 bytes.
        final int inputLength = width * linesToDo * bytesPerPixel + linesToDo;
        final byte[] pixels = new byte[inputLength];

        if (filterType == FILTER_SUB) {
          // Fresh zeroed scratch arrays are made for each strip, for use by the inherited filter
          // routines.
          subBuffer = new byte[16];
        }

        if (filterType == FILTER_UP) {
          // The up filter's row buffer starts zeroed for each strip and is sized to one row of
          // pixel bytes.
          upBuffer = new byte[(width) * bytesPerPixel];
        }

        int[] iPixelData = null;
        byte[] bPixelData = null;

        // Byte data: four bytes per pixel for RGB(A), or one per pixel for indexed
        // images.
        if (transferType == DataBuffer.TYPE_BYTE) {

          bPixelData = (byte[]) raster.getDataElements(0, linesDone, width, linesToDo, null);
        } else {
          // Packed int rasters give one int per pixel, which is unpacked below as ARGB.
          iPixelData = (int[]) raster.getDataElements(0, linesDone, width, linesToDo, null);
        }

        //
        // Copy the data into the buffer, using the correct pngFilter along the way
        //
        int outputOffset = 0;
        int pixelOffset = 0;
        int filterPixelStart = 1;

        for (int p = 0; p < (width * linesToDo); p++) {

          // At the start of each row, the filter-type byte is written, and the position where that
          // row's pixel bytes begin is remembered for the filter pass.
          if (p % width == 0) {

            pixels[outputOffset++] = (byte) (filterType);
            filterPixelStart = outputOffset;

          }

          if (bytesPerPixel == 1) {
            pixels[outputOffset++] = bPixelData[pixelOffset++];

          } else if (transferType == DataBuffer.TYPE_BYTE)
          {


            // The first three bytes of each 4-byte element are copied as color. The fourth is
            // copied only when alpha is encoded; otherwise it is skipped so the source stays
            // aligned.
            pixels[outputOffset++] = bPixelData[pixelOffset++];
            pixels[outputOffset++] = bPixelData[pixelOffset++];
            pixels[outputOffset++] = bPixelData[pixelOffset++];
            if (encodeAlpha) {
              pixels[outputOffset++] = bPixelData[pixelOffset++];
            } else {
              pixelOffset++;
            }

          } else {


            // Bits 16-23, 8-15 and 0-7 give the three color bytes and bits 24-31 give alpha; for
            // example, 0x80FF2010 gives FF, 20, 10 and alpha 80.
            pixels[outputOffset++] = (byte) ((iPixelData[pixelOffset] >> 16) & 0xff);
            pixels[outputOffset++] = (byte) ((iPixelData[pixelOffset] >> 8) & 0xff);
            pixels[outputOffset++] = (byte) (iPixelData[pixelOffset] & 0xff);
            if (encodeAlpha) {
              pixels[outputOffset++] = (byte) ((iPixelData[pixelOffset] >> 24) & 0xff);
            }

            pixelOffset++;

          }

          // After the last pixel of a row, that row is filtered in place starting from
          // filterPixelStart.
          if ((p % width == width - 1) && (filterType != FILTER_NONE)) {
            if (filterType == FILTER_SUB) {
              filterSub(pixels, filterPixelStart, width);
            }

            if (filterType == FILTER_UP) {

              filterUp(pixels, filterPixelStart, width);
            }

          }

        }

        //
        // Write these lines to the output area
        //
        compBos.write(pixels, 0, outputOffset);

        linesDone += linesToDo;
        linesLeft -= linesToDo;

      }

      // Closing ends the deflate stream, so bos holds the complete compressed data before its
      // length is written.
      compBos.close();

      final byte[] outputBuffer = bos.toByteArray();
      final int dataLength = outputBuffer.length;

      // The chunk CRC covers the type and the data but not the length, so it is reset before the
      // type name is added.
      crc.reset();
      position = writeInt(dataLength, position);
      position = writeString("IDAT", position);
      crc.update("IDAT".getBytes());
      position = writeBuffer(outputBuffer, dataLength, position);
      crc.update(outputBuffer, 0, dataLength);

      crcValue = crc.getValue();
      position = writeInt((int) crcValue, position);

      scrooge.finish();
      return true;

    } catch (IOException e) {
      // The error is only printed, and returning false makes encode return null.
      System.err.println(e.toString());
      return false;
    }

  }

  protected void writeIhdr() {

    // IHDR data is 13 bytes: width, height, bit depth, colour type and three method bytes.
    final int dataLength = 13;
    final int startPosition;

    position = writeInt(dataLength, position);
    // The CRC start is taken after the length, so the sum covers only the type and the data.
    startPosition = position;
    position = writeString("IHDR", position);

    width = image2.getWidth(null);
    height = image2.getHeight(null);

    position = writeInt(width, position);
    position = writeInt(height, position);
    position = writeByte(8, position); // bit depth

    if (bytesPerPixel == 1) {
      position = writeByte(3, position); //ColourType Type 3 (colour mapped)
    } else {
      // Colour type 6 is truecolour with alpha, and 2 is truecolour without alpha.
      position = writeByte(encodeAlpha ? 6 : 2, position); //ColourType
    }

    position = writeByte(0, position); //CompressionType
    position = writeByte(0, position); //Filter
    position = writeByte(0, position); //Interlace

    crc.reset();
    // The CRC is computed over the bytes just written in the buffer, from the type name through
    // the interlace byte.
    crc.update(buffer, startPosition, position - startPosition);
    crcValue = crc.getValue();

    position = writeInt((int) crcValue, position);

  }

  protected void writePalette(final IndexColorModel colorModel) {

    // A palette is always written with 256 entries, and entries past the model's map size stay
    // zero.
    final byte[] r = new byte[256];
    final byte[] g = new byte[256];
    final byte[] b = new byte[256];

    final byte[] plte = new byte[256 * 3];

    colorModel.getReds(r);
    colorModel.getGreens(g);
    colorModel.getBlues(b);

    for (int i = 0; i < 256; i++) {

      // Entries are interleaved as R, G, B triples; for example, entry 2 fills bytes 6, 7 and 8.
      plte[i * 3] = r[i];
      plte[i * 3 + 1] = g[i];
      plte[i * 3 + 2] = b[i];

    }

    final int dataLength = plte.length;

    position = writeInt(dataLength, position);
    position = writeString("PLTE", position);
    crc.reset();
    crc.update("PLTE".getBytes());
    position = writeBytes(plte, position);
    crc.update(plte);

    crcValue = crc.getValue();
    position = writeInt((int) crcValue, position);


  }

  protected boolean initRaster() {
    raster = image2.getRaster();

    final int numElements = raster.getNumDataElements();
    transferType = raster.getTransferType();

    // Accepted layouts are four byte elements or one int per pixel, both treated as truecolour, or
    // one byte per pixel, treated as indexed; any other layout makes encode return null.
    if ((transferType == DataBuffer.TYPE_BYTE) && (numElements == 4) || (transferType == DataBuffer.TYPE_INT) && (numElements == 1)) {


      bytesPerPixel = encodeAlpha ? 4 : 3;

    } else if ((transferType == DataBuffer.TYPE_BYTE) && (numElements == 1)) {

      bytesPerPixel = 1;
      // Indexed output carries no alpha, so the field is set to false and stays false for later
      // encodes on this instance.
      encodeAlpha = false;
    } else {
      return false;
    }

    return true;
  }

}
