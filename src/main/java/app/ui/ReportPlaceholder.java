/*
 * Extends SequenceEditor with an update method that does nothing.
 */
package app.ui;

public class ReportPlaceholder
        extends SequenceEditor {

    /**
     * Empty body, so calling update changes no state.
     */
    public void update() {
    }
}
