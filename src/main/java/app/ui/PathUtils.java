/*
 * Static helpers, with no instances allowed, for path text, literal escaping, indentation, glob
 * patterns, version strings and in-place quicksort through a Comparer. Several public methods only
 * forward: getScheme to extractScheme, getDirectory to getDirectoryPart, escapeSpecial to
 * escapeLiteral, comparePaths to VersionComparator, and joinPaths chains two resolveFile calls,
 * each canonicalised by canonicalPath. sortObjects and sortVector guard the empty case before the
 * recursive sorts, which read their pivot before any range check.
 */
package app.ui;

import java.io.File;
import java.util.Vector;

public class PathUtils {
    /**
     * Joins as text, without canonicalising. A leading separator is dropped, so base "/b" with
     * "/x" gives "/b/x". A path of three or more chars with a colon at index 1 has every colon
     * replaced by the separator. A null baseDir means user.dir, and a separator is inserted only
     * when baseDir lacks a trailing one.
     */
    public static String resolvePath(String baseDir,
            String path) {
        if (path.startsWith(File.separator)) {
            path = path.substring(1);
        } else {
            if ((path.length() >= 3)
                    && (path.charAt(1) == ':')) {
                path = path.replace(':',
                        File.separatorChar);
            }
        }
        if (baseDir == null) {
            baseDir = System.getProperty("user.dir");
        }
        if (baseDir.endsWith(File.separator)) {
            return new StringBuffer().append(baseDir).append(
                    path).toString();
        }
        return new StringBuffer().append(baseDir).append(
                File.separator).append(path).toString();
    }

    /**
     * A backslash followed by n or t becomes a newline or tab. Followed by anything else it yields
     * that char alone, so an escaped quote or backslash comes back plain. A final lone backslash
     * is kept.
     */
    public static String unescapeString(String text) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '\\':
                if (i == text.length() - 1) {
                    buffer.append('\\');
                } else {
                    c = text.charAt(++i);
                    switch (c) {
                    case 'n':
                        buffer.append('\n');
                        break;
                    case 't':
                        buffer.append('\t');
                        break;
                    default:
                        buffer.append(c);
                    }
                }
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Column reached by the leading tabs and spaces, with tab stops every tabSize columns.
     * With tab 4, " \t x" steps through 1, 4 and then 5. tabSize must be positive once a tab
     * occurs, since i % 0 throws.
     */
    public static int indentWidth(String line, int tabSize) {
        int i = 0;

        for (int j = 0; j < line.length(); j++) {
            switch (line.charAt(j)) {
            case '\t':
                i += (tabSize - i % tabSize);
                break;
            case '\u0020':
                i++;
                break;
            default:
                // Stops at the first char that is neither tab nor space; an all-blank line returns
                // its full width.
                return i;
            }
        }
        return i;
    }

    public static String getScheme(String uri) {
        return extractScheme(uri);
    }

    /**
     * Returns what follows the later of the last platform separator and the last '/'. The search
     * starts at length-2, so one trailing separator is ignored: "a/b/" gives "b/". No separator
     * gives the whole path, as -1 + 1 is 0.
     */
    public static String getFileName(String path) {
        int max = Math.max(0, path.length() - 2);
        return path.substring(Math.max(path
                .lastIndexOf(File.separatorChar, max), path
                .lastIndexOf('/', max)) + 1);
    }

    /**
     * Uses the first dot, so "a.tar.gz" gives ".tar.gz" and a dot in a directory name also counts;
     * no dot gives "".
     */
    public static String getExtension(String path) {
        int dot;
        if ((dot = path.indexOf('.')) == -1) {
            return "";
        }
        return path.substring(dot);
    }

    private PathUtils() {
    }

    public static boolean isAbsolutePath(String path) {
        int separator = Math.max(path.indexOf(File.separatorChar),
                path.indexOf('/'));
        if (separator == 0)
            return false;
        if (separator == 2)
            return false;
        int colon;
        if ((colon = path.indexOf(':')) <= 1)
            return false;
        if ((separator != -1) && (colon > separator))
            return false;
        return true;
    }

    public static int comparePaths(String paramGraphicElement,
            String paramLonNum) {
        VersionComparator comparator = new VersionComparator();
        return comparator.compare(paramGraphicElement, paramLonNum);
    }

    /**
     * Builds an indent of width columns as tabs, then spaces. Width 10 with tab 4 gives
     * two tabs and two spaces. Tab size 0 gives spaces only, and a negative width gives "".
     */
    public static String createIndentString(int width, int tabSize) {
        StringBuffer buffer = new StringBuffer();
        if (tabSize == 0) {
            for (; width > 0; width--)
                buffer.append('\u0020');
        } else {
            int i = width / tabSize;
            for (int tabs = i; tabs > 0; tabs--)
                buffer.append('\t');
            i = width % tabSize;
            for (int spaces = i; spaces > 0; spaces--)
                buffer.append('\u0020');
        }
        return buffer.toString();
    }

