/*
 * Abstract subclass of DiagramLayout3 that adds no members of its own.
 */
package app.ui;

public abstract class AbstractLayer extends DiagramLayout3 {
}
