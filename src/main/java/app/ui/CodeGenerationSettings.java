/*
 * Holds the code-generation options as fields with declared defaults, and setters raise a modified
 * flag when they store a value. readProperties and saveProperties move the values to and from an
 * XmlElementWrapper under matching attribute names, and loadFromPreferences copies them from the
 * shared options returned by OptionsManager. Loading goes through the setters, so a load leaves
 * isModified true; a caller wanting a clean state calls setModified(false) afterwards. The
 * realtime-generation setter also fires a property change through the profile's CodeEngineOptions,
 * and only when the value turns true.
 */
package app.ui;

/**
 * Holds the settings used for code generation.
 */
public class CodeGenerationSettings implements CodeGenSettings {

	/**
	 * ELEMENT_DELETED_IGNORE has its own value, so a stored value tells the two apart.
	 */
	public static final int ELEMENT_DELETED_REMOVE = 1;

	public static final int ELEMENT_DELETED_IGNORE = 0;

	/**
	 * FILE_ACTION_KEEP is 0, the starting value of the three default backup-action fields below.
	 */
	public static final int FILE_ACTION_KEEP = 0;

	/**
	 * FILE_ACTION_NONE has its own value, distinct from FILE_ACTION_KEEP.
	 */
	public static final int FILE_ACTION_NONE = 1;

	public static final int FILE_ACTION_ASK = 2;

	public static final String TAB_STRING = "\t";

	static final String PROPERTY_GROUP_NAME = "CodeGenerateProp";

	private boolean generateAssociation = true;

	private boolean unnamedAssociationEnds = false;

	private boolean reverseBeforeGeneration = false;

	private boolean generateDependency = false;

	/**
	 * Starts as ELEMENT_DELETED_REMOVE (1). The setter stores any int without checking it against
	 * the two ELEMENT_DELETED constants.
	 */
	private int handleTypeOfElementDeletedFromModel = ELEMENT_DELETED_REMOVE;

	private boolean useSpaceToReplaceTab = false;

	/**
	 * Number of spaces that stand for one tab, 4 by default. The setter does no range check, so 0
	 * or a negative value is stored as given.
	 */
	private int numberOfSpaceForTab = 4;

	private boolean generateSourceFileInRealtimeCodeGen = false;

	/**
	 * Set only through the package-private setProfile. While it is null, turning realtime
	 * generation on changes the field but fires no event.
	 */
	private AbstractOptionsModel profile;

	/**
	 * Dirty flag. Setters raise it, and only setModified lowers it, so saving or loading never
	 * clears it.
	 */
	private boolean modified;

	/**
	 * Starts at 0. readProperties and loadFromPreferences overwrite it with whatever int they are
	 * given, unchecked against the FILE_ACTION constants.
	 */
	private int defaultUpdateFileBackupAction = 0;

	private int defaultDeleteFileBackupAction = 0;

	private int defaultMoveFileBackupAction = 0;

	/**
	 * @return boolean
	 */
	public boolean isGenerateAssociation() {
		return generateAssociation;
	}

	/**
	 * @return boolean
	 */
	public boolean isGenerateUnnamedAssociationEnds() {
		return unnamedAssociationEnds;
	}

	/**
	 * @return boolean
	 */
	public boolean isReverseBeforeGeneration() {
		return reverseBeforeGeneration;
	}

	/**
	 * @return boolean
	 */
	public boolean isGenerateDependency() {
		return generateDependency;
	}

	/**
	 * @return int
	 */
	public int getHandleTypeOfElementDeletedFromModel() {
		return handleTypeOfElementDeletedFromModel;
	}

	/**
	 * @param aBoolean
	 */
	public void setGenerateAssociation(boolean aBoolean) {
		generateAssociation = aBoolean;
		modified = true;
	}

	/**
	 * @param aBoolean
	 */
	public void setGenerateUnnamedAssociationEnds(boolean aBoolean) {
	}

	/**
	 * @param aBoolean
	 */
	public void setReverseBeforeGeneration(boolean aBoolean) {
		reverseBeforeGeneration = aBoolean;
		modified = true;
	}

	/**
	 * @param aBoolean
	 */
	public void setGenerateDependency(boolean aBoolean) {
		generateDependency = aBoolean;
		modified = true;
	}

