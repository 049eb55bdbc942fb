/*
 * Holds per-language code generation options and lazily created code engines for the Java and C++
 * targets, both keyed by language name. The option models are fixed at construction, while engines
 * are made on demand by getEngine or createEngine and dropped by resetToDefault. load and save map
 * both maps to and from an XML node, and the library-path methods edit the path list of one
 * language's engine. The modified state combines this object's own flag with every option model
 * and engine, and changes are reported to an optional EventSink.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Management for code engine options.
 */
public class CodeEngineOptions implements Persistable {
	//
	// context information
	private ProjectModel projectProperties;
	public static final String CPP_LANGUAGE = "C++";
	public static final String JAVA_LANGUAGE = "Java";
	//
	//linking info
	private final HashMap optionsByLanguage = new HashMap();
	/**
	 * Maps language name to engine; filled only by createEngine and emptied by resetToDefault, so
	 * it holds at most one engine per language.
	 */
	private final HashMap enginesByName = new HashMap();
	private String defaultLanguage = JAVA_LANGUAGE;
	/**
	 * Own flag only; isModified also consults the option models and engines.
	 */
	private boolean modified;
	private EventSink listener;
	/**
	 * Read only in createEngine, where it is handed to each new engine's constructor.
	 */
	private LimitedFileSaver context;
	public static final String[] SUPPORTED_LANGUAGES = {JAVA_LANGUAGE, CPP_LANGUAGE};
	private Evaluator settings;
	private final Project2 projectHolder;
	public static final String XML_NODE_NAME = "OptionCodeGeneration";

	/**
	 * Registers a Java and a C++ options model, each pointed back at this object through setModel;
	 * no engine exists until one is requested.
	 */
	public CodeEngineOptions(Project2 projectHolder) {
		this.projectHolder = projectHolder;
		AbstractOptionsModel optionsModel;
		optionsModel = new JavaLanguageOption();
		optionsModel.setModel(this);
		optionsByLanguage.put(JAVA_LANGUAGE, optionsModel);
		optionsModel = new CppOptions();
		optionsModel.setModel(this);
		optionsByLanguage.put(CPP_LANGUAGE, optionsModel);
	}

	/**
	 * Add libraries that are not present yet.
	 * @return the added items, or null if there is no engine.
	 */
	public String[] addMissing(String[] selected, String language) {
		// getEngine may create the engine, but only while the project has a current file;
		// otherwise a missing engine gives null here.
		CodeEngineSetBase engine = getEngine(language);
		if (engine == null) {
			return null;
		}
		NamedItemList2 lib = engine.getLibraryPaths();
		Vector added = new Vector();
		for (int i = 0; i < selected.length; i++) {
			// Only names absent from the path list are created and reported. Example: paths {a},
			// selected {a, b} creates b and returns {b}.
			if (lib.findByName(selected[i]) == null) {
				lib.getOrCreate(selected[i]);
				added.add(selected[i]);
			}
		}
		return (String[]) added.toArray(new String[added.size()]);
	}

	/**
	 * Reset temporary data
	 */
	public void reset() {
		// Each step has its own guard, so a failing reset of defaults still lets the evaluator
		// settings be reset.
		try {
			resetToDefault();
		} catch (Throwable t) {
			Log.logThrowableError(t);
		}
		try {
			if (getSettings() != null) {
				getSettings().reset();
			}
		} catch (Throwable t) {
			Log.logThrowableError(t);
		}
	}

	public void clear() {
	}

	public static final boolean isDisabled() {
		return false;
	}

	/**
	 * Get engine settings of a language.
	 */
	public CodeGenerationSettings getEngineSettings(String languageName) {
		// The language must be one of the registered names, since the options lookup returns null
		// for any other.
		return getLanguageOptions(languageName).getOptions();
	}

	/**
	 * Obtain name of default target language.
	 */
	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setContext(LimitedFileSaver context) {
		this.context = context;
	}

	/**
	 * Set name of default target language.
	 */
	public void setDefaultLanguage(String defLang) {
		this.defaultLanguage = defLang;
	}

	/*
	 * Get code options interface for a language specified by its name.
	 */
	public AbstractOptionsModel getLanguageOptions(String language) {
		return (AbstractOptionsModel) optionsByLanguage.get(language);
	}

