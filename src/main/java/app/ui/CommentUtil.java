/*
 * Static helpers that strip and rebuild Javadoc-style comment text and indent lines of text. Most
 * of them split on newline with the newlines returned as tokens, so line breaks pass through
 * unchanged while the text between them is trimmed, prefixed or stripped of a leading asterisk.
 * formatJavadoc and indentLines get their prefix from indentString, which gives either depth tabs
 * or depth times tabSize spaces.
 */
package app.ui;

import java.util.StringTokenizer;

public class CommentUtil {
	public static final String JAVADOC_END = "*/";
	public static final String JAVADOC_START = "/**";
	/**
	 * Trims each line but keeps every newline, so "  a \n b" gives "a\nb".
	 */
	public static String trimLines(String input) {
		StringBuffer res = new StringBuffer();
		StringTokenizer str = new StringTokenizer(input, "\n", true);
		while (str.hasMoreTokens()) {
			String curToken = str.nextToken();
			if (!curToken.equals("\n"))
				curToken = curToken.trim();
			res.append(curToken);
		}
		return res.toString();
	}
	/**
	 * Returns the body of the chosen Javadoc comment with its markers and leading asterisks
	 * removed, or null for null input.
	 */
	public static String stripJavadoc(String input) {
		if (input == null)
			return null;
		StringBuffer output = new StringBuffer();
		int jdStart = input.indexOf(JAVADOC_START);
		int aSecondEnd = input.lastIndexOf(JAVADOC_END, input.lastIndexOf(JAVADOC_END) - 1);
		if (aSecondEnd > 0) {
			int restartPos = input.indexOf(JAVADOC_START, aSecondEnd);
			if (restartPos > 0)
				jdStart = restartPos;
		}
		int firstLineBreak = input.indexOf("\n", jdStart);
		if (jdStart > 0
			&& firstLineBreak > 0
			&& input
				.substring(jdStart + JAVADOC_START.length(), firstLineBreak)
				.trim()
				.length()
				== 0) {
			jdStart = firstLineBreak - JAVADOC_START.length() + 2;
		}
		int jdEnd = input.lastIndexOf(JAVADOC_END);
		if (jdEnd > 0) {
			int lastLineBreak = input.lastIndexOf("\n", jdEnd);
			if (input.substring(lastLineBreak + 1, jdEnd).trim().length() == 0) {
				jdEnd = lastLineBreak;
			}
			// In the example the body is substring(7, 9), " a", which trims to "a".
			String subStr = input.substring(jdStart + JAVADOC_START.length() + 1, jdEnd);
			StringTokenizer str = new StringTokenizer(subStr, "\n", true);
			while (str.hasMoreTokens()) {
				String curToken = str.nextToken();
				if (!curToken.equals("\n")) {
					curToken = curToken.trim();
					// A line "* text" becomes "text", and a line that is only "*" becomes empty.
					if (curToken.indexOf("*") == 0) {
						if (curToken.length() > 1)
							curToken = curToken.substring(2);
						else
							curToken = curToken.substring(1).trim();
					}
				}
				output.append(curToken);
			}
		} else {
			output.append(input);
		}
		return output.toString();
	}
	/**
	 * Prefixes each non-empty line with the indent; blank lines between two newlines get no token
	 * and so stay unindented. Any Throwable is logged and the text built so far is returned.
	 */
	public static String indentLines(String input, int indentLevel, boolean spaces, int tabSize) {
		StringBuffer res = new StringBuffer();
		try {

			StringTokenizer str = new StringTokenizer(input, "\n", true);
			while (str.hasMoreTokens()) {
				String curToken = str.nextToken();
				if (!curToken.equals("\n"))
					curToken =
						new StringBuffer()
							.append(indentString(indentLevel, spaces, tabSize))
							.append(curToken)
							.toString();
				res.append(curToken);
			}
		} catch (Throwable th) {
			Log.logStackTraceDebug(th);
		}
		return res.toString();
	}
	public static String formatJavadoc(String jdText, int tabs, boolean spaces, int tabSize) {
		StringBuffer str = new StringBuffer();
		str.append(indentString(tabs, spaces, tabSize));
		str.append(JAVADOC_START);
		str.append("\n");
		if (jdText.length() > 0) {
			StringTokenizer st = new StringTokenizer(jdText, "\n", true);
			String curToken;
			boolean lastToken = true;
			while (st.hasMoreTokens()) {
				curToken = st.nextToken();
				boolean curTokenIsBreak = false;
				if ("\n".equals(curToken)) {
					if (lastToken)
						curTokenIsBreak = true;
				} else {
					if (lastToken)
						curTokenIsBreak = true;
				}
				if (curTokenIsBreak) {
					str.append(indentString(tabs, spaces, tabSize));
					str.append(" * ");
				}
				str.append(curToken);
				lastToken = "\n".equals(curToken);
			}
			if (lastToken) {
				str.append(indentString(tabs, spaces, tabSize));
				str.append(" * ");
			}
			str.append("\n");
		}
		str.append(indentString(tabs, spaces, tabSize));
		str.append(" ");
		str.append(JAVADOC_END);
		str.append("\n");
		return str.toString();
	}
	/**
	 * Depth 2 with spaces and tabSize 4 gives eight spaces, without spaces two tabs; depth 0 or
	 * less gives an empty string.
	 */
	public static String indentString(int depth, boolean isSpaces, int tabSize) {
		StringBuffer result = new StringBuffer();
		int i;
		int j;
		for (i = 0; i < depth; i++) {
			if (isSpaces) {
				for (j = 0; j < tabSize; j++) {
					result.append(" ");
				}
			} else {
				result.append("\t");
			}
		}
		return result.toString();
	}
	private static String unindentLines(String input) {
		// Finds the smallest leading-whitespace width over the non-empty lines, counting each tab
		// as four spaces.
		int indentCount = -1;
		StringTokenizer str = new StringTokenizer(input, "\n");
		while (str.hasMoreTokens()) {
			String curToken = str.nextToken();
			curToken = curToken.replaceAll("\t", "    ");
			int curOffset = 0;
			for (int i = 0, n = curToken.length();
				i < n && Character.isWhitespace(curToken.charAt(i));
				i++) {
				curOffset++;
			}
			if (curOffset < indentCount || indentCount == -1) {
				indentCount = curOffset;
			}
		}
		StringBuffer res = new StringBuffer();
		str = new StringTokenizer(input, "\n", true);
		while (str.hasMoreTokens()) {
			String curToken = str.nextToken();
			if (!curToken.equals("\n") && indentCount > 0) {
				curToken = curToken.replaceAll("\t", "    ").substring(indentCount);
			}
			res.append(curToken);
		}
		return null;
	}
}
