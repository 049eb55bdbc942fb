/*
 * Abstract subclass of NamedModelElement3 that adds no members of its own.
 */
package app.ui;

public abstract class AbstractDiagramElement3 extends NamedModelElement3 {
}
