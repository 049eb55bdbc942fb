/*
 * Declares the settings a code generation profile supplies: the visibility, the default return,
 * primitive and void type names, the default name, the line wrap mode, the indent width, and
 * switches for hidden members and comments.
 */
package app.ui;

/**
 * A code generation profile that, once set on CodeGenSettings2, supplies the settings in place of
 * the built-in defaults.
 */
public interface ProfileHolder {

  /**
   * Visibility can only be read here, since no setter is declared for it.
   */
  char getCurrentVisibility();

  void setDefaultReturnType(String type);

  String getDefaultReturnType();

  String getDefaultPrimitiveType();

  void setDefaultPrimitiveType(String type);

  String getDefaultVoidType();

  void setDefaultVoidType(String type);

  char getLineWrapMode();

  void setLineWrapMode(char mode);

  String getDefaultName();

  void setDefaultName(String name);

  boolean isShowHiddenMembers();

  void setShowHiddenMembers(boolean value);

  char getIndentWidth();

  void setIndentWidth(char width);

  boolean isGenerateComments();

  void setGenerateComments(boolean value);
}
