/*
 * Process-wide singleton that maps names to component classes and to component instances, each in
 * its own Hashtable.
 */
package app.ui;

import java.util.Hashtable;

public class ComponentRegistry3 {
	private Hashtable instances = new Hashtable();

	private Hashtable classes = new Hashtable();

	private static ComponentRegistry3 instance = new ComponentRegistry3();

	public static ComponentRegistry3 getInstance() {
		return instance;
	}

	public Class findClass(String className) {
		return (Class) classes.get(className);
	}

	public void registerClass(String name, Class componentClass) {
		// Null names or values are dropped silently, since Hashtable would throw on them.
		if (name != null && componentClass != null) {
			classes.put(name, componentClass);
		}
	}

	public void registerInstance(String name, Object component) {
		if (name != null && component != null) {
			instances.put(name, component);
		}
	}

	/**
	 * Never returns null: an unknown name yields a new ResourceItemFactory on each call, not a
	 * shared one.
	 */
	public Object lookupInstance(String name) {
		Object value = instances.get(name);
		if (value == null) {
			value = new ResourceItemFactory();
		}
		return value;
	}
}
