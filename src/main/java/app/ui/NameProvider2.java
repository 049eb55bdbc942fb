/*
 * Anything implementing this supplies a single label string.
 */
package app.ui;

public interface NameProvider2 {
    public String getLabel();
}
