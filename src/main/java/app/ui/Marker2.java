/*
 * Declares no members, so implementing it adds only this type to a class.
 */
package app.ui;

public interface Marker2
{
}
