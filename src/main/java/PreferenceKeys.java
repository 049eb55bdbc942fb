/**
 * Collects the text keys for user preferences, from auto save and grid settings to proxy login and
 * look and feel, along with names such as General, Diagram and Project Tree that are not tied to a
 * single setting. Code that compares keys sees only the string values; the constant names are
 * aliases, so two constants with the same text could not be told apart.
 */
public class PreferenceKeys {

	public static final String SORT_PROPERTIES = "Sort properties";

	public static final String SAVE_SWITCH_APPLICATION = "Save switch application";

	public static final String MODEL_FILTER = "Model filter";

	public static final String PROXY_HOST = "Proxy host";

	public static final String DEFAULT_SHAPE_BACKGROUND = "Default shape background";

	public static final String GENERAL = "General";

	public static final String USER_COUNTRY = "User contry";

	public static final String CONFIRM_CLOSE_PROJECT = "Confirm close project";

	public static final String PROXY_PASSWORD = "Proxy password";

	public static final String AUTO_SAVE = "Auto save";

	/**
	 * The key text itself names minutes as the unit for this interval.
	 */
	public static final String AUTO_SAVE_INTERVAL = "Auto save interval (mins)";

	public static final String ALIGN_TO_GRID = "Align to grid";

	public static final String EMAIL_ADDRESS = "E-Mail address";

	public static final String NUMBER_OF_GOTO = "Number of GoTo";

	public static final String SHOW_NUMBER_IN_SEQUENCE_DIAGRAM = "Show number in Sequence Diagram";

	public static final String CONFIRM_DELETE_SHAPE = "Confirm delete shape";

	public static final String DEFAULT_CONNECTION_POINT_STYLE = "Default connection point style";

	public static final String HTML_VIEWER = "HTML viewer";

	public static final String SAVE_EDITING_ON_EXIT = "Save editing on exit";

	public static final String OPEN_MESSAGE_PANE = "Open message pane";

	public static final String MODEL_TREE_SORT_TYPE = "Model tree sort type";

	public static final String SHOW_SHAPE_CONTENT_WHEN_DRAGGING = "Show shape content when dragging";

	public static final String LOGIN_PROXY = "Login proxy";

	public static final String SYNC_FILES_SWITCH_FROM_APPLICATION = "Sync files switch from application";

	public static final String CLASS_REPOSITORY_SORT_TYPE = "Class repository sort type";

	public static final String AUTO_HIDE_RESOURCE_CENTRIC = "Auto-hide Resource Centric";

	public static final String DEFAULT_SHAPE_FOREGROUND = "Default shape foreground";

	public static final String DIAGRAM = "Diagram";

	public static final String PROJECT_TREE = "Project Tree";

	public static final String SHOW_DATA_TYPES = "Show data types";

	public static final String SHOW_QUICK_PREVIEW_DELAY = "Show quick preview in diagram tree delay";

	public static final String OPEN_LAST_PROJECT_ON_STARTUP = "Open last project on startup";

	public static final String DEFAULT_SHOW_ATTRIBUTE_OPTION = "Default show attribute option";

	public static final String LOOK_AND_FEEL = "Look and feel";

	public static final String PROXY_USER_NAME = "Proxy user name";

	/**
	 * The parenthesised part belongs to the key, so any lookup must include "(Resource Centric)"
	 * exactly.
	 */
	public static final String SHOW_EXTRA_RESOURCE = "Show extra resource (Resource Centric)";

	public static final String LANGUAGE = "Language";

	public static final String NUMBER_OF_UNDO = "Number of undo";

	public static final String DIAGRAM_TREE_SORT_TYPE = "Diagram tree sort type";

	public static final String RECENT_FILES_LIST_SIZE = "Recent files list size";

	public static final String GRID_COLOR = "Grid color";

	public static final String CLASS_VISIBILITY_STYLE = "Class visibility style";

	public static final String DEFAULT_CONNECTOR_STYLE = "Default connector style";

	public static final String CONFIRM_DELETE_NO_REFERENCED_VIEW_MODEL = "Confirm delete no referenced view model";

	public static final String SHOW_RELATIONSHIPS = "Show relationships";

	public static final String PROXY_PORT = "Proxy port";

	public static final String DEFAULT_SHOW_OPERATION_OPTION = "Default show operation option";

	public static final String GRID_HEIGHT = "Grid height";

	public static final String TEXT_ANTI_ALIASING = "Text anti-aliasing";

	public static final String SHOW_GRID = "Show grid";

	public static final String SHOW_NUMBER_IN_COLLABORATION_DIAGRAM = "Show number in Collaboration Diagram";

	public static final String USE_PROXY = "Use proxy";

	public static final String GRAPHICS_ANTI_ALIASING = "Graphics anti-aliasing";

	public static final String SHOW_MODEL_ASSIST = "Show model assist";

	public static final String DEFAULT_DIAGRAM_BACKGROUND = "Default diagram background";

	public static final String SHOW_PACKAGE_STRUCTURE_ON_MODEL_ASSIST = "Show package structure on model assist";

	public static final String GRID_WIDTH = "Grid width";

	public static final String DISPLAY_DATA_LOSS_WARNING = "Display warning about possible data loss";

	public static final String USER_LANGUAGE = "User Language";

	public static final String WINDOW_LAYOUT = "Window Layout";

	public static final String BACKUP_LEVEL = "Backup level";

	public static final String CONFIRM_DELETE_DIAGRAM = "Confirm delete diagram";

	/**
	 * Holds no state; an instance adds nothing beyond the static fields.
	 */
	public PreferenceKeys() {
	}
}
