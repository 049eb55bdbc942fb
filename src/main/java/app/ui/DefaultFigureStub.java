/*
 * Adds only a package-private no-argument constructor to its superclass.
 */
package app.ui;

public class DefaultFigureStub extends TypedElementSupport {

	DefaultFigureStub() {
		
	}
}
