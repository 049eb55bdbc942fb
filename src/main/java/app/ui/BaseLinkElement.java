/*
 * Declares a subclass of ModelMenu2 that adds no members.
 */
package app.ui;

public class BaseLinkElement extends ModelMenu2 {
}
