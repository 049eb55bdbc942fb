/*
 * Declares a subclass of DefaultValidationRule with only a no-argument constructor.
 */
package app.ui;

public class DefaultConnector extends DefaultValidationRule {

	/** default constructor */
	public DefaultConnector() {
	}

}
