/*
 * Marker interface that only inherits what ComponentTypes declares.
 */
package app.ui;

public interface ModelNode9 extends ComponentTypes {
}
