/*
 * Marker interface that declares no members and only inherits whatever ModelNodeConstants
 * declares.
 */
package app.ui;

public interface ViewMarker extends ModelNodeConstants {
}
