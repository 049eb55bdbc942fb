package app.ui;

/**
 * Each setter stores its value and notifies observers only while isEnabled() is true, even if the
 * value did not change. The super call bypasses any subclass override of notifyChanged.
 */
public abstract class TextualAttributes extends ObservableModel implements ModelConstantsBase, ProfileHolder {
	
	public void setName(String aName) {
		name = aName;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	public char getModifierCode() {
		return modifierCode;
	}

	/**
	 * @param aReturnTypeValue
	 *            The type name to set.
	 */
	public void setTypeName(String aReturnTypeValue) {
		typeName = aReturnTypeValue;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * The default constructor.
	 */
	public TextualAttributes() {
		// Defaults are set without notifying anyone. defaultCode gets its value from the field
		// initializer.
		name = "_unnamed_";
		visible = true;
		lineWidthCode = '3';
		typeName = "int";
		returnTypeName = "void";
		modifierCode = '1';
		paramTypeName = "int";
		flag = false;
		visibilityCode = '1';
	}
	
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param aModifierCode
	 *            The modifierCode to set.
	 */
	public void setModifierCode(char aModifierCode) {
		modifierCode = aModifierCode;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @param aVisibilityCodeValue
	 *            The visibilityCodeValue to set.
	 */
	public void setVisibilityCode(char aVisibilityCodeValue) {
		visibilityCode = aVisibilityCodeValue;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @param isOnOff
	 *            The flag value to set.
	 */
	public void setFlag(boolean isOnOff) {
		flag = isOnOff;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @return Returns the returnTypeName.
	 */
	public String getReturnTypeName() {
		return returnTypeName;
	}

	/**
	 * @param aReturnTypeName
	 *            The returnTypeName to set.
	 */
	public void setReturnTypeName(String aReturnTypeName) {
		this.returnTypeName = aReturnTypeName;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @param aParamTypeName
	 *            The paramTypeName to set.
	 */
	public void setParamTypeName(String aParamTypeName) {
		paramTypeName = aParamTypeName;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @return Returns the typeName.
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * @return Returns the visibilityCodeValue.
	 */
	public char getVisibilityCode() {
		return visibilityCode;
	}

	/**
	 * @return Returns the paramTypeName.
	 */
	public String getParamTypeName() {
		return paramTypeName;
	}

	/**
	 * @param aLineWidthCode
	 *            The lineWidthCodeValue to set.
	 */
	public void setLineWidthCode(char aLineWidthCode) {
		lineWidthCode = aLineWidthCode;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @param aDefaultCode
	 *            The defaultCodeValue to set.
	 */
	public void setDefaultCode(char aDefaultCode) {
		defaultCode = aDefaultCode;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @return Returns the isVisibleValue.
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @return Returns the flag.
	 */
	public boolean isFlag() {
		return flag;
	}

	/**
	 * @param isVisibleValue
	 *            The isVisibleValue to set.
	 */
	public void setVisible(boolean isVisibleValue) {
		visible = isVisibleValue;
		if (isEnabled()) {
			super.notifyChanged();
		}
	}

	/**
	 * @return Returns the lineWidthCodeValue.
	 */
	public char getLineWidthCode() {
		return lineWidthCode;
	}
	/**
	 * @return Returns the defaultCodeValue.
	 */
	public char getDefaultCode() {
		return defaultCode;
	}

	// ProfileHolder, as CodeGenSettings2 reads the IDE integration options.
	public char getCurrentVisibility() { return getVisibilityCode(); }
	public void setDefaultReturnType(String type) { setTypeName(type); }
	public String getDefaultReturnType() { return getTypeName(); }
	public String getDefaultPrimitiveType() { return getParamTypeName(); }
	public void setDefaultPrimitiveType(String type) { setParamTypeName(type); }
	public String getDefaultVoidType() { return getReturnTypeName(); }
	public void setDefaultVoidType(String type) { setReturnTypeName(type); }
	public char getLineWrapMode() { return getModifierCode(); }
	public void setLineWrapMode(char mode) { setModifierCode(mode); }
	public String getDefaultName() { return getName(); }
	public void setDefaultName(String name) { setName(name); }
	public boolean isShowHiddenMembers() { return isFlag(); }
	public void setShowHiddenMembers(boolean value) { setFlag(value); }
	public char getIndentWidth() { return getLineWidthCode(); }
	public void setIndentWidth(char width) { setLineWidthCode(width); }
	public boolean isGenerateComments() { return isVisible(); }
	public void setGenerateComments(boolean value) { setVisible(value); }

	// The integration option names (UmlGeneratorOptions, VisualStudioOptions2, the option tables).
	public char getGeneralImport() { return getDefaultCode(); }
	public void setGeneralImport(char code) { setDefaultCode(code); }
	public String getUnnamedElementName() { return getName(); }
	public void setUnnamedElementName(String value) { setName(value); }
	public String getUnnamedAttributeType() { return getTypeName(); }
	public void setUnnamedAttributeType(String value) { setTypeName(value); }
	public String getUnnamedOperationReturnType() { return getReturnTypeName(); }
	public void setUnnamedOperationReturnType(String value) { setReturnTypeName(value); }
	public String getUnnamedParameterType() { return getParamTypeName(); }
	public void setUnnamedParameterType(String value) { setParamTypeName(value); }
	public boolean isReverseBeforeGenerate() { return isFlag(); }
	public void setReverseBeforeGenerate(boolean value) { setFlag(value); }
	public boolean isRemoveModelAccordingToCode() { return isVisible(); }
	public void setRemoveModelAccordingToCode(boolean value) { setVisible(value); }
	public char getUpdateModelAfterSourceChange() { return getModifierCode(); }
	public void setUpdateModelAfterSourceChange(char code) { setModifierCode(code); }
	public char getReverseCodeAttributeTo() { return getLineWidthCode(); }
	public void setReverseCodeAttributeTo(char code) { setLineWidthCode(code); }
	public char getDeletionOfModel() { return getVisibilityCode(); }
	public void setDeletionOfModel(char code) { setVisibilityCode(code); }
	public boolean isEventsEnabled() { return isEnabled(); }
	
	// =========== data ================
	/**
	 * A character code indicating the visibility.
	 */
	private char visibilityCode;

	/**
	 * The type name.
	 */
	private String typeName;
	
	/**
	 * The return type name.
	 */
	private String returnTypeName;
	
	/**
	 * A line width code.
	 */
	private char lineWidthCode;
	
	/**
	 * A modifier code.
	 */
	private char modifierCode;

	/**
	 * The parameter type name.
	 */
	private String paramTypeName;
	
	/**
	 * the name of the attribute, operation, parameter
	 */
	private String name;

	/**
	 * A default code.
	 */
	private char defaultCode = '1';

	private boolean flag;

	/**
	 * Is the item visible?
	 */
	private boolean visible;

}