	/**
	 * @param value
	 */
	public void setHandleTypeOfElementDeletedFromModel(int value) {
		handleTypeOfElementDeletedFromModel = value;
		modified = true;
	}

	/**
	 * Every field keeps its declared default until readProperties or loadFromPreferences runs.
	 */
	public CodeGenerationSettings() {

	}

	/**
	 * read property from design.
	 */
	void readProperties(XmlElementWrapper modelImpl) {
		// Attribute names here must stay in step with saveProperties. If a key is renamed on one
		// side only, that setting is lost on a save-and-read round trip.
		setGenerateAssociation(modelImpl.getBooleanValue("generateAssociation"));
		setGenerateUnnamedAssociationEnds(modelImpl
				.getBooleanValue("generateUnnamedAssociationEnds"));
		setGenerateDependency(modelImpl.getBooleanValue("generateDependency"));
		setReverseBeforeGeneration(modelImpl
				.getBooleanValue("reverseBeforeGeneration"));
		setHandleTypeOfElementDeletedFromModel(modelImpl
				.getIntValue("handleTypeOfElementDeletedFromModel"));
		setUseSpaceToReplaceTab(modelImpl.getBooleanValue("useSpaceToReplaceTab"));
		setNumberOfSpaceForTab(modelImpl.getIntValue("numberOfSpaceForTab"));
		// This can fire the realtime-generation event if a profile is already set. Calling
		// setProfile before readProperties therefore decides whether listeners hear the loaded
		// value.
		setGenerateSourceFileInRealtimeCodeGen(modelImpl
				.getBooleanValue("generateSourceFileInRealtimeCodeGen"));

		setDefaultUpdateFileBackupAction(modelImpl
				.getIntValue("defaultUpdateFileBackupAction"));
		setDefaultMoveFileBackupAction(modelImpl
				.getIntValue("defaultMoveFileBackupAction"));
		setDefaultDeleteFileBackupAction(modelImpl
				.getIntValue("defaultDeleteFileBackupAction"));
	}

	/**
	 * @param value
	 */
	public void setUseSpaceToReplaceTab(boolean value) {
		useSpaceToReplaceTab = value;
		modified = true;
	}

	/**
	 * @return boolean
	 */
	public boolean isUseSpaceToReplaceTab() {
		return useSpaceToReplaceTab;
	}

	/**
	 * @return boolean
	 */
	boolean isModified() {
		return modified;
	}

	/**
	 * @return app.ui.AbstractOptionsModel
	 */
	public AbstractOptionsModel getProfile() {
		return profile;
	}

	/**
	 * @param newProfile
	 */
	void setProfile(AbstractOptionsModel newProfile) {
		profile = newProfile;
		modified = true;
	}

	/**
	 * @param action
	 */
	public void setDefaultUpdateFileBackupAction(int action) {
		defaultUpdateFileBackupAction = action;
		modified = true;
	}

	/**
	 * @param action
	 */
	public void setDefaultDeleteFileBackupAction(int action) {
		defaultDeleteFileBackupAction = action;
		modified = true;
	}

	/**
	 * @param action
	 */
	public void setDefaultMoveFileBackupAction(int action) {
		defaultMoveFileBackupAction = action;
		modified = true;
	}

	/**
	 * @param space
	 */
	public void setNumberOfSpaceForTab(int space) {
		numberOfSpaceForTab = space;
		modified = true;
	}

	/**
	 * @return int
	 */
	public int getNumberOfSpaceForTab() {
		return numberOfSpaceForTab;
	}

	/**
	 * @param modified
	 *            The modified to set.
	 */
	void setModified(boolean modified) {
		this.modified = modified;
	}

	/**
	 * @return Returns the defaultMoveFileBackupAction.
	 */
	public int getDefaultMoveFileBackupAction() {
		return defaultMoveFileBackupAction;
	}

	/**
	 * @return Returns the defaultDeleteFileBackupAction.
	 */
	public int getDefaultDeleteFileBackupAction() {
		return defaultDeleteFileBackupAction;
	}

	/**
	 * @return Returns the defaultUpdateFileBackupAction.
	 */
	public int getDefaultUpdateFileBackupAction() {
		return defaultUpdateFileBackupAction;
	}

	/**
	 * save the properties to the design.
	 */

