/*
 * Declares an abstract subtype of NamedModelElement3 that adds no members of its own.
 */
package app.ui;

public abstract class AbstractOptionsPage extends NamedModelElement3 {
}
