/*
 * Validates a name according to a kind string. "class" accepts one Java identifier, "multiClasses"
 * accepts identifiers separated by commas, and any other kind accepts everything. Empty input is
 * valid for both checks. Both scans walk from the last character down to index 1, then require the
 * character at index 0 to be an identifier start.
 */
package app.ui;

public class IdentifierValidator {
    public static final String CLASS_KIND = "class";

    public static final String MULTI_CLASSES_KIND = "multiClasses";

    /**
     * Checks a list of Java identifiers separated by single commas, scanning from the end.
     */
    private static boolean isValidMultiClassName(String name) {
        // Empty input is accepted here and in isValidClassName.
        if (name.length() == 0) {
            return true;
        }
        // Set once an identifier character has been seen and never reset. A separator met while it
        // is still false means the name ends with a separator, so "a," returns false.
        boolean requiredFound = false;
        char[] ignoredChars = XmlTagNames.WHITESPACE_CHARS;
        int index = name.length() - 1;
        while (index >= 1) {
            if (Character.isJavaIdentifierPart(name.charAt(index))) {
                requiredFound = true;
                index--;
                continue;
            }
            if (requiredFound) {
                // The identifier just scanned begins at index + 1, so that character must be an
                // identifier start. For example, "a,1b" fails here.
                if (Character.isJavaIdentifierStart(name.charAt(index + 1))) {
                    int commaCount = 0;
                    // After this decrement the loop reads charAt(index + 1), so ch trails the
                    // index by one. The loop consumes the separator run back to the last character
                    // of the previous identifier.
                    --index;
                    char ch = name.charAt(index + 1);
                    while (!Character.isJavaIdentifierPart(ch)) {
                        boolean ignored = false;
                        if (ch == ',') {
                            commaCount++;
                        } else {
                            for (int length = ignoredChars.length - 1; length >= 0; length--) {
                                if (ch == ignoredChars[length]) {
                                    ignored = true;
                                    break;
                                }
                            }
                            if (false == ignored) {
                                return false;
                            }
                        }
                        // When the separator run reaches the first character, the loop stops. The
                        // final start check on charAt(0) then rejects the name, because that
                        // character is a separator.
                        if (index < 0) {
                            break;
                        }
                        --index;
                        ch = name.charAt(index + 1);
                    }
                    // Each gap must hold exactly one comma: "a,b" passes with a count of 1, while
                    // "a,,b" reaches 2 and fails. Other separator characters pass only if they
                    // appear in XmlTagNames.WHITESPACE_CHARS.
                    if (commaCount != 1) {
                        return false;
                    }
                } else {
                    return false;
                }
                index--;
                continue;
            }
            return false;
        }
        // The loop never visits index 0, so the first identifier's start character is checked
        // here.
        return (Character.isJavaIdentifierStart(name.charAt(0)));
    }

    /**
     * Checks if given className is valid Java Identifier
     */

    private static boolean isValidClassName(String className) {
        if (className.length() == 0) {
            return true;
        }

        // Check each character in reverse order.

        int index = className.length() - 1;
        // Characters from index 1 onward need only be identifier parts, so "a1" passes and "1a"
        // fails at the final check.
        while (index >= 1) {
            if (Character.isJavaIdentifierPart(className.charAt(index))) {
                index--;
            } else {
                return false;
            }
        }

        //		first valid character of className must be Java Identifier Start

        return (Character.isJavaIdentifierStart(className.charAt(0)));
    }

    /**
     * kind.equals is called on kind, so a null kind throws NullPointerException. An unknown kind
     * returns true for any input, including null.
     */
    public static boolean isValidName(String kind, String input) {
        if (kind.equals(CLASS_KIND)) {
            return isValidClassName(input);
        }

        if (kind.equals(MULTI_CLASSES_KIND)) {
            return isValidMultiClassName(input);
        }

        return true;
    }
}
