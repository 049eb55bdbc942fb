/*
 * Lazily created single instance of the DocumentationProperties defaults, built on the first
 * getInstance call.
 */
package app.ui;

public class SharedDefaults extends DocumentationProperties {

	private SharedDefaults() {
		super();
	}

	private static SharedDefaults INSTANCE = null;
	
	public static SharedDefaults getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SharedDefaults();
		}
		return INSTANCE;
	}
}
