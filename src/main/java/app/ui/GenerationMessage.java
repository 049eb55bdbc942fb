/*
 * Log entry filled in at construction: the message becomes its name, the kind is set as given, and
 * a Calendar records the current time.
 */
package app.ui;

import java.util.Calendar;

/**
 * A message of the report generation for the message log: its text, its kind (2 message, 3
 * warning, 4 error) and the time it was posted.
 */
public class GenerationMessage extends LogEntry {
    public GenerationMessage(String message, int kind) {
        setName(message);
        setKind(kind);
        setCalendar(Calendar.getInstance());
    }
}
