/*
 * Validates names with isValidIdentifier, which isValidName and isValid simply call. Type strings
 * go to isValidType, which strips array brackets and then checks each dot-separated part as an
 * identifier. Both lookup sets are built once when the class loads and are never changed.
 */
package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks the names and types of model elements against the Java syntax before code is generated
 * from them or they are taken over from code.
 */
public class IdentifierChecker {

	private static final Set KEYWORDS = new HashSet(Arrays.asList(new String[] { "abstract", "assert",
			"boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue", "default",
			"do", "double", "else", "enum", "extends", "final", "finally", "float", "for", "goto", "if",
			"implements", "import", "instanceof", "int", "interface", "long", "native", "new", "package",
			"private", "protected", "public", "return", "short", "static", "strictfp", "super", "switch",
			"synchronized", "this", "throw", "throws", "transient", "try", "void", "volatile", "while",
			"true", "false", "null" }));

	private static final Set PRIMITIVES = new HashSet(Arrays.asList(new String[] { "boolean", "byte",
			"char", "short", "int", "long", "float", "double", "void" }));

	/**
	 * A Java identifier that is not a keyword or literal.
	 */
	public static boolean isValidIdentifier(String name) {
		if (name == null || name.length() == 0 || KEYWORDS.contains(name)) {
			return false;
		}
		// No trimming is done here: " x" fails because a space cannot start an identifier, "_x"
		// and "$1" pass, and "2abc" fails.
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isValidName(String name) {
		return isValidIdentifier(name);
	}

	public static boolean isValid(String name) {
		return isValidIdentifier(name);
	}

	/**
	 * A primitive or a (qualified) class name, followed by any number of "[]".
	 */
	public static boolean isValidType(String type) {
		if (type == null) {
			return false;
		}
		String t = type.trim();
		// Strips trailing bracket pairs one at a time: "int[][]" becomes "int[]" and then "int".
		// "int[3]" fails because the brackets hold text, and a lone "]" fails with no "[" to
		// match.
		while (t.endsWith("]")) {
			int open = t.lastIndexOf('[');
			if (open < 0 || t.substring(open + 1, t.length() - 1).trim().length() > 0) {
				return false;
			}
			t = t.substring(0, open).trim();
		}
		if (PRIMITIVES.contains(t)) {
			return true;
		}
		if (t.length() == 0 || t.startsWith(".") || t.endsWith(".")) {
			return false;
		}
		// The -1 limit keeps empty pieces, so "a..b" yields an empty part that fails. Parts are
		// trimmed, so "java. lang.String" passes, while "java.int" fails on the keyword.
		String[] parts = t.split("\\.", -1);
		for (int i = 0; i < parts.length; i++) {
			if (!isValidIdentifier(parts[i].trim())) {
				return false;
			}
		}
		return true;
	}
}
