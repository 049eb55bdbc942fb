/*
 * Single shared map from class name to Class object. registerClass ignores a null name or class
 * and replaces any earlier entry; findClass returns null for a null or unregistered name.
 */
package app.ui;

import java.util.Hashtable;

public class ClassRegistry {
    private final Hashtable registry = new Hashtable();
    private static ClassRegistry instance = null;


    public Class findClass(String cName) {
	Class ret = null;

	if (cName != null) {
	    ret = (Class) registry.get(cName);
	}

	return ret;
    }
    private ClassRegistry() {
    }


    public static ClassRegistry getInstance() {
	if (instance == null) {
	    instance = new ClassRegistry();
	}

	return instance;
    }


    public void registerClass(String cName, Class object) {
	if (cName != null && object != null) {
	    registry.put(cName, object);
	}
    }


}
