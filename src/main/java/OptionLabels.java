/**
 * Shared display labels for option settings. They cover installation paths; default types for
 * generated attributes, operation returns and parameters; code generation and reverse engineering
 * switches; refresh and save on project open or when switching applications; and suppression of
 * option dialogs. They also cover source formatting such as tab width, space indentation and brace
 * styles, backup actions for deleted, moved or updated files, and section titles. Interface fields
 * are implicitly public, static and final, so these are reached as OptionLabels constants or
 * inherited by implementing classes.
 */
public interface OptionLabels
{
	public final String JBUILDER_INSTALL_PATH = "JBuilder Installation Path";
	public final String JDEVELOPER_INSTALL_PATH = "JDeveloper Installation Path";

	public final String DEFAULT_ATTRIBUTE_TYPE = "Default attribute type";
	public final String DEFAULT_OPERATION_RETURN_TYPE = "Default operation return type";
	public final String DEFAULT_PARAMETER_TYPE = "Default parameter type";
	public final String GENERATE_ASSOCIATION = "Generate association";
	public final String GENERATE_UNNAMED_ASSOCIATION_ENDS = "Generate unnamed association ends";
	public final String REVERSE_ASSOCIATION = "Reverse assocication";
	public final String SAVE_CODE_ON_PROJECT_SAVE = "Save generated code when save project";
	public final String REFRESH_MODEL_ON_PROJECT_OPEN = "Refresh model by code when open project";
	public final String REVERSE_JAVADOC = "Reverse Javadoc";

	public final String REFRESH_MODEL_ON_APP_RETURN = "Refresh model by code when returning from other applications";
	public final String SAVE_CODE_ON_APP_SWITCH = "Save generated code when switching to other applications";
	public final String REMOVE_MODEL_ACCORDING_TO_CODE = "Remove model according to code";
	public final String REVERSE_BEFORE_GENERATE = "Reverse before generate";
	public final String GENERATE_JAVADOC = "Generate Javadoc";
	public final String SKIP_CODE_GENERATION_DIALOG = "Do not show code generation options dialog";
	public final String SKIP_FILE_UPDATE_DIALOG = "Do not show file update options dialog";
	public final String SKIP_REVERSE_ENGINEERING_DIALOG = "Do not show code reverse engineering options dialog";
	public final String REALTIME_SOURCE_UPDATE = "Update source code file in real-time code generation";
	public final String CODE_EDITOR_PATH = "Code editor path";
	public final String AUTO_IMPORT_GENERATION = "Automatic import statement generation";
	public final String TAB_SPACE_COUNT = "Number of space(s) to replace a tab";
	public final String USE_SPACES_FOR_INDENT = "Use space(s) to replace tab for indentation";
	public final String CLASS_BRACE_TYPE = "Brace type of class";
	public final String INNER_CLASS_BRACE_TYPE = "Brace type of inner class";
	public final String OPERATION_BRACE_TYPE = "Brace type of operation";

	public final String DEFAULT_DELETE_BACKUP_ACTION = "Default backup action for delete file";
	public final String DEFAULT_MOVE_BACKUP_ACTION = "Default backup action for move file";
	public final String DEFAULT_UPDATE_BACKUP_ACTION = "Default backup action for update file";

	public final String MODEL_DELETION = "Deletion of model";
	public final String CODE_ENGINE_SET = "Code Engine Set";

	public final String CODE_GENERATION = "Code Generation";
	public final String CODE_REVERSE_ENGINEERING = "Code Reverse Engineering";
	public final String JAVA_LANGUAGE = "Java Language";
	public final String VP_IDE_INSTALL_PATH = "VP IDE Installation Path";
}
