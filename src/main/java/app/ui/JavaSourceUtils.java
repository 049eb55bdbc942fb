/*
 * Checks Java package names and identifiers, and pulls the package name and class name out of a
 * source file read from disk. parseSourceFile finds the package declaration by skipping text
 * inside comments and string or character literals, using isInCommentOrLiteral.
 */
package app.ui;

import java.io.File;
import java.util.StringTokenizer;

public class JavaSourceUtils {

    /**
     * Trims, rejects a leading or trailing dot or an empty segment, then checks each segment as an
     * identifier; "a.b1" passes, "a..b" and "1a.b" fail. A blank string has no segments and
     * returns true.
     */
    public static boolean isValidPackageName(String string) {
        String name = string.trim(); //remove leading and trailing whitespace
        if (name.startsWith(".") || name.endsWith(".") || name.indexOf("..") >= 0) {
            return false;
        }

        StringTokenizer t = new StringTokenizer(name, ".");
        while (t.hasMoreTokens()) {
            String token = t.nextToken();
            if (!isValidIdentifier(token)) {
                return false;
            }
        }

        return true;
    }


    public static boolean isValidIdentifier(String raw) {
        if (raw.length() == 0) //length cant be zero
        {
            return false;
        }
        if (!Character.isJavaIdentifierStart(raw.charAt(0))) //has to start with legal char
        {
            return false;
        }
        for (int i = 1; i < raw.length(); i++) {
            if (!Character.isJavaIdentifierPart(raw.charAt(i))) //and each part has to be okay
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns three elements: the package name (null when no declaration is found), the class name
     * and the full contents.
     */
    public static Object[] parseSourceFile(String path) throws DirectoryReadException, FileNotReadableException {
        String contents = FileUtil3.readTextFile(path);

        //Find the start of the package statement
        boolean packageFlag = true;
        String packageStatement = "package ";
        // Only the first "package " outside a comment or literal is considered.
        int packageIndex = contents.indexOf(packageStatement);
        while (packageIndex >= 0 && isInCommentOrLiteral(contents, packageIndex)) {
            packageIndex = contents.indexOf(packageStatement, packageIndex + 1);
        }

        if (packageIndex < 0) {
            // A match preceded by an identifier character, as in "mypackage ", is not a
            // declaration.
            packageFlag = false;
        } else if (packageIndex > 0) {
            if (Character.isJavaIdentifierPart(contents.charAt(packageIndex - 1))) {
                packageFlag = false;
            }
        }

        String packageName = null;
        if (packageFlag) {
            //Find the end of the package statement
            int semicolonIndex = contents.indexOf(";", packageIndex);

            //Get the package name
            if (semicolonIndex >= 0) {
                // Text between "package " and the next semicolon is kept untrimmed, so "package
                // a.b ;" yields "a.b ".
                packageName = contents.substring(packageIndex + packageStatement.length(), semicolonIndex);
            }
        }

        //Get the class name
        String className = new File(path).getName();
        // The last five characters are dropped as ".java"; a shorter file name throws
        // StringIndexOutOfBoundsException.
        className = className.substring(0, className.length() - ".java".length());

        //Return the package name, class name and file contents
        return new Object[] {packageName, className, contents};
    }

    /**
     * Scans from the start, jumping over each comment or literal found before index, and returns
     * true once such a span reaches past index. An unclosed block comment runs to the end; a
     * literal ends at its closing quote or a newline, and a backslash skips one character. For "//
     * package\npackage x;" index 3 is inside the comment.
     */
    private static boolean isInCommentOrLiteral(String s, int index) {
        int i = 0;
        while (i < index) {
            int end;
            if (s.startsWith("/*", i)) {
                end = s.indexOf("*/", i + 2);
                end = end < 0 ? s.length() : end + 2;
            } else if (s.startsWith("//", i)) {
                end = s.indexOf('\n', i);
                end = end < 0 ? s.length() : end;
            } else if (s.charAt(i) == '"' || s.charAt(i) == '\'') {
                end = i + 1;
                while (end < s.length() && s.charAt(end) != s.charAt(i) && s.charAt(end) != '\n') {
                    end += s.charAt(end) == '\\' ? 2 : 1;
                }
                end = Math.min(end + 1, s.length());
            } else {
                i++;
                continue;
            }
            if (end > index) {
                return true;
            }
            i = end;
        }
        return false;
    }
}
