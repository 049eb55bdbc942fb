/*
 * A lazily created singleton holding a Hashtable from shape name to animator Class; create looks
 * the class up and builds a new animator by reflection on every call.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Process-wide map from shape names to the animator classes of those shapes. An animator class
 * needs a public constructor taking the DiagramShape it animates.
 */
public class ClassRegistry3 {
	private final Hashtable animators = new Hashtable();
	private static ClassRegistry3 instance = null;

	private ClassRegistry3() {
	}

	public static ClassRegistry3 getInstance() {
		// The instance is built on the first call and reused afterwards.
		if (instance == null) {
			instance = new ClassRegistry3();
		}
		return instance;
	}

	/**
	 * Returns a new animator for the shape, or null when none is registered under the name.
	 */
	public ShapeAnimator create(String shapeName, DiagramShape shape) throws Exception {
		// A null name returns null here before any lookup, as a Hashtable throws
		// NullPointerException on null keys.
		Class c = (shapeName == null) ? null : (Class) animators.get(shapeName);
		if (c == null) {
			return null;
		}
		// Reflection failures, such as a missing constructor or one that throws, reach the caller
		// as exceptions; a class that is not a ShapeAnimator fails at the cast.
		return (ShapeAnimator) c.getConstructor(new Class[] { DiagramShape.class }).newInstance(new Object[] { shape });
	}
}
