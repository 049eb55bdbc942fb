package app.ui;

import java.util.Hashtable;

/**
 * Singleton that maps element names to classes. create() instantiates these classes through their
 * no-arg constructors.
 */
public class ElementFactory14 {

	/**
	 * Maps element names to the classes that create() instantiates.
	 */
	private Hashtable registry = new Hashtable();

	{
		registerDefaults();
	}

	/**
	 * Add defaults to register here.
	 */

	 private void registerDefaults() {
        // The class is loaded once and cached in the static field. If it is missing, construction
        // fails with NoClassDefFoundError.
        register("FlowOfEventToSequenceMessage", cachedClass == null ? (cachedClass = ElementFactory14.classForName("v.C04443")) : cachedClass);
	}

    static Class cachedClass;
 
    private void register(String name, Class anchor ) {
        registry.put( name, anchor );
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error.
     */
    static Class classForName(String name) {
        try {
	       return Class.forName(name);
	 	}
        catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// ------------------------------------------------------
    // singleton implementation
    // ------------------------------------------------------
    private static ElementFactory14 instance = null;
    private ElementFactory14() {
		// defaults are registered by the instance initializer
    }
    public static ElementFactory14 getInstance() {
	  	if (null == instance) {
	  		instance = new ElementFactory14();
		}
		return instance;
	}

	/**
	 * Returns null for a null or unregistered name, and when instantiation fails; that failure is
	 * logged. Registered classes must implement ModelSerializer.
	 */
	public ModelSerializer create(String subclassName) {
		if (null != subclassName) {
			Class anchor = (Class)registry.get(subclassName);
			if (null != anchor) {
				// create an instance of the registered class
				try {
					return (ModelSerializer)anchor.newInstance();
				}
				catch(Exception e) {
					Log.logThrowableError(e);
				}
			}
		}
		return null;
	}
}
