package app.ui;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Encodes an image into a PNG image
 * 
 */
public class PngEncoder4 {

	protected Image image;
	protected int width;
	protected int height;

	public static final boolean DEFAULT_ALPHA = true;
	public static final boolean DEFAULT_ENCODE_ALPHA = false;
	public static final int FILTER_NONE = 0;
	public static final int FILTER_SUB = 1;
	public static final int FILTER_UP = 2;
	public static final int FILTER_LAST = FILTER_UP;

	//compression
	protected int compressionLevel = 0;

	protected int bytesPerPixel;
	protected boolean encodeAlpha = false;
	protected int filterType = FILTER_NONE;

	protected byte[] buffer;
	protected byte[] subBuffer;
	protected byte[] upBuffer;

	protected int position;
	protected int dataStart;
	protected int headerStart;
	protected int usedLength;
	protected int unused;

	protected CRC32 crc = new CRC32();
	protected long crcValue;

	/** Constructor.
	 *
	 * @param image
	 *  The Image to be encoded to a PNG image.
	 */   
	public PngEncoder4(Image image) {
		this(image, false, FILTER_NONE, 0);
	}

	/** Constructor.
	 *
	 * @param image
	 *  The Image to be encoded to a PNG image.
	 *
	 * @param encodeAlpha
	 *  Encode the alpha channel? False=strip alpha channel.
	 */   
	public PngEncoder4(Image image, boolean encodeAlpha) {
		this(image, encodeAlpha, FILTER_NONE, 0);
	}

	/** Constructor.
	 *
	 * @param image
	 *  The Image to be encoded to a PNG image.
	 *
	 * @param encodeAlpha
	 *  Encode the alpha channel? False=strip alpha channel.
	 *
	 * @param filterType
	 *  The filter type. Legal values are FILTER_NONE, FILTER_SUB, FILTER_UP and FILTER_LAST.
	 */
	public PngEncoder4(Image image, boolean encodeAlpha, int filterType) {
		this(image, encodeAlpha, filterType, 0);
	}

	/** Constructor.
	 *
	 * @param image
	 *  The Image to be encoded to a PNG image.
	 *
	 * @param encodeAlpha
	 *  Encode the alpha channel? False=strip alpha channel.
	 *
	 * @param filterType
	 *  The filter type. Legal values are FILTER_NONE, FILTER_SUB, FILTER_UP and FILTER_LAST.
	 *
	 * @param compressionLevel
	 *  The compression level. Legal values are 0 - 9.
	 */
	public PngEncoder4(Image image, boolean encodeAlpha, int filterType, int compressionLevel) { 	   
		this.image = image;
		this.encodeAlpha = encodeAlpha;
		setFilterType(filterType);
		if (compressionLevel >= 0 && compressionLevel <= 9) { 
			this.compressionLevel = compressionLevel;
		}
	}

	/** Constructor.
	 */   
	public PngEncoder4() {
		this(null, DEFAULT_ENCODE_ALPHA, FILTER_NONE, 0);
	}

	/** Creates an array of bytes that is the PNG equivalent of the current image.
	 * @return an array of bytes, or null if there was a problem
	 */
	public byte[] pngEncode() {
		return pngEncode(encodeAlpha);
	}

	/** Creates an array of bytes that is the PNG equivalent of the current image.
	 * @return an array of bytes, or null if there was a problem 
	 */
	public byte[] pngEncode(boolean encodeAlpha) {

		byte[] pngIdBytes = { };

		if (image == null) {
			return null;
		}
		this.width = image.getWidth(null);
		this.height = image.getHeight(null);

		buffer = new byte[(width + 1) * height * 3 + 200];
		usedLength = 0;

		position = writeBytes(pngIdBytes, 0);
		headerStart = position;
		writeIhdr();
		dataStart = position;
		if(writeIdat())
		{
			writeIend();
			buffer = copyOf(buffer, usedLength);
		} else
		{
			buffer = null;
		}
		return buffer;
	}

	/**
	 * Set the image to be encoded
	 * @param image
	 * 		A Java image object which uses the DirectColorModel.
	 */
	public void setImage(Image image) {
		this.image = image;
		buffer = null;
	}

	/** sets whether or not to encode the alpha channel
	 * @param encodeAlpha
	 * 		false=do not encode alpha, true=encode alpha
	 */
	public void setEncodeAlpha(boolean encodeAlpha) {
		this.encodeAlpha = encodeAlpha;
	}

