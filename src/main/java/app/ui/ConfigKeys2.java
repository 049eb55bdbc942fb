/*
 * Preference keys for code generation and reverse engineering. Each string key is usually paired
 * with a constant of the same name plus _DEFAULT that holds its initial value. Fields in an
 * interface are implicitly public static final, so an implementing class can use them unqualified.
 */
package app.ui;

public interface ConfigKeys2 {
    /**
     * The three brace-type keys all default to 0 through their matching _DEFAULT constants.
     */
    public static final String BRACE_TYPE_OF_CLASS = "BraceTypeOfClass";
    public static final String BRACE_TYPE_OF_INNER_CLASS = "BraceTypeOfInnerClass";
    public static final String BRACE_TYPE_OF_OPERATION = "BraceTypeOfOperation";
    public static final String CODE_EDITOR_PATH = "CodeEditorPath";
    public static final String CODE_ENGINE_SET = "CodeEngineSet";
    public static final String CODE_GENERATE = "CodeGenerate";
    public static final String CODE_REVERSE_ENGINEERING = "CodeReverseEngineering";
    /**
     * Keys and their defaults are interleaved rather than grouped, so match them by name: for
     * example, GEN_JAVADOC pairs with GEN_JAVADOC_DEFAULT, which is true.
     */
    public static final boolean DO_NOT_SHOW_FILE_UPDATE_DIALOG_DEFAULT = false;
    public static final boolean GEN_JAVADOC_DEFAULT = true;
    public static final int DEFAULT_BACKUP_UPDATE_ACTION_DEFAULT = 0;
    public static final boolean DO_NOT_SHOW_CODE_GEN_DIALOG_DEFAULT = false;
    public static final boolean GEN_ASSO_DEFAULT = true;
    /**
     * Declared short, unlike the int defaults, so code that reads it as an int widens it.
     */
    public static final short CODE_ENGINE_SET_DEFAULT = 0;
    public static final boolean DO_NOT_SHOW_CODE_REV_DIALOG_DEFAULT = false;
    public static final boolean REV_JAVADOC_DEFAULT = true;
    public static final int BRACE_TYPE_OF_CLASS_DEFAULT = 0;
    /**
     * These keys already begin with DEFAULT, so their initial values are named
     * DEFAULT_..._DEFAULT; for example, DEFAULT_PARAM_TYPE_DEFAULT serves DEFAULT_PARAM_TYPE.
     */
    public static final String DEFAULT_ATTR_TYPE = "DefaultAttrType";
    public static final String DEFAULT_BACKUP_DELETE_ACTION = "DefaultBackupDeleteAction";
    public static final String DEFAULT_BACKUP_MOVE_ACTION = "DefaultBackupMoveAction";
    public static final String DEFAULT_BACKUP_UPDATE_ACTION = "DefaultBackupUpdateAction";
    public static final String DEFAULT_OPERATION_RETURN_TYPE = "DefaultOperationReturnType";
    public static final String DEFAULT_PARAM_TYPE = "DefaultParamType";
    public static final int DEFAULT_BACKUP_MOVE_ACTION_DEFAULT = 0;
    /**
     * All three dialog-suppression keys default to false.
     */
    public static final String DO_NOT_SHOW_CODE_GEN_DIALOG = "DoNotShowCodeGenDialog";
    public static final String DO_NOT_SHOW_CODE_REV_DIALOG = "DoNotShowCodeRevDialog";
    public static final String DO_NOT_SHOW_FILE_UPDATE_DIALOG = "DoNotShowFileUpdateDialog";
    public static final String JBUILDER_INSTALL_PATH_DEFAULT = "";
    public static final boolean REFRESH_MODEL_BY_CODE_WHEN_APP_LOSE_FOCUS_DEFAULT = false;
    public static final boolean REVERSE_ASSOCIATION_DEFAULT = true;
    public static final boolean REV_BEFORE_GEN_DEFAULT = false;
    public static final boolean GEN_UNNAMED_ASSO_ENDS_DEFAULT = false;
    public static final boolean REMOVE_MODEL_ACC_CODE_DEFAULT = false;
    public static final boolean REFRESH_MODEL_BY_CODE_WHEN_OPEN_DEFAULT = false;
    public static final int BRACE_TYPE_OF_INNER_CLASS_DEFAULT = 0;
    public static final String CODE_EDITOR_PATH_DEFAULT = "";
    /**
     * JAVA_LANGUAGE, CODE_GENERATE, CODE_REVERSE_ENGINEERING,
     * GEN_SOURCE_FILE_IN_REALTIME_CODE_GENERATION and VPIDE_INSTALL_PATH have no _DEFAULT partner
     * in this interface.
     */
    public static final String JAVA_LANGUAGE = "JavaLanguage";
    public static final String JBUILDER_INSTALL_PATH = "JBuilderInstallPath";
    public static final String JDEVELOPER_INSTALL_PATH = "JDeveloperInstallPath";
    /**
     * Default for NUM_OF_SPACE_FOR_TAB, which is declared further down.
     * USE_SPACE_TO_REPLACE_TAB_DEFAULT is true.
     */
    public static final int NUM_OF_SPACE_FOR_TAB_DEFAULT = 4;
    public static final String GEN_ASSO = "GenAsso";
    public static final String GEN_JAVADOC = "GenJavadoc";
    public static final String GEN_SOURCE_FILE_IN_REALTIME_CODE_GENERATION = "GenSourceFileInRealtimeCodeGeneration";
    public static final String GEN_UNNAMED_ASSO_ENDS = "GenUnnamedAssoEnds";
    /**
     * Its default, HANDLE_TYPE_OF_ELEMENT_DEL_FROM_MODEL_DEFAULT, is 1. Apart from the tab width
     * of 4, it is the only non-zero int default here.
     */
    public static final String HANDLE_TYPE_OF_ELEMENT_DEL_FROM_MODEL = "HandleTypeOfElementDelFromModel";
    public static final boolean USE_SPACE_TO_REPLACE_TAB_DEFAULT = true;
    public static final boolean SAVE_GENERATED_CODE_DEFAULT = true;
    public static final int DEFAULT_BACKUP_DELETE_ACTION_DEFAULT = 0;
    public static final String JDEVELOPER_INSTALL_PATH_DEFAULT = "";
    public static final String NUM_OF_SPACE_FOR_TAB = "NumOfSpaceForTab";
    public static final String REFRESH_MODEL_BY_CODE_WHEN_APP_LOSE_FOCUS = "RefreshModelByCodeWhenAppLoseFocus";
    public static final String SAVE_GEN_CODE_WHEN_SWITCH_TO_OTHER_APPL = "SaveGenCodeWhenSwitchToOtherAppl";
    public static final String REMOVE_MODEL_ACC_CODE = "RemoveModelAccCode";
    public static final String REFRESH_MODEL_BY_CODE_WHEN_OPEN = "RefreshModelByCodeWhenOpen";
    public static final String SAVE_GENERATED_CODE = "SaveGeneratedCode";
    public static final int BRACE_TYPE_OF_OPERATION_DEFAULT = 0;
    public static final String USE_SPACE_TO_REPLACE_TAB = "UseSpaceToReplaceTab";
    public static final String VPIDE_INSTALL_PATH = "VPIDEInstallPath";
    public static final boolean SAVE_GEN_CODE_WHEN_SWITCH_TO_OTHER_APPL_DEFAULT = false;
    public static final int HANDLE_TYPE_OF_ELEMENT_DEL_FROM_MODEL_DEFAULT = 1;
    public static final String REV_BEFORE_GEN = "RevBeforeGen";
    public static final String REV_JAVADOC = "RevJavadoc";
    public static final String REVERSE_ASSOCIATION = "ReverseAssociation";
    /**
     * Type-name defaults: attributes and parameters fall back to "int", and operation return types
     * fall back to "void".
     */
    public static final String DEFAULT_ATTR_TYPE_DEFAULT = "int";
    public static final String DEFAULT_PARAM_TYPE_DEFAULT = "int";
    public static final String DEFAULT_OPERATION_RETURN_TYPE_DEFAULT = "void";

}
