/*
 * Converts plugin descriptions between XML elements and ElementInfo3 objects, and loads or saves
 * them in bulk. readPluginModel and writePluginModel are a mirrored pair: each XML attribute maps
 * to the same ElementInfo3 property in both, so values written by one are read back by the other.
 * Bulk reads feed a container's PluginModel children into a PluginManager, and writes append one
 * child per plugin; the list is kept in plugins/Plugins.xml. A single plugin can also be loaded
 * from a directory or jar holding PluginProperties.xml, and it then gets a freshly generated id.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PluginModelIO implements PluginKeys2
{
    /**
     * Reads a PluginModel from a <PluginModel> element.
     * Returns null when the element has no pluginID.
     * @param actionElement
     */
    public static ElementInfo3 readPluginModel(XmlElementWrapper actionElement)
    {
        // A null element and a missing pluginID both yield null, and the bulk reader skips null
        // results.
        if (actionElement == null)
            return null;
        if (!actionElement.hasAttribute2("pluginID"))
        {
            return null;
        }
        ElementInfo3 action = new ElementInfo3();
        // Attributes feed setters in fixed pairs, for example author into source and version into
        // description. writePluginModel uses the same pairs in reverse, so any change must be made
        // in both methods.
        action.setPath(actionElement.getStringValueOrEmpty("id"));
        action.setKind(actionElement.getStringValueOrEmpty("pluginID"));
        action.setName(actionElement.getStringValueOrEmpty("name"));
        action.setSource(actionElement.getStringValueOrEmpty("author"));
        action.setVersion(actionElement.getStringValueOrEmpty("description"));
        action.setDisplayName(actionElement.getStringValueOrEmpty("shortDescription"));
        action.setLabel(actionElement.getStringValueOrEmpty("iconFileName"));
        action.setDescription(actionElement.getStringValueOrEmpty("version"));
        // All three date parts are needed; if any one is missing, the date is cleared.
        if (!actionElement.hasAttribute2("lastUpdateDay") || !actionElement.hasAttribute2("lastUpdateMonth") || !actionElement.hasAttribute2("lastUpdateYear"))
            action.setDate(null);
        else
        {
            int day = actionElement.getIntValue("lastUpdateDay");
            int month = actionElement.getIntValue("lastUpdateMonth");
            int year = actionElement.getIntValue("lastUpdateYear");
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, so lastUpdateMonth 3 becomes index 2, March. Fields
            // not set here, such as the time of day, keep the current values.
            calendar.set(year, month - 1, day);
            action.setDate(calendar.getTime());
        }
        action.setCategory(actionElement.getStringValueOrEmpty("className"));
        action.setUrl(actionElement.getStringValueOrEmpty("classpath"));
        // Each flag is set only when its attribute is present; otherwise ElementInfo3's own value
        // stands.
        if (actionElement.hasAttribute2("showInMenu"))
            action.setEnabled(actionElement.getBooleanValue("showInMenu"));
        if (actionElement.hasAttribute2("showInToolBar"))
            action.setVisible(actionElement.getBooleanValue("showInToolBar"));
        if (actionElement.hasAttribute2("showInDialog"))
            action.setExpanded(actionElement.getBooleanValue("showInDialog"));
        return action;
    }

    /**
     * Load the PluginModel nodes below the given element.
     * @param km
     * @param models
     */
    public static void readPluginModels(PluginManager km, XmlElementWrapper models)
    {
        // Visits the container's PluginModel children by position. Elements without pluginID are
        // skipped, and the rest are passed to the manager's moveToEnd in document order.
        int count = models.countNamed("PluginModel");
        for (int i = 0; i < count; i++)
        {
            ElementInfo3 action = readPluginModel(models.getOrCreate("PluginModel", i));
            if (action != null)
                km.moveToEnd(action);
        }
    }

    /**
     * Write each PluginModel as a PluginModel node.
     * @param km
     * @param classNode
     */
    public static void writePluginModels(PluginManager km, XmlElementWrapper classNode)
    {
        // Appends one PluginModel child per plugin to classNode, in the order the manager returns
        // them.
        ElementInfo3[] actions = km.getPlugins();
        for (int i = 0; i < actions.length; i++)
            writePluginModel(actions[i], classNode);
    }

    public static ElementInfo3 loadPlugin(File location)
    {
        ElementInfo3 action = null;
        // A directory is read through its PluginProperties.xml and anything else is opened as a
        // jar; both paths return null when no plugin is found.
        if (location.isDirectory())
        {
            //look for a PluginProperties.xml
            action = loadPluginFromDirectory(location);
        }
        else
        //try to load it with java.util.jar
        {
            action = loadPluginFromJar(location);
        }
        return action;
    }

    /**
     * Write a PluginModel as a PluginModel node.
     * @param action
     * @param config
     */
    public static void writePluginModel(ElementInfo3 action, XmlElementWrapper config)
    {
        // Always adds a new child, so writing twice into the same config yields two entries.
        XmlElementWrapper classNode = config.addChild("PluginModel");
        classNode.setAttribute2("id", action.getPath());
        classNode.setAttribute2("pluginID", action.getKind());
        classNode.setAttribute2("name", action.getName());
        classNode.setAttribute2("author", action.getSource());
        classNode.setAttribute2("description", action.getVersion());
        classNode.setAttribute2("shortDescription", action.getDisplayName());
        classNode.setAttribute2("iconFileName", action.getLabel());
        classNode.setAttribute2("version", action.getDescription());
        // A null date writes no date attributes, which readPluginModel turns back into a null
        // date.
        if (action.getDate() != null)
        {
            Date date = action.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            int monthOfYear = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            classNode.setIntAttribute("lastUpdateDay", dateOfMonth);
            // Stored 1-based to match readPluginModel's month - 1; for example, Calendar month 0
            // (January) is written as 1.
            classNode.setIntAttribute("lastUpdateMonth", monthOfYear + 1);
            classNode.setIntAttribute("lastUpdateYear", year);
        }
        classNode.setAttribute2("className", action.getCategory());
        classNode.setAttribute2("classpath", action.getUrl());
        // The three flags are always written, even when a flag is false.
        classNode.setBooleanAttribute("showInMenu", action.isEnabled());
        classNode.setBooleanAttribute("showInToolBar", action.isVisible());
        classNode.setBooleanAttribute("showInDialog", action.isExpanded());
    }

    private static ElementInfo3 loadPluginFromJar(File location)
    {
        try
        {
            ElementInfo3 action = null;

            // Any exception while opening or reading the jar, such as a missing or malformed file,
            // ends in a null return.
            JarFile jarfile = new JarFile(location);
            JarEntry je = jarfile.getJarEntry("PluginProperties.xml");
            if (je != null)
            {
                InputStream is = jarfile.getInputStream(je);
                if (is != null)
                {
                    XmlDocumentLoader loader = new XmlDocumentLoader();

                    DomDocument xml = loader.readStreamOpts(is, true);
                    if (xml != null)
                    {
                        XmlElementWrapper actionElement = xml.getRootElement();
                        // Only a root element named PluginModel is read; any other root leaves the
                        // result null.
                        if ("PluginModel".equals(actionElement.getTagName()))
                        {
                            action = readPluginModel(actionElement);

                            // The id read from the file is replaced by a freshly generated one, so
                            // repeated loads of the same jar give distinct ids.
                            action.setPath(IdGenerator2.nextBase64Id());
                        }
                    }

                }
            }
            return action;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public static void loadPluginsFile(PluginManager km)
    {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        // A relative path, resolved against the process's working directory; when the file is
        // missing, nothing is loaded.
        File kmFile = new File("plugins/Plugins.xml");
        if (kmFile.exists())
        {
            DomDocument xml = loader.loadFile(kmFile, true);
            if (xml != null)
            {
                XmlElementWrapper config = xml.getRootElement();
                readPluginModels(km, config);
            }
        }
    }

    public static void savePluginsFile(PluginManager km)
    {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        // Builds a new document with a PluginModelManager root holding every plugin and saves it
        // to the same path that loadPluginsFile reads.
        DomDocument xml = loader.createEmptyDocument();
        XmlElementWrapper config = xml.addChild("PluginModelManager");
        writePluginModels(km, config);
        loader.saveAs(new File("plugins/Plugins.xml"));
    }

    private static ElementInfo3 loadPluginFromDirectory(File location)
    {
        ElementInfo3 action = null;
        if (location.isDirectory())
        {
            //build xml file name

            StringBuffer buf = new StringBuffer(location.getAbsolutePath());
            // Forms the path as the directory's absolute path followed by /PluginProperties.xml.
            buf.append("/").append("PluginProperties.xml");
            File actionFile = new File(buf.toString());
            if (actionFile.exists())
            {
                XmlDocumentLoader loader = new XmlDocumentLoader();
                DomDocument xml = loader.loadFile(actionFile, true);
                if (xml != null)
                {
                    XmlElementWrapper actionElement = xml.getRootElement();
                    if ("PluginModel".equals(actionElement.getTagName()))
                    {
                        action = readPluginModel(actionElement);
                        // Only a successfully read plugin gets a freshly generated id, replacing
                        // the one in the file.
                        if (action != null)
                            action.setPath(IdGenerator2.nextBase64Id());
                    }
                }
            }
        }
        return action;

    }
}
