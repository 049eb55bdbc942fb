package app.ui;

public class TransitionElementDefaults extends ComponentFactory4 {
	private LanguageManager factory = LanguageManager.getInstance();
	static Class transitionClass;

	/**
	 * Sets up the "Transition" element type: its arrow head, translated display name, model class
	 * name and two new settings panels. A missing model class raises NoClassDefFoundError here.
	 */
	public TransitionElementDefaults() {
		super("Transition");
		getShapeSettings().setArrowHead(new ArrowHead(2));
		this.setDisplayName(factory.translate("Transition"));
		this.setModelClassName((transitionClass == null ? (transitionClass = loadClass("v.C07392")) : transitionClass).getName());
		this.setPropertiesPanel(new DefaultSettingsPanel());
		this.setDefaultsPanel(new DefaultSettingsPanel());
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
