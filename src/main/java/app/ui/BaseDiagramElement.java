/*
 * Abstract subtype of ShapeModelBase that declares no members of its own.
 */
package app.ui;

public abstract class BaseDiagramElement extends ShapeModelBase {
}
