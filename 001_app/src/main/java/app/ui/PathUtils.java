package app.ui;

import java.io.File;
import java.util.Vector;

/**
 * Static helpers for paths, escaping, indentation and sorting. The class is not instantiable.
 */
public class PathUtils {
    /**
     * Joins a base directory and a path, treating the path as relative. A leading separator is
     * dropped. For a drive form such as "C:x", every colon becomes the separator, so base "/tmp"
     * with "C:x" gives "/tmp/C/x" on Unix. A null base means user.dir. No separator is doubled
     * when the base already ends with one.
     */
    public static String resolvePath(String paramGraphicElement,
            String paramLonSpectoPath) {
        if (paramLonSpectoPath.startsWith(File.separator)) {
            paramLonSpectoPath = paramLonSpectoPath.substring(1);
        } else {
            if ((paramLonSpectoPath.length() >= 3)
                    && (paramLonSpectoPath.charAt(1) == ':')) {
                paramLonSpectoPath = paramLonSpectoPath.replace(':',
                        File.separatorChar);
            }
        }
        if (paramGraphicElement == null) {
            paramGraphicElement = System.getProperty("user.dir");
        }
        if (paramGraphicElement.endsWith(File.separator)) {
            return new StringBuffer().append(paramGraphicElement).append(
                    paramLonSpectoPath).toString();
        }
        return new StringBuffer().append(paramGraphicElement).append(
                File.separator).append(paramLonSpectoPath).toString();
    }

    /**
     * Reverses backslash escapes: \n and \t become newline and tab, and any other escaped char is
     * kept as is ("\\" gives "\", "\[" gives "["). A lone trailing backslash is kept.
     */
    public static String unescapeString(String paramMessageNameParticle) {
        StringBuffer localStringBuffer = new StringBuffer();
        for (int i = 0; i < paramMessageNameParticle.length(); i++) {
            char c = paramMessageNameParticle.charAt(i);
            switch (c) {
            case '\\':
                if (i == paramMessageNameParticle.length() - 1) {
                    localStringBuffer.append('\\');
                } else {
                    c = paramMessageNameParticle.charAt(++i);
                    switch (c) {
                    case 'n':
                        localStringBuffer.append('\n');
                        break;
                    case 't':
                        localStringBuffer.append('\t');
                        break;
                    default:
                        localStringBuffer.append(c);
                    }
                }
                break;
            default:
                localStringBuffer.append(c);
            }
        }
        return localStringBuffer.toString();
    }

    /**
     * Column reached by the leading tabs and spaces, with tab stops every paramLonTab columns.
     * With tab 4, " \t x" steps through 1, 4 and then 5. paramLonTab must be positive once a tab
     * occurs, since i % 0 throws.
     */
    public static int indentWidth(String paramGraphicElement, int paramLonTab) {
        int i = 0;

        for (int j = 0; j < paramGraphicElement.length(); j++) {
            switch (paramGraphicElement.charAt(j)) {
            case '\t':
                i += (paramLonTab - i % paramLonTab);
                break;
            case '\u0020':
                i++;
                break;
            default:
                return i;
            }
        }
        return i;
    }

    public static String getScheme(String paramGraphicElement) {
        return extractScheme(paramGraphicElement);
    }

    /**
     * Name after the last '/' or separator. The search starts at length-2, so a trailing separator
     * stays with the name: "a/b/" gives "b/". Empty input gives "".
     */
    public static String getFileName(String paramGraphicElement) {
        int max = Math.max(0, paramGraphicElement.length() - 2);
        return paramGraphicElement.substring(Math.max(paramGraphicElement
                .lastIndexOf(File.separatorChar, max), paramGraphicElement
                .lastIndexOf('/', max)) + 1);
    }

    /**
     * Takes from the first dot, not the last: "a.tar.gz" gives ".tar.gz", and a dot in a directory
     * name counts too. No dot gives "".
     */
    public static String getExtension(String paramGraphicElement) {
        int dot;
        if ((dot = paramGraphicElement.indexOf('.')) == -1) {
            return "";
        }
        return paramGraphicElement.substring(dot);
    }

    private PathUtils() {
    }

    /**
     * True only for a scheme-style prefix: a colon at index 2 or later with no separator before
     * it, as in "file:x". "/x", "C:x" and "ab/c" all give false.
     */
    public static boolean isAbsolutePath(String paramGraphicElement) {
        int separator = Math.max(paramGraphicElement.indexOf(File.separatorChar),
                paramGraphicElement.indexOf('/'));
        if (separator == 0)
            return false;
        if (separator == 2)
            return false;
        int colon;
        if ((colon = paramGraphicElement.indexOf(':')) <= 1)
            return false;
        if ((separator != -1) && (colon > separator))
            return false;
        return true;
    }

