/*
 * Converts between raw bytes and Base64 text in the standard alphabet with '=' padding.
 * encodeBase64 splits each 3-byte group into four 6-bit values, maps them to characters and pads
 * the tail. decodeBase64 reverses this. decodeText and encodeToString wrap the two codec methods
 * for strings, and encodeFile applies encoding to a whole file. Each codec method catches any
 * exception and returns null instead of throwing.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64Codec {

	/**
	 * Decode some text from Base-64.
	 * 
	 * @param text
	 * @return byte[]
	 */
	public static final byte[] decodeText(String text) {
		byte[] bytes = null;
		try {
			// Uses String.getBytes(int, int, byte[], int), which keeps only the low eight bits of
			// each char; that is enough for Base64 characters. A null text throws here and the
			// method returns null.
			bytes = new byte[text.length()];
			text.getBytes(0, text.length(), bytes, 0);
			bytes = decodeBase64(bytes);
		} catch (Exception e) {
			return null;
		}
		return bytes;
	}

	/**
	 * Static utility class constructor - should never be called.
	 */
	private Base64Codec() {}

	/**
	 * Encode some bytes using base64.
	 * 
	 * @param inbuffer
	 * @return byte[]
	 */
	public static final byte[] encodeBase64(byte[] inbuffer, boolean eract) {
		try {
			// 3 bytes -> 4 digits
			byte[] binbuffer = new byte[inbuffer.length + 2];
			// Two extra zero bytes let the loop read n+1 and n+2 of a short last group without
			// running past the array.
			System.arraycopy(inbuffer, 0, binbuffer, 0, inbuffer.length);
			// Rounds the output up to whole 4-character groups: 4 input bytes give a 6-byte
			// binbuffer, and 6 / 3 * 4 gives 8 output characters.
			byte[] outbuffer = new byte[binbuffer.length / 3 * 4];
			int n = 0;
			int o = 0;
			while (n < inbuffer.length) {
				// Each byte is promoted to int with sign extension before shifting, so every
				// result is masked down to its wanted bits.
				outbuffer[o] = (byte) (binbuffer[n] >>> 2 & 0x3F);
				outbuffer[o + 1] = (byte) (binbuffer[n + 1] >>> 4 & 0x0F | binbuffer[n] << 4 & 0x3F);
				outbuffer[o + 2] = (byte) (binbuffer[n + 1] << 2 & 0x3F | binbuffer[n + 2] >>> 6 & 0x03);
				outbuffer[o + 3] = (byte) (binbuffer[n + 2] & 0x3F);
				n += 3;
				o += 4;
			}
			for (int i = 0; i < outbuffer.length; i++) {
				// Maps 0-25 to 'A'-'Z', 26-51 to 'a'-'z', 52-61 to '0'-'9', 62 to '+' and 63 to
				// '/'.
				if (outbuffer[i] < 26) {
					outbuffer[i] += 65;
				} else if (outbuffer[i] < 52) {
					outbuffer[i] += (97 - 26);
				} else if (outbuffer[i] < 62) {
					outbuffer[i] += (48 - 52);
				} else if (outbuffer[i] < 63) {
					outbuffer[i] = 43;
				} else {
					outbuffer[i] = 47;
				}
			}
			// Overwrites with '=' the characters that came only from the zero filler. For 4 input
			// bytes, 16 / 3 is 5, so positions 7 and 6 become '=' and the 8 characters end in
			// "==".
			for (int i = outbuffer.length - 1; i > (inbuffer.length * 4 / 3); i--) {
				outbuffer[i] = 61;
			}
			return outbuffer;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Encodes the file named by args[0] into the file named by args[1].
	 */
	public static final void encodeFile(String args[]) {
		try {
			FileInputStream in = new FileInputStream(args[0]);
			byte[] inbuffer = new byte[in.available()];
			in.read(inbuffer);
			in.close();
			byte[] outbuffer = encodeBase64(inbuffer, true);
			FileOutputStream out = new FileOutputStream(args[1]);
			out.write(outbuffer);
			out.close();
		} catch (Exception e) {
			// A missing args entry or an I/O failure is logged, and nothing is returned to the
			// caller.
			Log.logException(e);
		}
	}


	/**
	 * Convert a set of bytes to Base-64 string.
	 * 
	 * @param bytes
	 * @return
	 */
	public static final String encodeToString(byte[] bytes) {
		return new String(encodeBase64(bytes, true));
	}
	
	/**
	 * Decode some form of Base64 into a set of bytes.
	 * 
	 * @param inbuffer
	 * @return byte[]
	 */
	public static final byte[] decodeBase64(byte[] inbuffer) {
		try {
			// 4 digits -> 3 bytes
			int length = inbuffer.length;
			// Drops trailing '=' from the counted length. An empty input, or one made only of '=',
			// drives the index below zero, and the method returns null.
			while (inbuffer[length - 1] == '=') {
				length--;
			}
			// Each 4-character group yields 3 bytes, minus one byte per '='. For "QUI=", the
			// length is 4, or 3 after stripping, so 3 - 4 / 4 gives 2 bytes.
			byte[] outbuffer = new byte[length - inbuffer.length / 4];
			// Rewrites the caller's array in place into 6-bit values, with '=' becoming 0, so the
			// caller's text bytes do not survive the call. Characters outside the alphabet are
			// left as they are.
			for (int i = 0; i < inbuffer.length; i++) {
				if (inbuffer[i] == '=') {
					inbuffer[i] = 0;
				} else if (inbuffer[i] == '/') {
					inbuffer[i] = 63;
				} else if (inbuffer[i] == '+') {
					inbuffer[i] = 62;
				} else if (inbuffer[i] >= '0' && inbuffer[i] <= '9') {
					inbuffer[i] += +4;
				} else if (inbuffer[i] >= 'a' && inbuffer[i] <= 'z') {
					inbuffer[i] -= 71;
				} else if (inbuffer[i] >= 'A' && inbuffer[i] <= 'Z') {
					inbuffer[i] -= 65;
				}
			}
			int n = 0;
			int o = 0;
			// Writes full 3-byte groups while at least three slots remain. The one or two bytes of
			// a padded last group are written by the two checks after the loop.
			for (o = 0; o < outbuffer.length - 2; o += 3) {
				outbuffer[o] = (byte) (inbuffer[n] << 2 & 0xff | inbuffer[n + 1] >>> 4 & 0x3);
				outbuffer[o + 1] = (byte) (inbuffer[n + 1] << 4 & 0xff | inbuffer[n + 2] >>> 2 & 0xf);
				outbuffer[o + 2] = (byte) (inbuffer[n + 2] << 6 & 0xff | inbuffer[n + 3] & 0x3f);
				n += 4;
			}
			if (o < outbuffer.length) {
				outbuffer[o] = (byte) (inbuffer[n] << 2 & 0xff | inbuffer[n + 1] >>> 4 & 0x3);
			}
			o++;
			if (o < outbuffer.length) {
				outbuffer[o] = (byte) (inbuffer[n + 1] << 4 & 0xff | inbuffer[n + 2] >>> 2 & 0xf);
			}
			return outbuffer;
		} catch (Exception e) {
			return null;
		}
	}
}