    public static String getDirectory(String path) {
        return getDirectoryPart(path);
    }

    /**
     * An absolute middle or last discards what came before it, and resolveFile canonicalises each
     * step.
     */
    public static String joinPaths(String base,
            String middle, String last) {
        return resolveFile(resolveFile(base, middle),
                last);
    }

    /**
     * Drops the last six chars, the length of ".class", and turns each '/' before them into '.',
     * so "a/b/C.class" gives "a.b.C". Shorter input makes the String length negative and throws.
     */
    public static String toClassName(String classFile) {
        char[] chars = classFile.toCharArray();
        for (int i = chars.length - 6; i >= 0; i--)
            if (chars[i] == '/')
                chars[i] = '.';
        return new String(chars, 0, chars.length - 6);
    }

    /**
     * Quicksort over low..high inclusive, with the middle element as pivot.
     * The sort is not stable. The pivot is read before the range check, so callers must pass an
     * index that exists.
     */
    private static void quickSortVector(Vector vector,
            int low, int high, Comparer comparer) {
        int i = low;
        int j = high;
        Object pivot = vector.elementAt((low + high) / 2);
        if (low > high)
            return;
        while (i <= j) {
            while ((i < high)
                    && (comparer.compare(vector
                            .elementAt(i), pivot) < 0)) {
                i++;
            }
            while ((j > low)
                    && (comparer.compare(vector
                            .elementAt(j), pivot) > 0)) {
                j--;
            }
            // Swap, then step both indexes. The loop ends with j below i, and low..j and i..high
            // are then sorted separately, skipping a side with one element or none.
            if (i <= j) {
                Object tmp = vector.elementAt(i);
                vector.setElementAt(vector.elementAt(j),
                        i);
                vector.setElementAt(tmp, j);

                i++;
                j--;
            }
        }
        if (low < j)
            quickSortVector(vector, low, j,
                    comparer);
        if (i < high)
            quickSortVector(vector, i, high,
                    comparer);
    }

    /**
     * Needed because quickSortArray reads its pivot before the range test: for length 0 the index
     * is (0 + -1) / 2, which is 0, and reading it throws.
     */
    public static void sortObjects(Object[] array,
            Comparer comparer) {
        if (array.length == 0)
            return;
        quickSortArray(array, 0, array.length - 1,
                comparer);
    }

    public static String classToResourcePath(String className) {
        return className.replace('.', '/').concat(".class");
    }

    /**
     * On a backslash platform forward slashes become backslashes first; if getCanonicalPath
     * throws, that converted but unresolved path is returned.
     */
    private static String canonicalPath(String path) {
        if (File.separatorChar == '\\') {
            path = path
                    .replace('/', '\\');
        }
        try {
            return new File(path).getCanonicalPath();
        } catch (Exception e) {
        }
        return path;
    }

    /**
     * Returns the prefix through the last separator, so "a/b/c" gives "a/b/". The platform
     * separator is tried first, then '/', then a colon. Only the separator searches skip the final
     * char, so "a/b/" gives "a/". Nothing found gives "".
     */
    public static String getDirectoryPart(String path) {
        int max = Math.max(0, path.length() - 2);
        int i;
        if ((i = path.lastIndexOf(File.separatorChar, max)) == -1)
            i = path.lastIndexOf('/', max);
        if (i == -1)
            i = path.lastIndexOf(':');
        return path.substring(0, i + 1);
    }

    private static void quickSortArray(Object[] Object, int low,
            int high, Comparer comparer) {
        int i = low;
        int j = high;
        Object local = Object[((low + high) / 2)];
        if (low > high)
            return;
        while (i <= j) {
            while ((i < high)
                    && (comparer.compare(Object[i], local) < 0)) {
                i++;
            }
            while ((j > low)
                    && (comparer.compare(Object[j], local) > 0)) {
                j--;
            }
            if (i <= j) {
                Object tmp = Object[i];
                Object[i] = Object[j];
                Object[j] = tmp;

                i++;
                j--;
            }
        }
        if (low < j)
            quickSortArray(Object, low, j, comparer);
        if (i < high)
            quickSortArray(Object, i, high, comparer);
    }

    public static String escapeSpecial(String text) {
        return escapeLiteral(text, false);
    }

