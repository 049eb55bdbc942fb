/*
 * An empty interface with no members, usable as a type tag.
 */
package app.ui;

public interface Marker7 {
}
