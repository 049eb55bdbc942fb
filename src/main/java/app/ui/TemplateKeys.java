/*
 * Constants shared by template code: XML attribute names for template entries, the templates file
 * path and plugins prefix, the properties file name and the template model manager's name.
 */
package app.ui;

public interface TemplateKeys {

	public static final String nameKey = "name";

	public static final String idKey = "id";

	/**
	 * This path starts with pluginsPathPrefix, so changing one means checking the other.
	 */
	public static final String templatesFilePath = "plugins/Templates.xml";

	public static final String pluginPropertiesFileName = "PluginProperties.xml";

	public static final String filePathKey = "filePath";

	public static final String templateModelKey = "TemplateModel";

	public static final String templateIdKey = "templateID";

	public static final String showInMenuKey = "showInMenu";

	public static final String showInToolBarKey = "showInToolBar";

	public static final String showInDialogKey = "showInDialog";

	public static final String authorKey = "author";

	/**
	 * The last update date is stored as three separate keys for month, day and year.
	 */
	public static final String lastUpdateMonthKey = "lastUpdateMonth";

	public static final String lastUpdateDayKey = "lastUpdateDay";

	public static final String lastUpdateYearKey = "lastUpdateYear";

	public static final String shortDescriptionKey = "shortDescription";

	public static final String descriptionKey = "description";

	public static final String templateModelManagerName = "TemplateModelManager";

	public static final String pluginsPathPrefix = "plugins/";

}
