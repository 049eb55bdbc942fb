/*
 * Marker subinterface of ElementHandler2 that declares no members of its own.
 */
package app.ui;

public interface ComponentBinding extends ElementHandler2 {
}
