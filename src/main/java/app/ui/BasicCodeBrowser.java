/*
 * Concrete subclass of LogEntry that adds no fields or methods.
 */
package app.ui;

public class BasicCodeBrowser extends LogEntry {

}
