/*
 * Empty interface: implementing it adds a type and no methods.
 */
package app.ui;

public interface Marker5 {
}