    public static int comparePaths(String paramGraphicElement,
            String paramLonNum) {
        VersionComparator localVersionVector = new VersionComparator();
        return localVersionVector.compare(paramGraphicElement, paramLonNum);
    }

    /**
     * Builds an indent of paramUserInfo columns as tabs, then spaces. Width 10 with tab 4 gives
     * two tabs and two spaces. Tab size 0 gives spaces only, and a negative width gives "".
     */
    public static String createIndentString(int paramUserInfo, int paramTableName) {
        StringBuffer localStringBuffer = new StringBuffer();
        if (paramTableName == 0) {
            for (; paramUserInfo > 0; paramUserInfo--)
                localStringBuffer.append('\u0020');
        } else {
            int i = paramUserInfo / paramTableName;
            for (int tabs = i; tabs > 0; tabs--)
                localStringBuffer.append('\t');
            i = paramUserInfo % paramTableName;
            for (int spaces = i; spaces > 0; spaces--)
                localStringBuffer.append('\u0020');
        }
        return localStringBuffer.toString();
    }

    public static String getDirectory(String paramGraphicElement) {
        return getDirectoryPart(paramGraphicElement);
    }

    /**
     * Resolves the second path against the first, then the third against that result.
     */
    public static String joinPaths(String paramGraphicElement,
            String paramLonNum, String paramPropertyInfo) {
        return resolveFile(resolveFile(paramGraphicElement, paramLonNum),
                paramPropertyInfo);
    }

    /**
     * Inverse of classToResourcePath. Drops the last six characters and turns '/' into '.', so
     * "a/b/C.class" gives "a.b.C". Input shorter than six characters throws.
     */
    public static String toClassName(String paramGraphicElement) {
        char[] arrayOfChar = paramGraphicElement.toCharArray();
        for (int i = arrayOfChar.length - 6; i >= 0; i--)
            if (arrayOfChar[i] == '/')
                arrayOfChar[i] = '.';
        return new String(arrayOfChar, 0, arrayOfChar.length - 6);
    }

    /**
     * Quicksort over paramLonNum..paramPropertyInfo inclusive, with the middle element as pivot.
     * The sort is not stable. The pivot is read before the range check, so callers must pass an
     * index that exists.
     */
    private static void quickSortVector(Vector paramGraphicElement,
            int paramLonNum, int paramPropertyInfo, Comparer paramActivationRecordRef) {
        int i = paramLonNum;
        int j = paramPropertyInfo;
        Object localObject = paramGraphicElement.elementAt((paramLonNum + paramPropertyInfo) / 2);
        if (paramLonNum > paramPropertyInfo)
            return;
        while (i <= j) {
            while ((i < paramPropertyInfo)
                    && (paramActivationRecordRef.compare(paramGraphicElement
                            .elementAt(i), localObject) < 0)) {
                i++;
            }
            while ((j > paramLonNum)
                    && (paramActivationRecordRef.compare(paramGraphicElement
                            .elementAt(j), localObject) > 0)) {
                j--;
            }
            if (i <= j) {
                Object localFeedbackShape = paramGraphicElement.elementAt(i);
                paramGraphicElement.setElementAt(paramGraphicElement.elementAt(j),
                        i);
                paramGraphicElement.setElementAt(localFeedbackShape, j);

                i++;
                j--;
            }
        }
        if (paramLonNum < j)
            quickSortVector(paramGraphicElement, paramLonNum, j,
                    paramActivationRecordRef);
        if (i < paramPropertyInfo)
            quickSortVector(paramGraphicElement, i, paramPropertyInfo,
                    paramActivationRecordRef);
    }

    public static void sortObjects(Object[] paramObjectArrayAdapter,
            Comparer paramActivationRecordRef) {
        // This guard matters. For length 0 the pivot index (0 + -1) / 2 is 0, and reading it would
        // throw.
        if (paramObjectArrayAdapter.length == 0)
            return;
        quickSortArray(paramObjectArrayAdapter, 0, paramObjectArrayAdapter.length - 1,
                paramActivationRecordRef);
    }

    /**
     * "a.b.C" gives "a/b/C.class".
     */
    public static String classToResourcePath(String paramGraphicElement) {
        return paramGraphicElement.replace('.', '/').concat(".class");
    }

