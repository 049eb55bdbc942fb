/*
 * Declares no members, so implementing it only marks a type.
 */
package app.ui;

public interface Marker4 {
}
