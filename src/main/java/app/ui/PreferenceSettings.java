/*
 * Holds the "General" user preferences as plain fields, each read by a getter and changed by a
 * setter that stores the value and then calls the inherited notifyChanged. The active look and
 * feel lives in one of two fields, and updateMode picks which one getLookAndFeel reads and
 * setLookAndFeel writes. Theme class names are checked against Configurable2.themeClasses before
 * they are stored, and findTheme turns the stored themeName into a matching WordDictionary. The
 * protected constructor fills in the defaults.
 */
package app.ui;

// real implementation of settings
public class PreferenceSettings extends ObservableModel implements LayoutConstants {
	/**
	 * Every setter notifies observers only while the inherited enabled flag is set. The
	 * constructor assigns fields directly, so building the defaults sends no notification.
	 */
	private String lookAndFeelName;
	private String statusText;
	private boolean tipsEnabled;
	private boolean animated;
	private boolean showSplash;
	private boolean confirmDelete;
	private boolean compactMode;
	private String styleSheet;
	/**
	 * The constructor never assigns locale, so this field initializer is the only default it gets.
	 */
	private String locale = "en";
    private long timeoutMillis;
	private boolean antialias;
	private String themeName;
	private boolean highlightSelection;
	private int gridSize;
	private boolean panelVisible;
	/**
	 * Backs getUndoLimit and setUndoLimit; defaults to 10.
	 */
	private int moveIncrement;
    private boolean scrollbars;
	private int maxRecent;
	private String prefix;
    private String userName;
    private boolean wrapLines;
    private int indentSize;
    private boolean autoBackup;
    private String iconPath;
    /**
     * After construction only setTheme writes this field, and setTheme stores only names that
     * isKnownTheme accepts.
     */
    private String themeClass;
    /**
     * A value of 2 makes themeClass the active look and feel; any other value uses
     * lookAndFeelName. Defaults to 1.
     */
    private int updateMode;
    private boolean snapEnabled;
    private String author;
    private boolean autoSaveEnabled;
    private int historySize;
    private boolean autoSave;
    
    public boolean isPanelVisible() {
    	return panelVisible;
    }
    
