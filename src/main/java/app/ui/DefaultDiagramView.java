/*
 * Subclass of TypedElementSupport that declares no members, so it behaves exactly like its
 * superclass.
 */
package app.ui;

public class DefaultDiagramView extends TypedElementSupport {
		
}
