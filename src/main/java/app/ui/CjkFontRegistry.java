/*
 * Static lookups give the CMap, font and charset names for three CJK languages, plus a list of
 * languages that also includes English. For English and unknown names, the CMap and font getters
 * return null and the charset getter returns "iso-8859".
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class CjkFontRegistry {
	public static final String ENGLISH		= "English";
	public static final String CHINESE_TRADITIONAL 	= "Chinese Traditional";
	public static final String CHINESE_SIMPLIFIED	= "Chinese Simplified";
	public static final String JAPANESE		= "Japanese";

	/**
	 * Raw Hashtables keyed by the language constants and filled once by the static block below.
	 */
	private static final Hashtable cmapByLanguage = new Hashtable();
	private static final Hashtable fontByLanguage = new Hashtable();
	private static final Hashtable charsetByLanguage = new Hashtable();

	static {
		cmapByLanguage.put(CHINESE_TRADITIONAL, "UniCNS-UCS2-H");
		cmapByLanguage.put(CHINESE_SIMPLIFIED, "UniGB-UCS2-H");
		cmapByLanguage.put(JAPANESE, "UniJIS-UCS2-H");

		fontByLanguage.put(CHINESE_TRADITIONAL, "MSung-Light");
		fontByLanguage.put(CHINESE_SIMPLIFIED, "STSong-Light");
		fontByLanguage.put(JAPANESE, "HeiseiKakuGo-W5");

		charsetByLanguage.put(CHINESE_TRADITIONAL, "Big5");
		charsetByLanguage.put(CHINESE_SIMPLIFIED,  "GB2312");
		charsetByLanguage.put(JAPANESE, "Shift-JIS");
	}

	/**
	 * getLanguages returns this array itself, in this order.
	 */
	private static String[] languages = {
		ENGLISH,
		CHINESE_TRADITIONAL,
		CHINESE_SIMPLIFIED,
		JAPANESE
	};

	public static String[] getLanguages() { return languages; }

	public static String getCMapName(String language) {
		try {
			// Hashtable.get throws NullPointerException on a null key, and the catch turns that
			// into a null result.
			return (String) cmapByLanguage.get(language);
		} catch (Exception ex) {
			return null;
		}
	}

	public static String getFontName(String language) {
		try {
			return (String) fontByLanguage.get(language);
		} catch (Exception ex) {
			return null;
		}
	}

	public static String getCharset(String language) 
	{
		try {
			// For example, "Japanese" yields "Shift-JIS", while "English" has no entry and gets
			// "iso-8859".
			String charset = (String) charsetByLanguage.get(language);
			if (charset == null)
				return "iso-8859";
			else
				return charset;
		} catch (Exception ex) {			
			return "iso-8859";
		}
	}

	/**
	 * The text's bytes in the charset that getCharset declares; "iso-8859", which Java does not
	 * know, is written as ISO-8859-1.
	 */
	public static byte[] encode(String text, String language) {
		String charset = getCharset(language);
		// Characters the chosen charset cannot represent are replaced by its default replacement
		// bytes rather than failing.
		return text.getBytes(Charset.isSupported(charset) ? Charset.forName(charset) : StandardCharsets.ISO_8859_1);
	}

}