	/** returns status of alpha encoding
	 * @return boolean status of alpha encoding
	 */
	public boolean getEncodeAlpha() {
		return encodeAlpha;
	}

	/** sets the filter type.
	 * <pre>
	 * Legal values are FILTER_NONE, FILTER_SUB, FILTER_UP and FILTER_LAST.
	 * 
	 * @param which
	 *  The filter type.
	 */
	public void setFilterType(int which) {
		this.filterType = FILTER_NONE;
		if (which <= FILTER_LAST) {
			this.filterType = which;
		}
	}
	
	/** returns the filter type in use
	 * 
	 * 
	 * @return int filter type
	 */
	public int getFilterType() {
		return this.filterType;
	}
	
	/** sets the compression level
	 * 
	 * @param level int compression level in the range 0 - 9
	 * 
	 */
	public void setCompressionLevel(int level) {
		if (level >= 0 && level <= 9) {
			this.compressionLevel = level;
		}
	}

	/** returns the compression level
	 * 
	 * @return int compression level in the range 0-9
	 */
	public int getCompressionLevel() {
		return this.compressionLevel;
	}
	
	/** writes the PNG image end chunk to the buffer
	 */
	protected void writeIend() {
		
		position = writeInt(0, position);
		position = writeString("IEND", position);

		crc.reset();
		crc.update("IEND".getBytes());
		crcValue = crc.getValue();
		position = writeInt((int) crcValue, position);
	}

	/** writes the PNG image data chunks to the buffer.
	 * @return boolean true for success, false otherwise
	 */
	protected boolean writeIdat() {

		int numRows = this.height;
		int bytesRead = 0;
		int bytesPerRow = this.width;
		int startPos;
		
		this.bytesPerPixel = (this.encodeAlpha ? 4 : 3);
		
		Deflater deflater = new Deflater(this.compressionLevel);
		
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream(1024);
		DeflaterOutputStream zlibOut = new DeflaterOutputStream(outBytes, deflater);
		
		try {

			int length;
			int nRows;
			while (numRows > 0) {
				nRows = Math.min(32767 / (bytesPerRow * (this.bytesPerPixel + 1)), numRows);
				int[] pixels = new int[bytesPerRow * nRows];
				PixelGrabber grabber = new PixelGrabber(this.image, 0, bytesRead, bytesPerRow, nRows, pixels, 0, bytesPerRow);
				try {
					grabber.grabPixels();
				} catch (Exception e) {
					System.err.println("interrupted waiting for pixels!");
					return false;
				}
				if ((grabber.getStatus() & ImageObserver.ABORT) != 0) {
					System.err.println("image fetch aborted or errored");
					return false;
				}

				bytesRead += nRows;
				numRows -= nRows;
				int i;
				byte[] srcBuffer = new byte[bytesPerRow * nRows * this.bytesPerPixel + nRows];
				if (this.filterType == FILTER_SUB) {
					subBuffer = new byte[16];
				}
				if (this.filterType == FILTER_UP) {
					upBuffer = new byte[bytesPerRow * this.bytesPerPixel];
				}
				length = 0;
				startPos = 1;
				for (i = 0; i < bytesPerRow * nRows; i++) {
					if (i % bytesPerRow == 0) {
						srcBuffer[length++] = (byte) this.filterType;
						startPos = length;
					}
					srcBuffer[length++] = (byte) ((pixels[i] >> 16) & 0xff);
					srcBuffer[length++] = (byte) ((pixels[i] >> 8) & 0xff);
					srcBuffer[length++] = (byte) ((pixels[i]) & 0xff);
					if (this.encodeAlpha) {
						srcBuffer[length++] = (byte) ((pixels[i] >> 24) & 0xff);
					}
					if (i % bytesPerRow == bytesPerRow - 1 && this.filterType != FILTER_NONE) {
						if (this.filterType == FILTER_SUB) {
							filterSub(srcBuffer, startPos, bytesPerRow);
						}
						if (this.filterType == FILTER_UP) {
							filterUp(srcBuffer, startPos, bytesPerRow);
						}
					}
				}
				
				//Deflate the data and add to the output stream//
				zlibOut.write(srcBuffer, 0, length);
			}

			zlibOut.close();
			byte[] outBuffer = outBytes.toByteArray();
			
			length = outBuffer.length;
			crc.reset();
			
			position = writeInt(length, position);
			position = writeString("IDAT", position);
			crc.update("IDAT".getBytes());
			position = writeBuffer(outBuffer, length, position);

			crc.update(outBuffer, 0, length);
			crcValue = crc.getValue();
			position = writeInt((int) crcValue, position);
			
			deflater.finish();
			return true;
			
		} catch (IOException e) {
			System.err.println(e.toString());
			return false;
		} 
	}

	
	
