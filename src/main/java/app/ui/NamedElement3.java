/*
 * Declares no members of its own; it only extends Icons4.
 */
package app.ui;

public interface NamedElement3 extends Icons4 {

}