    /**
     * On Windows, forward slashes are converted first. If canonicalisation throws, the converted
     * path is returned as is.
     */
    private static String canonicalPath(String paramGraphicElement) {
        if (File.separatorChar == '\\') {
            paramGraphicElement = paramGraphicElement
                    .replace('/', '\\');
        }
        try {
            return new File(paramGraphicElement).getCanonicalPath();
        } catch (Exception localException) {
        }
        return paramGraphicElement;
    }

    /**
     * Directory part including its trailing separator: "a/b/c" gives "a/b/". A trailing separator
     * is skipped as in getFileName, so "a/b/" gives "a/". Without a separator it falls back to the
     * last colon ("C:x" gives "C:"); otherwise it returns "".
     */
    public static String getDirectoryPart(String paramGraphicElement) {
        int max = Math.max(0, paramGraphicElement.length() - 2);
        int i;
        if ((i = paramGraphicElement.lastIndexOf(File.separatorChar, max)) == -1)
            i = paramGraphicElement.lastIndexOf('/', max);
        if (i == -1)
            i = paramGraphicElement.lastIndexOf(':');
        return paramGraphicElement.substring(0, i + 1);
    }

    private static void quickSortArray(Object[] Object, int paramLonNum,
            int paramPropertyInfo, Comparer paramActivationRecordRef) {
        int i = paramLonNum;
        int j = paramPropertyInfo;
        Object local = Object[((paramLonNum + paramPropertyInfo) / 2)];
        if (paramLonNum > paramPropertyInfo)
            return;
        while (i <= j) {
            while ((i < paramPropertyInfo)
                    && (paramActivationRecordRef.compare(Object[i], local) < 0)) {
                i++;
            }
            while ((j > paramLonNum)
                    && (paramActivationRecordRef.compare(Object[j], local) > 0)) {
                j--;
            }
            if (i <= j) {
                Object localFeedbackShape = Object[i];
                Object[i] = Object[j];
                Object[j] = localFeedbackShape;

                i++;
                j--;
            }
        }
        if (paramLonNum < j)
            quickSortArray(Object, paramLonNum, j, paramActivationRecordRef);
        if (i < paramPropertyInfo)
            quickSortArray(Object, i, paramPropertyInfo, paramActivationRecordRef);
    }

    public static String escapeSpecial(String paramMessageNameParticle) {
        return escapeLiteral(paramMessageNameParticle, false);
    }

    /**
     * Backslash, newline and tab are always escaped. With paramBoolean false, quotes are escaped
     * and brackets left alone; with true, the reverse. So a"[ gives a\"[ or a"\[. unescapeString
     * undoes either form.
     */
    public static String escapeLiteral(String paramMessageNameParticle,
            boolean paramBoolean) {
        StringBuffer localStringBuffer = new StringBuffer();
        for (int i = 0; i < paramMessageNameParticle.length(); i++) {
            char c = paramMessageNameParticle.charAt(i);
            switch (c) {
            case '\\':
                localStringBuffer.append("\\\\");
                break;
            case '\n':
                localStringBuffer.append("\\n");
                break;
            case '\t':
                localStringBuffer.append("\\t");
                break;
            case '\'':
                if (paramBoolean)
                    localStringBuffer.append(c);
                else
                    localStringBuffer.append("\\'");
                break;
            case '"':
                if (paramBoolean)
                    localStringBuffer.append(c);
                else
                    localStringBuffer.append("\\\"");
                break;
            case '[':
                if (paramBoolean)
                    localStringBuffer.append("\\[");
                else
                    localStringBuffer.append(c);
                break;
            case ']':
                if (paramBoolean)
                    localStringBuffer.append("\\]");
                else
                    localStringBuffer.append(c);
                break;
            default:
                localStringBuffer.append(c);
            }
        }
        return localStringBuffer.toString();
    }

