/*
 * Identity mapping: hash returns its argument unchanged, so a null key gives null and no link text
 * is altered.
 */
package app.ui;

/**
 * Turns a report key (a page's file name, or a page and anchor) into the link the report writes:
 * the pages are written under these names (DocGenerator's titles, summaryFileName), so a key is
 * its own link.
 */
public class HashUtil {
    private HashUtil() {
    }

    public static String hash(String key) {
        return key;
    }
}
