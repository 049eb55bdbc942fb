package app.ui;

/**
 * Code generation settings.
 */
public abstract class CodeGenSettings2 {
  public static char privateVisibility = /*NOI18N*/'3'/*NOI18N*/;
  public static char staticVisibility = /*NOI18N*/'2'/*NOI18N*/;
  public static char synchronizedVisibility = /*NOI18N*/'1'/*NOI18N*/;
  public static char packageVisibility = /*NOI18N*/'2'/*NOI18N*/;
  public static char protectedVisibility = /*NOI18N*/'3'/*NOI18N*/;
  public static char abstractVisibility = /*NOI18N*/'1'/*NOI18N*/;
  public static char finalVisibility = /*NOI18N*/'2'/*NOI18N*/;
  public static char nativeVisibility = /*NOI18N*/'3'/*NOI18N*/;
  public static char defaultVisibility = /*NOI18N*/'1'/*NOI18N*/;
  public static char transientVisibility = /*NOI18N*/'2'/*NOI18N*/;
  public static char publicVisibility = /*NOI18N*/'1'/*NOI18N*/;

  private static char currentVisibility;
  private static char lineWrapMode = '\u0001';
  private static String defaultName = /*NOI18N*/"_unnamed_"/*NOI18N*/;
  private static String defaultPrimitiveType = /*NOI18N*/"int"/*NOI18N*/;
  private static String defaultVoidType = /*NOI18N*/"void"/*NOI18N*/;
  private static String defaultReturnType = /*NOI18N*/"int"/*NOI18N*/;
  private static boolean showHiddenMembers = false;
  private static boolean generateAccessors = true;
  private static boolean generateComments = true;
  private static char spacingMode = /*NOI18N*/'1'/*NOI18N*/;
  private static char indentWidth = '\u0003';
  private static char unusedMode;
  private static ProfileHolder activeProfile;

  static {
    currentVisibility = defaultVisibility;
  }

/**
 * @return the current visibility
 */
  public static char getCurrentVisibility() {
    if (activeProfile != null) {
      return activeProfile.getCurrentVisibility();
    }
    else {
      return currentVisibility;
    }
  }

/**
 * Sets the current visibility.
 */
  public static void setCurrentVisibility(char visibility) {
    currentVisibility = visibility;
  }

/**
 * @return the spacing mode
 */
  public static char getSpacingMode() {
    return spacingMode;
  }

/**
 * Set the spacing mode.
 */
  public static void setSpacingMode(char mode) {
    spacingMode = mode;
  }

/**
 * Sets the default return type
 */
  public static void setDefaultType(String defType) {
    if (activeProfile != null) {
      activeProfile.setDefaultReturnType(defType);
    }
    else {
      defaultReturnType = defType;
    }
  }

/**
 * Gets the default primitive type
 */
  public static String getDefaultPrimitiveType() {
    if (activeProfile != null) {
      return activeProfile.getDefaultPrimitiveType();
    }
    else {
      return defaultPrimitiveType;
    }
  }

/**
 * @return the line wrapping mode
 */
  public static char getLineWrapMode() {
    if (activeProfile != null) {
      return activeProfile.getLineWrapMode();
    }
    else {
      return lineWrapMode;
    }
  }

/**
 * Sets the line wrapping mode
 */
  public static void setLineWrapMode(char mode) {
    if (activeProfile != null) {
      activeProfile.setLineWrapMode(mode);
    }
    else {
      lineWrapMode = mode;
    }
  }

/**
 * Gets the default name.
 */
  public static String getDefaultName() {
    if (activeProfile != null) {
      return activeProfile.getDefaultName();
    }
    else {
      return defaultName;
    }
  }

/**
 * Gets the default return type.
 */
  public static String getDefaultReturnType() {
    if (activeProfile != null) {
      return activeProfile.getDefaultReturnType();
    }
    else {
      return defaultReturnType;
    }
  }

/**
 * Gets the default type to be used for void declarations
 */
  public static String getDefaultVoidType() {
    if (activeProfile != null) {
      return activeProfile.getDefaultVoidType();
    }
    else {
      return defaultVoidType;
    }
  }

/**
 * Activate new profile.
 */
  public static void setProfile(ProfileHolder profile) {
    activeProfile = profile;
  }

/**
 * Gets the flag indicating whether to show hidden members
 */
  public static boolean isShowHiddenMembers() {
    if (activeProfile != null) {
      return activeProfile.isShowHiddenMembers();
    }
    else {
      return showHiddenMembers;
    }
  }

/**
 * Sets the default name
 */
  public static void setDefaultName(String name) {
    if (activeProfile != null) {
      activeProfile.setDefaultName(name);
    }
    else {
      defaultName = name;
    }
  }

/**
 * Gets the indent width
 */
  public static char getIndentWidth() {
    if (activeProfile != null) {
      return activeProfile.getIndentWidth();
    }
    else {
      return indentWidth;
    }
  }

/**
 * @return the generate comments flag
 */
  public static boolean isGenerateComments() {
    if (activeProfile != null) {
      return activeProfile.isGenerateComments();
    }
    else {
      return generateComments;
    }
  }

/**
 * @param value true if comments are generated
 */
  public static void setGenerateComments(boolean value) {
    if (activeProfile != null) {
      activeProfile.setGenerateComments(value);
    }
    else {
      generateComments = value;
    }
  }

/**
 * Sets the indent width
 */
  public static void setIndentWidth(char width) {
    if (activeProfile != null) {
      activeProfile.setIndentWidth(width);
    }
    else {
      indentWidth = width;
    }
  }

/**
 * Set the flag indicating whether to show hidden members
 */
  public static void setShowHiddenMembers(boolean value) {
    if (activeProfile != null) {
      activeProfile.setShowHiddenMembers(value);
    }
    else {
      showHiddenMembers = value;
    }
  }

/**
 * Sets the default primitive type
 */
  public static void setDefaultPrimitiveType(String primitiveType) {
    if (activeProfile != null) {
      activeProfile.setDefaultPrimitiveType(primitiveType);
    }
    else {
      defaultPrimitiveType = primitiveType;
    }
  }

/**
 * Sets the default void type
 */
  public static void setDefaultVoidType(String voidType) {
    if (activeProfile != null) {
      activeProfile.setDefaultVoidType(voidType);
    }
    else {
      defaultVoidType = voidType;
    }
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