	public void r_setProjectProperties(ProjectModel projectProperties) {
		this.projectProperties = projectProperties;
	}

	public ProjectModel getProjectProperties() {
		return projectProperties;
	}

	public void apply() {
	}

	public Evaluator getSettings() {
		return settings;
	}

	/**
	 * Load data from XML. Every step is done so that an error in it
	 * does not affect the other steps.
	 */
	public void load(XmlElementWrapper node,app.ui.DefaultDiagramEditor context) {
		// Resetting first clears all engines, so the engines present afterwards come from the
		// CodeEngineSet node below; if reading the default language fails, the Java default set by
		// the reset stays.
		try {
			resetToDefault();
			setDefaultLanguage(node.getStringValue("defaultLanguage"));
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in reset CodeEngine options.");
		}
		try {
			XmlElementWrapper languageOptionsNode =
				node.getOrCreate("LanguageOption", 0);
			if (languageOptionsNode != null) {
				for (Iterator it = optionsByLanguage.entrySet().iterator();
						it.hasNext();) {
					Map.Entry mit = (Map.Entry) it.next();
					AbstractOptionsModel options =
						(AbstractOptionsModel) mit.getValue();
					// Each options model reads the child named by its kind; when no node comes
					// back, the model keeps the defaults set by the reset.
					XmlElementWrapper optionsNode = languageOptionsNode.getOrCreate(options.getKind(), 0);
					if (optionsNode != null) {
						options.readFrom(optionsNode);
					}
				}
			}
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in loading CodeEngine Language options.");
		}
		try {
			XmlElementWrapper engineSetNode = node.getOrCreate("CodeEngineSet", 0);
			if (engineSetNode != null) {
				for (Iterator it = engineSetNode.iterateNodes();
						it.hasNext();) {
					XmlElementWrapper engineNode =
						(XmlElementWrapper) it.next();
					// The language attribute selects which engine createEngine builds; a name
					// other than the two supported ones gives null and the node is skipped.
					String language = engineNode.getStringValue("language");
					CodeEngineSetBase engine =
						createEngine(language);
					if (engine != null) {
						engine.loadOptions(engineNode, context);
					}
				}
			}
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in reset CodeEngineSet.");
		}
	}

	/**
	 * Reports a newly created engine to the listener through onChange; without a listener nothing
	 * happens.
	 */
	private void notifyEngineAdded(CodeEngineSetBase newEngine) {
		EventSink listener = getListener();
		if (listener != null) {
			listener.onChange(newEngine);
		}
	}

	/**
	 * Create code engine with initial options settings for specific target language.
	 */
	public CodeEngineSetBase createEngine(String language) {
		CodeEngineSetBase engine = null;
		AbstractOptionsModel laguageOptions = getLanguageOptions(language);
		// Only the two supported language names produce an engine; any other name leaves engine
		// null, which is not stored, and the listener is notified in either case.
		if (JAVA_LANGUAGE.equals(language)) {
			engine = new JavaCodeGenerator(projectHolder, this.context, laguageOptions);
		} else if (CPP_LANGUAGE.equals(language)) {
			engine = new CppCodeEngineSet(projectHolder, this.context, laguageOptions);
		}
		if (engine != null) {
			// Creating again for the same language replaces the stored engine.
			enginesByName.put(language, engine);
		}
		notifyEngineAdded(engine);
		return engine;
	}

	/**
	 * Get the texts of the library paths of a language engine.
	 */
	public String[] getElementNames(String language) {
		// Returns null when no engine is available; otherwise an array holding one text per
		// library path, in the order toArray returns them.
		CodeEngineSetBase engine = getEngine(language);
		String[] result = null;
		if (engine != null) {
			TextProperty [] elements =
				engine.getLibraryPaths().toArray();
			int validElements = elements.length;
			Vector text = new Vector(validElements);
			for (int i = 0; i < validElements; i++) {
				text.add(elements[i].getText());
			}
			result = (String[]) text.toArray(
					new String[validElements]);
		}
		return result;
	}

	public void validate() {
		// Asks every existing engine to load the pending items of its generate item set; engines
		// that return no set are skipped.
		for (Iterator it = enginesByName.entrySet().iterator();it.hasNext();) {
			Map.Entry mit = (Map.Entry) it.next();
			ClassRegistry4 list = ((CodeEngineSetBase)
					mit.getValue()).getGenerateItemSet();
			if (list != null) {
				list.loadPending();
			}
		}
	}