	/** writes the IHDR header chunk to the buffer.
	 */
	protected void writeIhdr() {
		int startPos = position = writeInt(13, position);
		position = writeString("", position);
		width = image.getWidth(null);
		height = image.getHeight(null);
		position = writeInt(width, position);
		position = writeInt(height, position);
		position = writeByte(8, position); // bit depth
		position = writeByte(encodeAlpha ? 6 : 2, position); // direct model
		position = writeByte(0, position); // compression method
		position = writeByte(0, position); // filter method
		position = writeByte(0, position); // no interlace
		crc.reset();
		crc.update(buffer, startPos, position - startPos);
		crcValue = crc.getValue();
		position = writeInt((int) crcValue, position);
	}

	/** writes an int value to the buffer
	 * @param value
	 * 		the integer value
	 * @param position
	 * 		the buffer offset to write at
	 * @return int position
	 */
	protected int writeInt(int value, int position) {

		final byte[] bytes = new byte[]{};
		return writeBytes(bytes, position);
	}

	/** writes a byte to the buffer
	 * @param value
	 * 		the byte to place into the buffer
	 * @param position
	 * 		the offset at the buffer to place the byte
	 * @return int position
	 */
	protected int writeByte(int value, int position) {
		final byte[] bytes = new byte[]{(byte)value};
		return writeBytes(bytes, position);
	}

    protected int writeEmptyChunk(int length, int position) {
        final byte[] bytes = new byte[]{};
        return writeBytes(bytes, position);
    }
    
	/** writes a String to the buffer
	 * @param string
	 * 		the String to write to the byte buffer
	 * @param position
	 * 		the offset of the first position to receive the byte buffer
	 * @return int position
	 */
	protected int writeString(String string, int position) {
		return writeBytes(string.getBytes(), position);
	}

	/** writes a byte array to the buffer
	 * @param bytes
	 * 		byte array to place into the buffer
	 * @param position
	 * 		the offset of the buffer to place the first byte 
	 * @return int position
	 */
	protected int writeBytes(byte[] bytes, int position) {
	    this.usedLength = Math.max(this.usedLength, position + bytes.length);
	    if (bytes.length + position > this.buffer.length) {
	        this.buffer = copyOf(this.buffer, this.buffer.length + Math.max(1000,bytes.length));
	    }
		System.arraycopy(bytes, 0, this.buffer, position, bytes.length);
		
		return position + bytes.length;
	}
	
	protected int writeBuffer(byte[] buffer, int length, int position) {
        this.usedLength = Math.max(this.usedLength, position + length);
        if (length + position > this.buffer.length) {
            this.buffer = copyOf(this.buffer, this.buffer.length + Math.max(1000,length));
        }
        System.arraycopy(buffer, 0, this.buffer, position, length);
        return position + length;
    }
	
	protected byte[] copyOf(byte[] original, int length) {
		byte[] copy = new byte[length];
		System.arraycopy(original, 0, copy, 0, Math.min(original.length, length));
		return copy;
	}
	
	/** encodes the byte values for filter sub
	 * @param buffer
	 * @param offset
	 * @param pixLen
	 */
	protected void filterSub(byte[] buffer, int offset, int pixLen) {

		byte Sub;
		int j = this.bytesPerPixel;
		int k = pixLen * this.bytesPerPixel;
		int act = 0;
		int inp = offset + this.bytesPerPixel;
		int lastOffset = offset + k;
		

		for (; inp < lastOffset; inp++) {
			Sub = buffer[inp];
			this.subBuffer[j] = Sub;
			buffer[inp] = (byte) ((buffer[inp] - this.subBuffer[act]) % 256);
			j = (j + 1) % 15;
			act = (act + 1) % 15;

		}

	}

	/** encodes the byte values for filter up
	 * @param buffer
	 * @param offset
	 * @param pixLen
	 */
	protected void filterUp(byte[] buffer, int offset, int pixLen) {

		final int byteLen = pixLen * this.bytesPerPixel;		
		
		int inp = 0;
		for (; inp < byteLen; inp++) {
			final byte temp = buffer[offset + inp];
			buffer[offset + inp] = (byte) ((buffer[offset + inp] - this.upBuffer[inp]) % 256);
			this.upBuffer[inp] = temp;
		}

	}

}
