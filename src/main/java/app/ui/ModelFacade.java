/*
 * Offers static helpers for checking and formatting model element names and signatures, all routed
 * through one shared instance. Name validity and formatting calls go to a ClassStatementHandler,
 * while name-use checks and display names go to a StateParser. Each helper object, including the
 * store and settings, is created on first request and then kept. Both handlers receive the facade
 * itself.
 */
package app.ui;

public class ModelFacade {
	private StateParser registry;
	private ClassStatementHandler nameFormatter;
	private GrammarParser store;
	private NameGeneratorVisitor settings;

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private ModelFacade() {

	}

	public ClassStatementHandler getNameFormatter() {
		if (nameFormatter == null) {
			nameFormatter = new ClassStatementHandler(this);
		}
		return nameFormatter;
	}

	/**
	 * Returns whatever StateParser.parseStateStatement answers for this name within the owner.
	 */
	public static boolean isNameUsed(String name, ModelElement5 owner) {
		return getInstance().getRegistry().parseStateStatement(name, owner);
	}

	public static boolean isValidName(String rawName, ModelElement5 element) {
		return getInstance().getNameFormatter().parseClassStatement(rawName, element);
	}

	public NameGeneratorVisitor getSettings() {
		if (settings == null) {
			settings = new NameGeneratorVisitor();
		}
		return settings;
	}

	public static String formatType(ModelElement5 element, boolean brief) {
		return getInstance().getNameFormatter().getStatementText(element, brief);
	}

	public static String formatName(ModelElement5 element, boolean brief, boolean fully, boolean init) {
		return getInstance().getNameFormatter().formatAttribute(element, brief, fully, init);
	}

	public static String getDisplayName(ModelElement5 element) {
		return getInstance().getRegistry().getStateStatement(element);
	}

	public static String formatSignature(ModelElement5 element, boolean hideOwner, boolean hideName, boolean showReturn, boolean hideParametersTypes, boolean hideParametersNames) {
		return getInstance().getNameFormatter().formatSignature(element, hideOwner, hideName, showReturn, hideParametersTypes,
				hideParametersNames);
	}

	public StateParser getRegistry() {
		if (registry == null) {
			registry = new StateParser(this);
		}
		return registry;
	}

	public GrammarParser getStore() {
		if (store == null) {
			store = new GrammarParser();
		}
		return store;
	}

	/**
	 * Singleton access point.
	 * @return the shared instance, created on first use
	 */
	public static ModelFacade getInstance() {
		if (instance == null) {
			instance = new ModelFacade();
		}
		return instance;
	}

	/**
	 * Stays null until the first getInstance call creates the shared instance.
	 */
	private static ModelFacade instance;
}