    public boolean isConfirmDelete() {
		return confirmDelete;
	}
    /**
     * Like every setter here, this stores whatever it is given, null included, without checking
     * it.
     */
    public void setUserName(String name) {
    	userName = name;
    	if (enabled) {
    		super.notifyChanged();
    	}
    }
    public boolean isWrapLines() {
		return wrapLines;
	}
	/**
	 * The first language whose file name equals themeName wins. With no match the stored name is
	 * cleared, which notifies when enabled. A null list returns null and leaves the name
	 * unchanged.
	 */
	public WordDictionary findTheme() {
		// find the entry whose file name matches the stored name
		WordDictionary retVal = null;
		WordDictionary[] themes = LanguageManager.getInstance().getLanguages();
		if (themes != null) {
			for (int ii = 0; ii < themes.length; ii++) {
				// The comparison is exact and case-sensitive. A null themeName equals no file
				// name, so it ends in the no-match branch below.
				if (themes[ii].getFileName().equals(themeName)) {
					retVal = themes[ii];
					break;
				}
			}
			// clear the stored name when no match is found
			if (retVal == null) {
				// Going through setThemeName rather than assigning the field keeps observers
				// informed. For example, if themeName names a file that no listed language has,
				// the name is cleared and, when enabled, a change is sent.
				setThemeName("");
			}
		}
		return retVal;
	}
	public void setThemeName(String value) {
		themeName = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public void setAntialias(boolean value) {
		antialias = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public int getGridSize() {
		return gridSize;
	}
	public void setPanelVisible(boolean value) {
		panelVisible = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public int getMaxRecent() {
		return maxRecent;
	}
	public void setShowSplash(boolean value) {
		showSplash = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public void setCompactMode(boolean value) {
		compactMode = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public void setHighlightSelection(boolean value) {
		highlightSelection = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public void setIconPath(String value) {
    	iconPath = value;
    	if (enabled) {
    		super.notifyChanged();
    	}
	}
    public void setWrapLines(boolean value) {
    	wrapLines = value;
    	if (enabled) {
    		super.notifyChanged();
    	}
    }
    // returns the selected look & feel for whatever update mode
	public String getLookAndFeel() {
		// Example: with the default updateMode of 1 this returns lookAndFeelName, the Metal class
		// name. After setUpdateMode(2) it returns themeClass instead.
		if (getUpdateMode() == 2) {
			return getThemeClass();
		}
		else {
			return getLookAndFeelNameValue();
		}
	}
	public String getStatusText() {
		return statusText;
	}
	public boolean isSnapEnabled() {
		return snapEnabled;
	}
    public String getUserName() {
    	return userName;
    }
	public void setLookAndFeelName(String value) {
		lookAndFeelName = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public void setMaxRecent(int maxRecent) {
		this.maxRecent = maxRecent;
		if (enabled) {
			super.notifyChanged();
		}
	}
    public void setScrollbars(boolean scrollbars) {
    	this.scrollbars = scrollbars;
    	if (enabled) {
    		super.notifyChanged();
    	}
	}
	public int getUndoLimit() {
		return moveIncrement;
	}
	// only accepts known theme class names
	public void setTheme(String theme) {
		// An unknown name changes nothing and sends no notification, and the caller is not told
		// that the value was rejected.
		if (isKnownTheme(theme)) {
			themeClass = theme;
			if (enabled) {
				super.notifyChanged();
			}
		}
	}
	public boolean isAutoSave() {
		return autoSave;
	}
	public void setAutoSaveEnabled(boolean value) {
		autoSaveEnabled = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public boolean isCompactMode() {
		return compactMode;
	}
	public void setSnapEnabled(boolean value) {
		snapEnabled = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	/**
	 * Any int is accepted, but only 2 changes behaviour. Switching modes does not copy the value
	 * across, so getLookAndFeel may then return whatever the other field last held.
	 */
	public void setUpdateMode(int value) {
		updateMode = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public long getTimeoutMillis() {
		return timeoutMillis;
	}
	public void setIndentSize(int indentSize) {
		this.indentSize = indentSize;
		if (enabled) {
			super.notifyChanged();
		}
	}
    
    public String getStyleSheet() {
		return styleSheet;
	}
    
	public void setLocale(String locale) {
		this.locale = locale;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	public void setHistorySize(int historySize) {
		this.historySize = historySize;
		if (enabled) {
			super.notifyChanged();
		}
	}

	// returns the title for this preference
    public String getTitle() {
        // getKey returns the same string, so the title and the persistence key stay the same.
        return "General";
    }
    
	public void setStyleSheet(String styleSheet) {
		this.styleSheet = styleSheet;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	/**
	 * Exact, case-sensitive match against Configurable2.themeClasses; a null theme never matches.
	 */
	private boolean isKnownTheme(String theme) {
		boolean retVal = false;
		// This is a linear scan that stops at the first equal entry. Calling equals on each array
		// entry, not on theme, is what lets a null theme return false.
		for (int ii = 0; ii < Configurable2.themeClasses.length; ii++) {
			if (Configurable2.themeClasses[ii].equals(theme)) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}
	public void setAutoBackup(boolean autoBackup) {
    	this.autoBackup = autoBackup;
    	if (enabled) {
    		super.notifyChanged();
    	}
	}

	public String getAuthor() {
		return author;
	}

	public void setAutoSave(boolean value) {
		autoSave = value;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
    public String getThemeClass() {
		return themeClass;
	}
	public boolean isAutoBackup() {
		return autoBackup;
	}

	public String getThemeNameValue() {
		return themeName;
	}

	public String getLookAndFeelNameValue() {
		return lookAndFeelName;
	}
	
	public int getUpdateMode() {
		return updateMode;
	}
	public void setConfirmDelete(boolean confirmDelete) {
		this.confirmDelete = confirmDelete;
		if (enabled) {
			super.notifyChanged();
		}
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	public void setAuthor(String author) {
		this.author = author;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
    public boolean isAnimated() {
		return animated;
	}
	public void setTimeoutMillis(long timeout) {
		timeoutMillis = timeout;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public boolean isAntialias() {
		return antialias;
	}
	public void setUndoLimit(int undoLimit) {
		this.moveIncrement = undoLimit;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	public String getIconPath() {
		return iconPath;
	}
	public void setGridSize(int size) {
		gridSize = size;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	public int getHistorySize() {
		return historySize;
	}
	
	public void setTipsEnabled(boolean tipsEnabled) {
		this.tipsEnabled = tipsEnabled;
		if (enabled) {
			super.notifyChanged();
		}
	}
	
	public int getIndentSize() {
		return indentSize;
	}
	/**
	 * In mode 2 a class name that is not a known theme is dropped without error, leaving
	 * themeClass unchanged.
	 */
	public void setLookAndFeel(String classname) {
		// This uses the same updateMode test as getLookAndFeel, so in mode 1 a value set here is
		// read back unchanged. In mode 2 that holds only for known theme classes.
		if (getUpdateMode() == 2) {
			setTheme(classname);
		}
		else {
			setLookAndFeelName(classname);
		}
	}
	public boolean isAutoSaveEnabled() {
		return autoSaveEnabled;
	}
	public String getPrefix() {
		return prefix;
	}
	public boolean isTipsEnabled() {
		return tipsEnabled;
	}
	public boolean isHighlightSelection() {
		return highlightSelection;
	}
	public boolean isScrollbars() {
		return scrollbars;
	}
	public void setAnimated(boolean animated) {
		this.animated = animated;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public String getLocale() {
		return locale;
	}
	public void setStatusText(String v) {
		statusText = v;
		if (enabled) {
			super.notifyChanged();
		}
	}
	public boolean isShowSplash() {
		return showSplash;
	}
	// the key that identifies this element for persistence
	public String getKey() {
		return "General";
	}
	/**
	 * Being protected, this can only be called from this package or a subclass. Defaults include
	 * gridSize 50, historySize 10, undo limit 10, indentSize 2 and maxRecent 0.
	 */
	protected PreferenceSettings() {
		indentSize = 2;
		snapEnabled = true;
		moveIncrement = 10;
		gridSize = 50;
		confirmDelete = true;
		compactMode = false;
		styleSheet = "";
		animated = true;
		showSplash = true;
		autoSave = true;
		// use the default
		lookAndFeelName = "javax.swing.plaf.metal.MetalLookAndFeel";
		// This is assigned directly and never passes through isKnownTheme. While updateMode is 1,
		// getLookAndFeel does not read it.
		themeClass = "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel";
		antialias = true;
		historySize = 10;
		panelVisible = true;
		tipsEnabled = true;
		highlightSelection = true;
		prefix = "";
		author = "";
		scrollbars = false;
		statusText = "";
		userName = "";
		maxRecent = 0;
		iconPath = "";
		autoBackup = false;
		wrapLines = true;
        // 600000 ms is 10 minutes.
        timeoutMillis = 600000L;
		// With mode 1, getLookAndFeel starts out returning the Metal class name set above.
		updateMode = 1;
		themeName = "";
		autoSaveEnabled = true;
	}
}
