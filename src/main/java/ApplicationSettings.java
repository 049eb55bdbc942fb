/**
 * The general application settings.
 */
public class ApplicationSettings extends ObservableConfig implements ToolBarConstants {

	/**
	 * Starts as "en" here, and the constructor does not assign it again, so "en" holds until
	 * setLanguage is called.
	 */
	private String language = "en";

	private boolean checkUpdates;
	private boolean showToolbar;
	private boolean confirmExit;

	private int layoutMode;
	private boolean showSidebar;
	private boolean autoLoad;
	private boolean autoBackup;
	private boolean autoOpen;
	private boolean readOnly;
	private boolean showLineNumbers;

	private String lookAndFeelClass;
	private String alternateLookAndFeel;
	private String themeName;
	/**
	 * Picks which look-and-feel field getActiveLookAndFeel reads and setLookAndFeel writes. The
	 * value 2 means alternateLookAndFeel, and any other value means lookAndFeelClass. The
	 * constructor starts it at 1.
	 */
	private int mode;

	private boolean showStartup;
    private int maxUndo;
    
    private int recentCount;
    private int threshold;
    private int maxLength;
    
    private String defaultPath;
    private String templateName;

    private long autoSaveInterval;
    private boolean compact;
    private String customText;
    
    
    private boolean debugMode;
    
    private boolean showTips;

    private String iconPath;
    private String displayName;
    private boolean expanded;
    
    /**
     * Read only through getDescription2. getDescription ignores this field and returns the literal
     * "General".
     */
    private String description;

    
	public boolean isAutoOpen() {
		return autoOpen;
	}

	public boolean isShowToolbar() {
		return showToolbar;
	}

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;

		// Setters in this class store the value first and fire a change only while the notifying
		// flag is set.
		if (notifying)
			super.fireChanged();
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Looks up the translation whose file name equals themeName, and returns null when none
	 * matches.
	 */
	public LanguageFile findTheme() {
		LanguageFile result = null;
		TranslationManager tm = TranslationManager.getInstance();
		// The loop below compares themeName against getFileName with equals. It is exact and
		// case-sensitive, and a null themeName matches no entry.
		LanguageFile[] handles = tm.getTranslations();
		// When the manager returns no list, themeName is kept as it is.
		if (handles != null) {
			for (int i = 0; i < handles.length; i++) {
				if (handles[i].getFileName().equals(themeName)) {
					result = handles[i];
					break;
				}
			}
			// clears the stored name when no match is found
			if (result == null)
				setThemeName("");
			
			// An unmatched themeName has already been reset to "" here. A later call that again
			// finds no match stores "" once more and, while notifying is set, fires another
			// change.
			return result;
		}
		return result;
	}

	/**
	 * findTheme also calls this with an empty string when no translation matches. That reset
	 * reaches listeners like any other change.
	 */
	public void setThemeName(final String themeName) {
		this.themeName = themeName;

		if (notifying)
			super.fireChanged();
	}

	public void setShowStartup(final boolean showStartup) {
		this.showStartup = showStartup;

		if (notifying)
			super.fireChanged();
	}

	public int getThreshold() {
		return threshold;
	}