    /**
     * Backslash, newline and tab are always escaped. With escapeBrackets false, quotes are escaped
     * and brackets left alone; with true, the reverse. So a"[ gives a\"[ or a"\[. unescapeString
     * undoes either form.
     */
    public static String escapeLiteral(String text,
            boolean escapeBrackets) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '\\':
                buffer.append("\\\\");
                break;
            case '\n':
                buffer.append("\\n");
                break;
            case '\t':
                buffer.append("\\t");
                break;
            case '\'':
                if (escapeBrackets)
                    buffer.append(c);
                else
                    buffer.append("\\'");
                break;
            case '"':
                if (escapeBrackets)
                    buffer.append(c);
                else
                    buffer.append("\\\"");
                break;
            case '[':
                if (escapeBrackets)
                    buffer.append("\\[");
                else
                    buffer.append(c);
                break;
            case ']':
                if (escapeBrackets)
                    buffer.append("\\]");
                else
                    buffer.append(c);
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * * becomes .*, ? becomes ., a dot is escaped and {a,b} becomes (a|b), so "*.{java,txt}" gives
     * ".*\.(java|txt)". Commas outside braces stay literal, and other regex metacharacters pass
     * through unescaped.
     */
    public static String globToRegex(String glob) {
        StringBuffer buffer = new StringBuffer();
        boolean escaped = false;
        boolean v = false;

        for (int j = 0; j < glob.length(); j++) {
            char c = glob.charAt(j);
            // An escaped char is emitted behind a backslash; a backslash at the very end emits
            // nothing.
            if (escaped) {
                buffer.append('\\');
                buffer.append(c);
                escaped = false;
            } else {
                switch (c) {
                case '\\':
                    escaped = true;
                    break;
                case '*':
                    buffer.append(".*");
                    break;
                case '?':
                    buffer.append('.');
                    break;
                // Braces do not nest: the first '}' clears v.
                case '{':
                    buffer.append('(');
                    v = true;
                    break;
                case ',':
                    if (v)
                        buffer.append('|');
                    else
                        buffer.append(',');
                    break;
                case '}':
                    buffer.append(')');
                    v = false;
                    break;
                case '.':
                    buffer.append("\\.");
                    break;
                default:
                    buffer.append(c);
                }
            }
        }

        return buffer.toString();
    }

    public static void sortVector(Vector vector,
            Comparer comparer) {
        if (vector.size() == 0)
            return;
        quickSortVector(vector, 0, vector.size() - 1,
                comparer);
    }

    /**
     * Counts chars, not columns as indentWidth does, so a tab counts as one; an all-blank string
     * returns its length.
     */
    public static int countLeadingWhitespace(String text) {
        int i;
        for (i = 0; i < text.length(); i++) {
            switch (text.charAt(i)) {
            case '\t':
            case '\u0020':
                break;
            default:
                return i;
            }
        }
        return i;
    }

    /**
     * continue moves on after a blank; the break after the switch ends the walk at the first other
     * char.
     */
    public static int countTrailingWhitespace(String text) {
        int i = 0;

        for (int j = text.length() - 1; j >= 0; j--) {
            switch (text.charAt(j)) {
            case '\t':
            case '\u0020':
                i++;
                continue;
            }
            break;
        }

        return i;
    }

    public static String formatVersion(String version) {
        if (version.length() != 11)
            return new StringBuffer().append("<unknown version: ").append(
                    version).append(">").toString();
        int i = Integer.parseInt(version.substring(0, 2));
        int j = Integer.parseInt(version.substring(3, 5));
        int k = Integer.parseInt(version.substring(6, 8));
        int l = Integer.parseInt(version.substring(9, 11));
        return new StringBuffer().append("").append(i).append(".").append(j)
                .append(
                        k != 99 ? "" + "pre" + k : l != 0 ? "" + "." + l : "final")
                .toString();
    }

    /**
     * Absolute paths are only canonicalised. Otherwise path is joined to baseDir, user.dir when
     * null, and the result is canonicalised, so base "/home/u" with "docs" gives the canonical
     * "/home/u/docs".
     */
    public static String resolveFile(String baseDir,
            String path) {
        if (new File(path).isAbsolute())
            return canonicalPath(path);
        if (baseDir == null) {
            baseDir = System.getProperty("user.dir");
        }
        // On backslash platforms only, a bare drive such as "C:" is returned untouched, and a path
        // rooted with a slash keeps just the first two chars of baseDir.
        if (File.separatorChar == '\\') {
            if ((path.length() == 2)
                    && (path.charAt(1) == ':'))
                return path;
            if ((path.startsWith("/"))
                    || (path.startsWith("\\")))
                baseDir = baseDir.substring(0, 2);
        }
        // No separator is added when baseDir already ends with one or when path starts with '/',
        // as in the drive-only case above.
        if ((baseDir.endsWith(File.separator))
                || (path.startsWith("/"))) {
            return canonicalPath(new StringBuffer().append(baseDir)
                    .append(path).toString());
        }
        return canonicalPath(new StringBuffer().append(baseDir)
                .append(File.separator).append(path).toString());
    }

    public static String extractScheme(String uri) {
        return uri.substring(0, uri
                .indexOf(':'));
    }
}
