/*
 * Marker interface extending ModelElement5 without adding members.
 */
package app.ui;

public interface ModelBase extends ModelElement5 {
}
