/*
 * Receives progress messages for a sequence dialog and appends each one to the shared ProgressLog.
 * Info and debug messages also enable the dialog's OK button; trace and warn messages do not.
 */
package app.ui;

class ConsoleProgressListener implements MessageLogger {
    private final SequenceDialog owner;

    public void logEntry(String label, String text, String status) {
        // Pad with dashes so the bracketed status lines up at 55 characters.
        int count = 55;
        // Example: label "Gen", text "Foo" and status "OK" give 55 - 6 - 4 - 2 = 43 dashes and a
        // 57-character line. A negative count adds no dashes at all.
        count -= label.length() + text.length();
        count -= 4;
        count -= status.length();
        String s = "";
        for (int i = 0; i < count; i++)
            s = new StringBuffer().append(s).append("-").toString();
        ProgressLog.getInstance().appendLine(new StringBuffer().append(label).append("    ").append(text).append(s).append("[").append(status).append("]").toString());
    }

    public void info(String message) {
        ProgressLog.getInstance().appendLine(message);
        owner.okButton.setEnabled(true);
    }

    public void debug(String message) {
        ProgressLog.getInstance().appendLine(message);
        owner.okButton.setEnabled(true);
    }

    public void trace(String message) {
        ProgressLog.getInstance().appendLine(message);
    }

    public void warn(String message) {
        ProgressLog.getInstance().appendLine(message);
    }

    ConsoleProgressListener(SequenceDialog owner) {
        this.owner = owner;
    }
}
