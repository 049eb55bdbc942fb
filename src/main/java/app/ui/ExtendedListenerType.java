/*
 * An interface with no members of its own; implementing it brings in whatever DiagramConstants2
 * declares.
 */
package app.ui;

public interface ExtendedListenerType extends DiagramConstants2 {
}