	public void setAutoOpen(final boolean autoOpen) {
		this.autoOpen = autoOpen;

		if (notifying)
			super.fireChanged();
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setAutoBackup(final boolean autoBackup) {
		this.autoBackup = autoBackup;

		if (notifying)
			super.fireChanged();
	}

	public void setReadOnly(final boolean readOnly) {
		this.readOnly = readOnly;

		if (notifying)
			super.fireChanged();
	}

	public void setShowLineNumbers(final boolean showLineNumbers) {
		this.showLineNumbers = showLineNumbers;

		if (notifying)
			super.fireChanged();
	}

	public void setIconPath(final String iconPath) {
		this.iconPath = iconPath;

		if (notifying)
			super.fireChanged();
	}

	public void setExpanded(final boolean expanded) {
		this.expanded = expanded;

		if (notifying)
			super.fireChanged();
	}

	public String getActiveLookAndFeel() {
		// Mode 2 selects the alternate look and feel. Every other mode, including the default 1,
		// uses lookAndFeelClass.
		if (getMode() == 2)
			return getAlternateLookAndFeel();
		else
			return getLookAndFeelClass();
	}

	/**
	 * Returns a fixed literal whatever setDescription stored. getDescription2 returns the stored
	 * text.
	 */
	public String getDescription() {
		return "General";
	}

	public String getCustomText() {
		return customText;
	}

	public boolean isShowSidebar() {
		return showSidebar;
	}

	/**
	 * Returns the same literal as getDescription, so title and description text are always
	 * "General".
	 */
	public String getTitle() {
		return "General";
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Unlike setAlternateLookAndFeel, this stores any string, null included, with no check against
	 * AppConstants.KNOWN_THEMES.
	 */
	public void setLookAndFeelClass(final String lookAndFeelClass) {
		this.lookAndFeelClass = lookAndFeelClass;

		if (notifying)
			super.fireChanged();
	}

	public void setMaxLength(final int maxLength) {
		this.maxLength = maxLength;
		if (notifying)
			super.fireChanged();
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
		if (notifying)
			super.fireChanged();
	}

	public int getRecentCount() {
		return recentCount;
	}

	public void setAlternateLookAndFeel(final String alternateLookAndFeel) {
		// A value not listed in AppConstants.KNOWN_THEMES is dropped without an event, and the
		// previous value stays in place.
		if (isKnownTheme(alternateLookAndFeel)) {
			this.alternateLookAndFeel = alternateLookAndFeel;

			if (notifying)
				super.fireChanged();
		}
	}

	public boolean isShowTips() {
		return showTips;
	}

	public void setConfirmExit(final boolean confirmExit) {
		this.confirmExit = confirmExit;
		if (notifying)
			super.fireChanged();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setShowSidebar(final boolean showSidebar) {
		this.showSidebar = showSidebar;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Stores only the number. Switching mode copies nothing between lookAndFeelClass and
	 * alternateLookAndFeel. It only changes which of the two getActiveLookAndFeel returns and
	 * which one setLookAndFeel writes.
	 */
	public void setMode(final int mode) {
		this.mode = mode;

		if (notifying)
			super.fireChanged();
	}

	public long getAutoSaveInterval() {
		return autoSaveInterval;
	}

	public void setLayoutMode(final int layoutMode) {
		this.layoutMode = layoutMode;

		if (notifying)
			super.fireChanged();
	}

	public String getDefaultPath() {
		return defaultPath;
	}

	public void setLanguage(final String language) {
		this.language = language;

		if (notifying)
			super.fireChanged();
	}

	public void setMaxUndo(final int maxUndo) {
		this.maxUndo = maxUndo;

		if (notifying)
			super.fireChanged();
	}

	public void setDefaultPath(final String defaultPath) {
		this.defaultPath = defaultPath;

		if (notifying)
			super.fireChanged();
	}

	/**
	 * Exact, case-sensitive match against the known list. A null argument never equals a non-null
	 * entry.
	 */
	private boolean isKnownTheme(final String lookAndFeelClass) {
		boolean result = false;

		// The scan stops at the first equal entry. If KNOWN_THEMES is empty, every value is
		// rejected and setAlternateLookAndFeel never changes the field.
		for (int i = 0; i < AppConstants.KNOWN_THEMES.length; i++) {
			if (AppConstants.KNOWN_THEMES[i].equals(lookAndFeelClass)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public void setCompact(final boolean compact) {
		this.compact = compact;

		if (notifying)
			super.fireChanged();
	}

	public void setShowTips(final boolean showTips) {
		this.showTips = showTips;

		if (notifying)
			super.fireChanged();
	}

	/**
	 * Returns the stored alternate value even when mode is not 2. Callers that want the look and
	 * feel in effect should use getActiveLookAndFeel.
	 */
	public String getAlternateLookAndFeel() {
		return alternateLookAndFeel;
	}

	public boolean isCompact() {
		return compact;
	}

	public String getThemeName() {
		return themeName;
	}

	public String getLookAndFeelClass() {
		return lookAndFeelClass;
	}

	public int getMode() {
		return mode;
	}

	public void setShowToolbar(final boolean showToolbar) {
		this.showToolbar = showToolbar;
		if (notifying)
			super.fireChanged();
	}

	public void setTemplateName(final String templateName) {
		this.templateName = templateName;

		if (notifying)
			super.fireChanged();
	}

	public void setDescription(final String description) {
		this.description = description;

		if (notifying)
			super.fireChanged();
	}

	public boolean isAutoLoad() {
		return autoLoad;
	}

	/**
	 * Stores any long, zero and negative values included, with no range check. After construction
	 * the value is 600000.
	 */
	public void setAutoSaveInterval(final long interval) {
		this.autoSaveInterval = interval;

		if (notifying)
			super.fireChanged();
	}

	public boolean isShowStartup() {
		return showStartup;
	}

	/**
	 * No bound is applied here. The constructor default is 10.
	 */
	public void setRecentCount(final int recentCount) {
		this.recentCount = recentCount;

		if (notifying)
			super.fireChanged();
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setThreshold(final int threshold) {
		this.threshold = threshold;

		if (notifying)
			super.fireChanged();
	}

	public int getMaxUndo() {
		return maxUndo;
	}

	public void setCheckUpdates(final boolean checkUpdates) {
		this.checkUpdates = checkUpdates;

		if (notifying)
			super.fireChanged();
	}

	public int getLayoutMode() {
		return layoutMode;
	}

	/**
	 * Returns the description field, which the constructor sets to "", so this is never null
	 * unless setDescription(null) is called.
	 */
	public String getDescription2() {
		return description;
	}

	/**
	 * Example: with mode 1, setLookAndFeel("X") stores X in lookAndFeelClass. With mode 2, the
	 * same call reaches setAlternateLookAndFeel, which keeps the old value unless X is in
	 * KNOWN_THEMES.
	 */
	public void setLookAndFeel(String look) {
		// Routes by the same mode test as getActiveLookAndFeel, so in mode 2 a class name outside
		// the known list is ignored.
		if (this.getMode() == 2)
			setAlternateLookAndFeel(look);
		else
			setLookAndFeelClass(look);
	}

	public boolean isConfirmExit() {
		return confirmExit;
	}

	public String getTemplateName() {
		return templateName;
	}

	public boolean isCheckUpdates() {
		return checkUpdates;
	}

	public boolean isShowLineNumbers() {
		return showLineNumbers;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setAutoLoad(final boolean autoLoad) {
		this.autoLoad = autoLoad;
		if (notifying)
			super.fireChanged();
	}

	/**
	 * Returns "en" until setLanguage stores another value. The setter accepts any string, null
	 * included.
	 */
	public String getLanguage() {
		return language;
	}

	public void setCustomText(final String customText) {
		this.customText = customText;
		if (notifying)
			super.fireChanged();
	}

	public boolean isAutoBackup() {
		return autoBackup;
	}

	/**
	 * Protected, so instances come only from subclasses or from this package.
	 */
	protected ApplicationSettings() {
		// The fields below are assigned directly rather than through the setters. Constructing the
		// object therefore fires no change events, whatever notifying holds.
		super();

		// These values hold until other values are set. With mode 1, getActiveLookAndFeel returns
		// the Metal class.
		layoutMode = 2;
		showSidebar = true;
		recentCount = 10;
		threshold = 50;
		showToolbar = true;
		readOnly = false;
		// Empty strings rather than null are used for the text settings here, so their getters
		// return "" on a fresh instance.
		defaultPath = "";
		autoLoad = true;
		autoBackup = true;
		showTips = true;
		lookAndFeelClass = "javax.swing.plaf.metal.MetalLookAndFeel";
		// Assigned directly, so unlike a value passed to setAlternateLookAndFeel it is not checked
		// against AppConstants.KNOWN_THEMES.
		alternateLookAndFeel = "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel";
		showStartup = true;
		maxUndo = 10;
		autoOpen = true;
		checkUpdates = true;
		showLineNumbers = true;
		templateName = "";
		description = "";
		debugMode = false;
		customText = "";
		displayName = "";
		maxLength = 0;
		iconPath = "";
		compact = false;
		expanded = true;
		// 1000 * 60 * 10 = 600000. The product is evaluated in int, which holds it, and then
		// widened to long.
		autoSaveInterval = 1000 * 60 * 10;
		// Together with the two class names above, this makes getActiveLookAndFeel return
		// lookAndFeelClass on a fresh instance. A later setMode(2) switches it to the alternate
		// class.
		mode = 1;
		// Starts empty, so findTheme on a fresh instance matches only a translation whose file
		// name equals "". Otherwise it sets "" again and returns null.
		themeName = "";
		confirmExit = true;
	}
}
