/*
 * Lazily created singleton that scores an element CHOICE_SELECTED (1) when JavaClassDeclarer
 * reports it as a Java interface and CHOICE_NONE (0) otherwise; isSelected tests a score against
 * CHOICE_SELECTED.
 */
package app.ui;

public class ChoiceSingleton implements NodeMetric {
	private static ChoiceSingleton instance;
	public final static int CHOICE_NONE = 0;
	public final static int CHOICE_SELECTED = 1;

	public boolean isSelected(int aChoice) {
		return aChoice == CHOICE_SELECTED;
	}

	private ChoiceSingleton() {
	}

	public static ChoiceSingleton getInstance() {
		if (instance == null) {
			instance = new ChoiceSingleton();
		}
		return instance;
	}

	public int measure(ModelElement5 element) {
		if (JavaClassDeclarer.isJavaInterface(element)) {
			return CHOICE_SELECTED;
		}
		{
			return CHOICE_NONE;
		}
	}
}
