package app.ui;

public class TransitionElementDefaults extends ComponentFactory4 {
	private LanguageManager factory = LanguageManager.getInstance();
	static Class transitionClass;

	/**
	 * Sets up the "Transition" element type: its arrow head, translated name, figure class
	 * name and two new end handlers (DefaultSettingsPanel routers). A missing model class raises NoClassDefFoundError here.
	 */
	public TransitionElementDefaults() {
		super("Transition");
		getSettings().setEndHandle(new ArrowHead(2));
		this.setName(factory.translate("Transition"));
		this.setFigureClassName((transitionClass == null ? (transitionClass = loadClass("app.ui.MainFrameWindow")) : transitionClass).getName());
		this.setPrimaryEnd(new DefaultSettingsPanel());
		this.setSecondaryEnd(new DefaultSettingsPanel());
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
