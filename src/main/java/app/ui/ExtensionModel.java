/*
 * Marker interface that adds no members to ElementHandler2, only a separate type.
 */
package app.ui;

public interface ExtensionModel extends ElementHandler2 {
	

}