	void saveProperties(XmlElementWrapper modelImpl) {
		// Writes through the getters rather than the fields, and leaves the modified flag as it
		// is.
		modelImpl.setBooleanAttribute("generateAssociation", isGenerateAssociation());
		modelImpl.setBooleanAttribute("generateUnnamedAssociationEnds",
				isGenerateUnnamedAssociationEnds());
		modelImpl.setBooleanAttribute("generateDependency", isGenerateDependency());
		modelImpl.setBooleanAttribute("reverseBeforeGeneration",
				isReverseBeforeGeneration());
		modelImpl.setIntAttribute("handleTypeOfElementDeletedFromModel",
				getHandleTypeOfElementDeletedFromModel());
		modelImpl
				.setBooleanAttribute("useSpaceToReplaceTab", isUseSpaceToReplaceTab());
		modelImpl.setIntAttribute("numberOfSpaceForTab", getNumberOfSpaceForTab());
		modelImpl.setBooleanAttribute("generateSourceFileInRealtimeCodeGen",
				isGenerateSourceFileInRealtimeCodeGen());

		modelImpl.setIntAttribute("defaultUpdateFileBackupAction",
				getDefaultUpdateFileBackupAction());
		modelImpl.setIntAttribute("defaultMoveFileBackupAction",
				getDefaultMoveFileBackupAction());
		modelImpl.setIntAttribute("defaultDeleteFileBackupAction",
				getDefaultDeleteFileBackupAction());
	}

	/**
	 * @return Returns the generateSourceFileInRealtimeCodeGen.
	 */
	public boolean isGenerateSourceFileInRealtimeCodeGen() {
		return generateSourceFileInRealtimeCodeGen;
	}

	/**
	 * @param generateSourceFileInRealtimeCodeGen
	 *            The generateSourceFileInRealtimeCodeGen to set.
	 */
	public void setGenerateSourceFileInRealtimeCodeGen(
			boolean generateSourceFileInRealtimeCodeGen) {
		// Returning early on an unchanged value leaves modified untouched and avoids firing a
		// redundant event.
		if (this.generateSourceFileInRealtimeCodeGen == generateSourceFileInRealtimeCodeGen) {
			return;
		}

		this.generateSourceFileInRealtimeCodeGen = generateSourceFileInRealtimeCodeGen;
		modified = true;

		if (generateSourceFileInRealtimeCodeGen && profile != null) // only
			// fire
			// when
			// set
			// to
			// true
		{
			CodeEngineOptions options = profile.getModel();

			// The old value sent is the negation of the new one. This holds because the early
			// return above guarantees the value really changed. If the profile has no model,
			// nothing fires.
			if (options != null)
				options.firePropertyChange(
						"generateSourceFileInRealtimeCodeGen",
						new Boolean(!generateSourceFileInRealtimeCodeGen), new Boolean(
								generateSourceFileInRealtimeCodeGen));
		}
	}

	public void loadFromPreferences() {
		// Option names differ from setting names. isEnabledByDefault feeds generateAssociation,
		// isSkipBlank the unnamed ends, isWrapped reverse-before-generation, getLimit the deletion
		// handling, isInlineOutput and getMaxDepth the tab replacement, and isHeaderOnly realtime
		// generation.
		CodeGenerationOptions2 realTimeCodeGenerationOptions = OptionsManager
				.getInstance().getCodeGenerateOptions();

		setGenerateAssociation(realTimeCodeGenerationOptions.isEnabledByDefault());

		setGenerateUnnamedAssociationEnds(realTimeCodeGenerationOptions.isSkipBlank());

		setReverseBeforeGeneration(realTimeCodeGenerationOptions.isWrapped());

		setHandleTypeOfElementDeletedFromModel(realTimeCodeGenerationOptions
				.getLimit());

		setUseSpaceToReplaceTab(realTimeCodeGenerationOptions.isInlineOutput());
		setNumberOfSpaceForTab(realTimeCodeGenerationOptions.getMaxDepth());

		setGenerateSourceFileInRealtimeCodeGen(realTimeCodeGenerationOptions
				.isHeaderOnly());

		// The backup actions come from getIndentSize (update), getIndent (move) and getDepth
		// (delete), in that pairing.
		setDefaultUpdateFileBackupAction(realTimeCodeGenerationOptions.getIndentSize());
		setDefaultMoveFileBackupAction(realTimeCodeGenerationOptions.getIndent());
		setDefaultDeleteFileBackupAction(realTimeCodeGenerationOptions.getDepth());
	}
}
