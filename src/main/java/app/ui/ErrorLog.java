/*
 * Logs graph layout exceptions through Log, with an optional title line.
 */
package app.ui;

/**
 * Reports exceptions of the graph layout to the program log, each under the title given at
 * creation. The static forms log without a title.
 */
public class ErrorLog {
    private final String title;

    public ErrorLog(String title) {
        this.title = title;
    }

    public void showError(Exception e, String note) {
        // Example: title Layout with note cycle logs "Layout: cycle". A null note logs the title
        // alone, and a null title is printed as null.
        Log.logStringError(title + (note == null ? "" : ": " + note));
        Log.logThrowableError(e);
    }

    public void showException(Exception e) {
        showError(e, null);
    }

    public static void logException(Exception e) {
        Log.logThrowableError(e);
    }

    public static void printException(Exception e) {
        // Goes to the debug stack trace log, not to the error log that logException uses.
        Log.logStackTraceDebug(e);
    }
}
