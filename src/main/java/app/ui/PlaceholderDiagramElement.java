/*
 * Adds nothing to ReturnTypeAccessor and only gives that behavior its own type.
 */
package app.ui;

public class PlaceholderDiagramElement extends ReturnTypeAccessor {
}
