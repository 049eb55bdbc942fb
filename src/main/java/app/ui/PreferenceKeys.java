/*
 * Holds preference names as public string constants, so code can refer to a setting by its
 * constant rather than retyping its text. The class has no state or behavior, and its public
 * constructor creates an empty instance.
 */
package app.ui;

public class PreferenceKeys
{

    public PreferenceKeys()
    {
    }

    /**
     * Each value is a compile-time constant, so the Java compiler copies it into every class that
     * reads it. After changing a value, recompile those classes too, or they keep the old text.
     */
    public static final java.lang.String SORT_PROPERTIES = "Sort properties";
    public static final java.lang.String SAVE_SWITCH_APPLICATION = "Save switch application";
    public static final java.lang.String MODEL_FILTER = "Model filter";
    /**
     * Proxy settings are split over separate keys: USE_PROXY, LOGIN_PROXY, PROXY_HOST, PROXY_PORT,
     * PROXY_USER_NAME and PROXY_PASSWORD.
     */
    public static final java.lang.String PROXY_HOST = "Proxy host";
    /**
     * Default shape background, shape foreground and diagram background are three separate keys.
     */
    public static final java.lang.String DEFAULT_SHAPE_BACKGROUND = "Default shape background";
    public static final java.lang.String GENERAL = "General";
    public static final java.lang.String USER_COUNTRY = "User contry";
    /**
     * Confirmation keys are separate per action: closing a project, deleting a shape, deleting a
     * diagram, and deleting a view model that nothing references.
     */
    public static final java.lang.String CONFIRM_CLOSE_PROJECT = "Confirm close project";
    public static final java.lang.String PROXY_PASSWORD = "Proxy password";
    public static final java.lang.String AUTO_SAVE = "Auto save";
    /**
     * The unit, minutes, is written into the key text itself.
     */
    public static final java.lang.String AUTO_SAVE_INTERVAL = "Auto save interval (mins)";
    public static final java.lang.String ALIGN_TO_GRID = "Align to grid";
    public static final java.lang.String EMAIL_ADDRESS = "E-Mail address";
    public static final java.lang.String NUMBER_OF_GOTO = "Number of GoTo";
    /**
     * Sequence and collaboration diagrams each have their own numbering key.
     */
    public static final java.lang.String SHOW_NUMBER_IN_SEQUENCE_DIAGRAM = "Show number in Sequence Diagram";
    public static final java.lang.String CONFIRM_DELETE_SHAPE = "Confirm delete shape";
    public static final java.lang.String DEFAULT_CONNECTION_POINT_STYLE = "Default connection point style";
    public static final java.lang.String HTML_VIEWER = "HTML viewer";
    public static final java.lang.String SAVE_EDITING_ON_EXIT = "Save editing on exit";
    public static final java.lang.String OPEN_MESSAGE_PANE = "Open message pane";
    /**
     * Sort type keys exist separately for the model tree, the class repository and the diagram
     * tree.
     */
    public static final java.lang.String MODEL_TREE_SORT_TYPE = "Model tree sort type";
    public static final java.lang.String SHOW_SHAPE_CONTENT_WHEN_DRAGGING = "Show shape content when dragging";
    public static final java.lang.String LOGIN_PROXY = "Login proxy";
    public static final java.lang.String SYNC_FILES_SWITCH = "Sync files switch from application";
    public static final java.lang.String CLASS_REPOSITORY_SORT_TYPE = "Class repository sort type";
    public static final java.lang.String AUTO_HIDE_RESOURCE_CENTRIC = "Auto-hide Resource Centric";
    public static final java.lang.String DEFAULT_SHAPE_FOREGROUND = "Default shape foreground";
    public static final java.lang.String DIAGRAM = "Diagram";
    public static final java.lang.String PROJECT_TREE = "Project Tree";
    public static final java.lang.String SHOW_DATA_TYPES = "Show data types";
    /**
     * The constant name is shorter than its text, which speaks of the quick preview delay in the
     * diagram tree.
     */
    public static final java.lang.String QUICK_PREVIEW_DELAY = "Show quick preview in diagram tree delay";
    public static final java.lang.String OPEN_LAST_PROJECT_ON_STARTUP = "Open last project on startup";
    public static final java.lang.String DEFAULT_SHOW_ATTRIBUTE_OPTION = "Default show attribute option";
    public static final java.lang.String LOOK_AND_FEEL = "Look and feel";
    public static final java.lang.String PROXY_USER_NAME = "Proxy user name";
    public static final java.lang.String SHOW_EXTRA_RESOURCE = "Show extra resource (Resource Centric)";
    /**
     * LANGUAGE and USER_LANGUAGE have different texts, so they are two distinct keys.
     */
    public static final java.lang.String LANGUAGE = "Language";
    public static final java.lang.String NUMBER_OF_UNDO = "Number of undo";
    public static final java.lang.String DIAGRAM_TREE_SORT_TYPE = "Diagram tree sort type";
    public static final java.lang.String RECENT_FILES_LIST_SIZE = "Recent files list size";
    /**
     * Grid settings span SHOW_GRID, GRID_COLOR, GRID_WIDTH, GRID_HEIGHT and ALIGN_TO_GRID.
     */
    public static final java.lang.String GRID_COLOR = "Grid color";
    public static final java.lang.String CLASS_VISIBILITY_STYLE = "Class visibility style";
    public static final java.lang.String DEFAULT_CONNECTOR_STYLE = "Default connector style";
    public static final java.lang.String CONFIRM_DELETE_NO_REFERENCED_VIEW_MODEL = "Confirm delete no referenced view model";
    public static final java.lang.String SHOW_RELATIONSHIPS = "Show relationships";
    public static final java.lang.String PROXY_PORT = "Proxy port";
    public static final java.lang.String DEFAULT_SHOW_OPERATION_OPTION = "Default show operation option";
    public static final java.lang.String GRID_HEIGHT = "Grid height";
    public static final java.lang.String TEXT_ANTI_ALIASING = "Text anti-aliasing";
    public static final java.lang.String SHOW_GRID = "Show grid";
    public static final java.lang.String SHOW_NUMBER_IN_COLLABORATION_DIAGRAM = "Show number in Collaboration Diagram";
    public static final java.lang.String USE_PROXY = "Use proxy";
    public static final java.lang.String GRAPHICS_ANTI_ALIASING = "Graphics anti-aliasing";
    public static final java.lang.String SHOW_MODEL_ASSIST = "Show model assist";
    public static final java.lang.String DEFAULT_DIAGRAM_BACKGROUND = "Default diagram background";
    public static final java.lang.String SHOW_PACKAGE_STRUCTURE_ON_MODEL_ASSIST = "Show package structure on model assist";
    public static final java.lang.String GRID_WIDTH = "Grid width";
    public static final java.lang.String DISPLAY_DATA_LOSS_WARNING = "Display warning about possible data loss";
    public static final java.lang.String USER_LANGUAGE = "User Language";
    public static final java.lang.String WINDOW_LAYOUT = "Window Layout";
    public static final java.lang.String BACKUP_LEVEL = "Backup level";
    public static final java.lang.String CONFIRM_DELETE_DIAGRAM = "Confirm delete diagram";
}