	public void setSettings(Evaluator settings) {
		this.settings = settings;
	}

	/**
	 * Reset engines and options.
	 */
	public void resetToDefault() {
		// Each options model is reinitialized under its own guard so one failure does not stop the
		// rest; the engines are then dropped without notifying the listener, to be recreated by a
		// later getEngine or load.
		setDefaultLanguage(JAVA_LANGUAGE);
		for (Iterator it = optionsByLanguage.entrySet().iterator();
				it.hasNext();) {
			Map.Entry mit = (Map.Entry) it.next();
			try {
					((AbstractOptionsModel) mit.getValue()).initialize();
			} catch (Throwable t) {
				Log.logThrowableError(t);
			}
		}
		enginesByName.clear();
	}

	public static final boolean isSupported() {
		return true;
	}

	/**
	 * Check whether the specified engine exist.
	 */
	public boolean hasEngine(String language) {
		// True only for engines already created; unlike getEngine this never creates one.
		return enginesByName.containsKey(language);
	}

	public EventSink getListener() {
		return listener;
	}

	/**
	 * Remove unselected libraries and add missing selected ones.
	 * @param selected library names that should be kept.
	 */
	public boolean removeUnselected(String[] selected, String language) {
		// Works in three passes: snapshot all current paths, then create each missing selected
		// name and strike found ones from the snapshot, then remove what is left. Example: paths
		// {a, b}, selected {b, c} creates c, removes a and leaves {b, c}. Returns true whenever an
		// engine exists, even if nothing changed.
		boolean result = false;
		CodeEngineSetBase engine = getEngine(language);
		if (engine != null) {
			NamedItemList2 lib =
				engine.getLibraryPaths();
			Vector contains = new Vector();
			TextProperty[] items = lib.toArray();
			for (int i = items.length - 1; i >= 0; i--) {
				contains.add(items[i]);
			}
			for (int i = 0; i < selected.length; i++) {
				TextProperty finded =
					lib.findByName(selected[i]);
				if (finded == null) {
					lib.getOrCreate(selected[i]);
				} else {
					contains.remove(finded);
				}
			}
			for (Iterator it = contains.iterator(); it.hasNext();) {
				TextProperty remove =
					(TextProperty) it.next();
				lib.remove(remove);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Whether the options or any engine were modified.
	 */
	public boolean isModified() {
		// Checks this flag, then the option models, then the engines, stopping at the first true;
		// each loop condition ends its scan as soon as result turns true.
		boolean result = modified;
		if (result) {
			return result;
		}
		for (Iterator it = optionsByLanguage.entrySet().iterator();
				it.hasNext() && !result;) {
			Map.Entry mit = (Map.Entry) it.next();
			result = ((AbstractOptionsModel) mit.getValue()).isChanged();
		}
		if (result) {
			return result;
		}
		for (Iterator it = enginesByName.entrySet().iterator();
				it.hasNext() && !result;) {
			Map.Entry mit = (Map.Entry) it.next();
			result = ((CodeEngineSetBase) mit.getValue()).isChanged();
		}
		return result;
	}

	public void setListener(EventSink listener) {
		this.listener = listener;
	}

	/**
	 * Get the code options view of a language.
	 */
	public ReverseAssociationSettings getCodeOptions(String language) {
		// Precondition: the language must be registered, because the options lookup returns null
		// for other names and getView would then fail.
		AbstractOptionsModel laguageOptions = getLanguageOptions(language);
		return laguageOptions.getView();
	}

	/**
	 * Pushes the same flag to every options model through apply and to every engine that exists
	 * now; engines created later are not touched.
	 */
	public void setModified(boolean modified) {
		this.modified = modified;
		for (Iterator it = optionsByLanguage.entrySet().iterator();
				it.hasNext();) {
			Map.Entry mit = (Map.Entry) it.next();
			((AbstractOptionsModel) mit.getValue()).apply(modified);
		}
		for (Iterator it = enginesByName.entrySet().iterator();
				it.hasNext();) {
			Map.Entry mit = (Map.Entry) it.next();
			((CodeEngineSetBase) mit.getValue()).setModified(modified);
		}
	}

	/**
	 * Get the engine of a language, creating it when a project file exists.
	 */
	public CodeEngineSetBase getEngine(String language) {
		CodeEngineSetBase engine =
			(CodeEngineSetBase) enginesByName.get(language);
		File projectFile = projectHolder.getCurrentFile();
		// An engine is built only when it is missing and the project has a current file; without a
		// file a missing engine stays null.
		if (projectFile !=  null && engine == null) {
			//
			// check engine only if all required data are present
			createEngine(language);
			engine = (CodeEngineSetBase)
				enginesByName.get(language);
			// The working directory is a src folder beside the project file, created if absent and
			// set by its canonical path. Example: a project file inside folder demo gives
			// demo/src.
			File root = projectFile.getParentFile();
			File srcFolder = new File(root, "src");
			//
			// create source folder on the fly
			srcFolder.mkdirs();
			// A failure here is logged and the engine is still returned.
			try {
				engine.setWorkingDir(srcFolder.getCanonicalPath());
			} catch (Exception ex) {
				Log.logThrowableError(ex);
			}
		}
		return engine;
	}

	/**
	 * Specify name of element in model of xml description.
	 * @return <code>OptionCodeGeneration</code> string.
	 */
	public String getXMLNodeName() {
		return XML_NODE_NAME;
	}
	/**
	 * Fire property changed event.
	 */
	void firePropertyChange(String name,
			Object oldValu,Object newValue) {
		// Forwards the change to the listener's onEvent when one is set; otherwise the event is
		// dropped.
		EventSink listener = getListener();
		if (listener != null) {
			listener.onEvent(name, oldValu,newValue);
		}
	}

	public LimitedFileSaver getContext() {
		return context;
	}
	/**
	 * Save default language, language options and code engines to XML.
	 */
	public void save(XmlElementWrapper modelNode,SimpleElement context) {
		// Mirrors load: the defaultLanguage attribute, then one child per options kind under
		// LanguageOption, then one child per engine type name under CodeEngineSet. Each step has
		// its own guard, so an error is logged and reported to context without stopping later
		// steps.
		try {
			modelNode.setAttribute2("defaultLanguage", getDefaultLanguage());
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in saving CodeEngine options.");
		}
		try {
			XmlElementWrapper optionsNode =
				modelNode.getOrCreateNamed("LanguageOption", true);
			for (Iterator it = optionsByLanguage.entrySet().iterator();
					it.hasNext();) {
				Map.Entry mit = (Map.Entry) it.next();
				AbstractOptionsModel options = (AbstractOptionsModel) mit.getValue();
				XmlElementWrapper newNode = optionsNode.getOrCreateNamed(options.getKind(), true);
				options.writeTo(newNode);
			}
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in saving CodeEngine Language options.");
		}
		try {
			XmlElementWrapper engineSetNode = modelNode.getOrCreateNamed("CodeEngineSet", true);
			for (Iterator it = enginesByName.entrySet().iterator();it.hasNext();) {
				Map.Entry mit = (Map.Entry) it.next();
				CodeEngineSetBase codeEngineSet = (CodeEngineSetBase)mit.getValue();
				XmlElementWrapper engine = engineSetNode.getOrCreateNamed(codeEngineSet.getTypeName(), true);
				codeEngineSet.save(engine, context);
			}
		} catch (Throwable t) {
			Log.logThrowableError(t);
			context.append("Error in saving CodeEngineSet.");
		}
	}
	/**
	 * Remove selected libraries.
	 * @param selected library names that should be removed.
	 * @return names of the removed libraries.
	 */
	public String[] addSelected(String[] selected, String language) {
		String[] result = null;
		CodeEngineSetBase engine = getEngine(language);
		if (engine != null) {
			NamedItemList2 lib =
				engine.getLibraryPaths();
			Vector added = new Vector();
			// Each selected name present in the path list is removed and reported; absent names
			// are ignored. Example: paths {a, b}, selected {b, x} removes b and returns {b}.
			// Returns null when no engine is available.
			for (int i = 0; i < selected.length; i++) {
				TextProperty finded = lib.findByName(selected[i]);
				if (finded != null) {
					added.add(selected[i]);
					lib.remove(finded);
				}
			}
			result = (String[]) added.toArray(new String[added.size()]);
		}
		return result;
	}

	public void reset2() {
	}
}
