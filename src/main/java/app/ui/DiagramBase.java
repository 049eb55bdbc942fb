/*
 * Subclass of ReturnTypeAccessor whose protected constructor limits creation to subclasses and the
 * package.
 */
package app.ui;

public class DiagramBase extends ReturnTypeAccessor {
	
	protected DiagramBase() {
		
	}
}
