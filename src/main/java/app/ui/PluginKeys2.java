/*
 * Constants shared by implementing classes: the plugin XML file path, its element names, attribute
 * names for each plugin entry, and the plugin directory.
 */
package app.ui;

public interface PluginKeys2
{

    /**
     * A relative path, so it is resolved against the working directory.
     */
    public static final String PLUGIN_FILE_PATH = "plugins/Plugins.xml";

    public static final String PLUGIN_MODEL_MANAGER_STRING = "PluginModelManager";
    public static final String PLUGIN_MODEL_STRING = "PluginModel";

    /**
     * Attribute names within each plugin element of the XML file.
     */
    public static final String ID_ATTRIBUTE = "id";
    public static final String PLUGIN_ID_ATTRIBUTE = "pluginID";
    public static final String NAME_ATTRIBUTE = "name";
    public static final String DESCRIPTION_ATTRIBUTE = "description";
    public static final String CLASSPATH_ATTRIBUTE = "classpath";
    public static final String CLASS_NAME_ATTRIBUTE = "className";
    public static final String VERSION_ATTRIBUTE = "version";
    public static final String SHORT_DESCRIPTION_ATTRIBUTE = "shortDescription";
    public static final String AUTHOR_ATTRIBUTE = "author";

    /**
     * The date is kept as three separate integer attributes rather than one value.
     */
    public static final String LAST_UPDATE_DAY_ATTRIBUTE = "lastUpdateDay";
    public static final String LAST_UPDATE_MONTH_ATTRIBUTE = "lastUpdateMonth";
    public static final String LAST_UPDATE_YEAR_ATTRIBUTE = "lastUpdateYear";

    public static final String ICON_FILENAME_ATTRIBUTE = "iconFileName";

    public static final String SHOW_IN_MENU_ATTRIBUTE = "showInMenu";
    public static final String SHOW_IN_TOOLBAR_ATTRIBUTE = "showInToolBar";
    public static final String SHOW_IN_DIALOG_ATTRIBUTE = "showInDialog";

    /**
     * A bare file name, with no directory part.
     */
    public static final String PLUGIN_PROPERTY_FILE_NAME = "PluginProperties.xml";

    /**
     * Same directory as the plugin file above.
     */
    public static final String CLASS_PATH = "plugins/";

}
