/*
 * Marker interface with no methods; implementing it adds only the type.
 */
package app.ui;

public interface ModelMarker2
{
}
