/*
 * Singleton that creates StatusCallback handlers from classes registered by name in the public
 * static table.
 */
package app.ui;

import java.util.Hashtable;

public class ControlHandlerRegistry {

	public static Hashtable registry = new Hashtable();

	private ControlHandlerRegistry() {
	}

	/**
	 * Returns null for a null or unregistered name, or if instantiation or the cast fails, which
	 * is also logged. Each call builds a new instance with the no-argument constructor.
	 */
	public StatusCallback createHandler(String name) {
		if (name != null) {
			Class clas = (Class) registry.get(name);
			if (clas != null) {
				try {
					return (StatusCallback) clas.newInstance();
				} catch (Exception e) {
					Log.logStringError("ControlHandler :"+e);
					return null;
				}
			} else
				return null;
		} else
			return null;
	}

	/**
	 * gets the sole instance of the registry.
	 * 
	 * @return the instance
	 */
	public static ControlHandlerRegistry getInstance() {
		if (instance == null) {
			instance = new ControlHandlerRegistry();
		}
		return instance;
	}

	private static ControlHandlerRegistry instance;

}
