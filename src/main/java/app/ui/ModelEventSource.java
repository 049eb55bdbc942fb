/*
 * Marker interface that adds no methods to ElementHandler2, so it differs from it only as a type.
 */
package app.ui;

public interface ModelEventSource extends ElementHandler2
{
}
