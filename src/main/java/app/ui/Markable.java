/*
 * Empty interface; implementing it adds no members to a class.
 */
package app.ui;

public interface Markable {
}
