package app.ui;

/**
 * Keeps a single instance that initializes the application.
 */
public class Singleton {
	/** A single global reference. */
	private static Singleton instance;
	
	/**
	 * Constructor.
	 */
	private Singleton() {
		// Building the instance initializes the application and sets the global observer, so this
		// runs once per instance created.
		AppBootstrap.initApplication(false);
		Project2.setGlobalObserver(new ListenerAdapter());
	}

	/**
	 * @return the instance
	 */
	public static Singleton getInstance() {
		if (instance == null) {
			instance = new Singleton();
		}
		return instance;
	}

	/**
	 * Initialize an instance if necessary.
	 */
	public static void initialize() {
		// Same as getInstance() without the result. Once an instance exists, calls do nothing.
		if (instance == null) {
			instance = new Singleton();
		}
	}
	
}