    /**
     * Turns a glob into a regex: * becomes .*, ? becomes ., {a,b} becomes (a|b), and . is escaped.
     * A backslash escapes the next char. "*.{java,txt}" gives ".*\.(java|txt)". Other regex
     * metacharacters pass through unchanged, commas outside braces stay literal, and a lone
     * trailing backslash is dropped.
     */
    public static String globToRegex(String paramFactoryName) {
        StringBuffer localStringBuffer = new StringBuffer();
        boolean escaped = false;
        boolean v = false;

        for (int j = 0; j < paramFactoryName.length(); j++) {
            char c = paramFactoryName.charAt(j);
            if (escaped) {
                localStringBuffer.append('\\');
                localStringBuffer.append(c);
                escaped = false;
            } else {
                switch (c) {
                case '\\':
                    escaped = true;
                    break;
                case '*':
                    localStringBuffer.append(".*");
                    break;
                case '?':
                    localStringBuffer.append('.');
                    break;
                case '{':
                    localStringBuffer.append('(');
                    v = true;
                    break;
                case ',':
                    if (v)
                        localStringBuffer.append('|');
                    else
                        localStringBuffer.append(',');
                    break;
                case '}':
                    localStringBuffer.append(')');
                    v = false;
                    break;
                case '.':
                    localStringBuffer.append("\\.");
                    break;
                default:
                    localStringBuffer.append(c);
                }
            }
        }

        return localStringBuffer.toString();
    }

    public static void sortVector(Vector paramGraphicElement,
            Comparer paramActivationRecordRef) {
        // Same empty guard as sortObjects. The Vector is sorted in place.
        if (paramGraphicElement.size() == 0)
            return;
        quickSortVector(paramGraphicElement, 0, paramGraphicElement.size() - 1,
                paramActivationRecordRef);
    }

    /**
     * Tabs and spaces count one each here, unlike indentWidth. An all-blank string returns its
     * length.
     */
    public static int countLeadingWhitespace(String paramMessageNameParticle) {
        int i;
        for (i = 0; i < paramMessageNameParticle.length(); i++) {
            switch (paramMessageNameParticle.charAt(i)) {
            case '\t':
            case '\u0020':
                break;
            default:
                return i;
            }
        }
        return i;
    }

    public static int countTrailingWhitespace(String paramMessageNameParticle) {
        int i = 0;

        // The continue keeps scanning only through tabs and spaces; the first other char ends the
        // loop.
        for (int j = paramMessageNameParticle.length() - 1; j >= 0; j--) {
            switch (paramMessageNameParticle.charAt(j)) {
            case '\t':
            case '\u0020':
                i++;
                continue;
            }
            break;
        }

        return i;
    }

    public static String formatVersion(String paramGraphicElement) {
        if (paramGraphicElement.length() != 11)
            return new StringBuffer().append("<unknown version: ").append(
                    paramGraphicElement).append(">").toString();
        int i = Integer.parseInt(paramGraphicElement.substring(0, 2));
        int j = Integer.parseInt(paramGraphicElement.substring(3, 5));
        int k = Integer.parseInt(paramGraphicElement.substring(6, 8));
        int l = Integer.parseInt(paramGraphicElement.substring(9, 11));
        return new StringBuffer().append("").append(i).append(".").append(j)
                .append(
                        k != 99 ? "" + "pre" + k : l != 0 ? "" + "." + l : "final")
                .toString();
    }

    /**
     * An absolute path is canonicalised on its own. On Windows, a bare drive such as "C:" is
     * returned unchanged, and a path starting with a slash keeps only the first two characters of
     * the base. A null base means user.dir.
     */
    public static String resolveFile(String paramGraphicElement,
            String paramLonSpectoPath) {
        if (new File(paramLonSpectoPath).isAbsolute())
            return canonicalPath(paramLonSpectoPath);
        if (paramGraphicElement == null) {
            paramGraphicElement = System.getProperty("user.dir");
        }
        if (File.separatorChar == '\\') {
            if ((paramLonSpectoPath.length() == 2)
                    && (paramLonSpectoPath.charAt(1) == ':'))
                return paramLonSpectoPath;
            if ((paramLonSpectoPath.startsWith("/"))
                    || (paramLonSpectoPath.startsWith("\\")))
                paramGraphicElement = paramGraphicElement.substring(0, 2);
        }
        if ((paramGraphicElement.endsWith(File.separator))
                || (paramLonSpectoPath.startsWith("/"))) {
            return canonicalPath(new StringBuffer().append(paramGraphicElement)
                    .append(paramLonSpectoPath).toString());
        }
        return canonicalPath(new StringBuffer().append(paramGraphicElement)
                .append(File.separator).append(paramLonSpectoPath).toString());
    }

    /**
     * Returns the text before the first colon. Input without a colon throws
     * StringIndexOutOfBoundsException.
     */
    public static String extractScheme(String paramGraphicElement) {
        return paramGraphicElement.substring(0, paramGraphicElement
                .indexOf(':'));
    }
}
