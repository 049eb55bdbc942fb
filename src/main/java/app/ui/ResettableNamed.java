/*
 * Contract for objects that can be reset and can report a name.
 */
package app.ui;

public interface ResettableNamed {
    void reset();

    String getName();
}
