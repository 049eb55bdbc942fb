/*
 * An empty subclass that inherits all its behaviour from DefaultValidationRule.
 */
package app.ui;

public class FigureStub extends DefaultValidationRule {

	
}
