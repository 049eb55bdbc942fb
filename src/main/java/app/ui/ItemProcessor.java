/*
 * Declares a callback that handles a value and separately reports whether it accepts one.
 */
package app.ui;

public interface ItemProcessor {
    void process(Object value);
    boolean accepts(Object value);
}
