/*
 * Marker type: a Startable that declares no members of its own.
 */
package app.ui;

public interface ItemModel extends Startable {
}
