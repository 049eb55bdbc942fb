package app.ui;

import java.io.File;

/**
 * This class is to resolve the relative paths of the elements from the update file into a format
 * suitable for the plugin specific file system.
 */
public class PluginPathResolver2
{
    private static PluginPathResolver2 instance = null;

    public static String updateFileName ="vpumlUpdate.xml";

    public static String pluginPlaceholder  = "${plugin}";
    public static String applicationPlaceholder = "${application}";
   
    public static String pluginDir = "plugins" + File.separator + "com.vp.vpuml.eclipseintegration";

    public PluginPathResolver2()
    {

    }

    /**
     * Resolve the relative paths of the Elements from the update file.
     * @param items
     * @param mainServer the server name
     * @param uploadPath the upload path of the file
     * @return NamedValueItem[]
     */
    public UpdateFileElement[] resolvePaths( UpdateFileElement[] items, String mainServer, String uploadPath )
    {
        // Items are changed in place; a null array throws NullPointerException here.
        int noOfElements = items.length;
        for (int idx = 0; idx < noOfElements; idx++)
        {
            items[idx].setUploadPath(uploadPath);
            items[idx].setServer(mainServer);
            
            int pluginPlaceholderIndex = items[idx].getPath().indexOf( pluginPlaceholder );
            int applicationPlaceholderIndex = items[idx].getPath().indexOf( applicationPlaceholder );
            
            // The plugin placeholder wins when both appear, and everything before it is dropped.
            // For example, "${plugin}/lib/a.jar" resolves to pluginDir + File.separator +
            // "/lib/a.jar".
            if ( pluginPlaceholderIndex >= 0 )
            {
                String pluginFilePath = items[idx].getPath().substring( pluginPlaceholderIndex + pluginPlaceholder.length(), items[idx].getPath().length());
                pluginFilePath = pluginDir + File.separator + pluginFilePath;
                items[idx].setResolvedPath( pluginFilePath );
            }
            else if ( applicationPlaceholderIndex >= 0 )
            {
                // Application paths keep only the text after the placeholder, with no directory
                // prefix.
                String appFilePath = items[idx].getPath().substring(applicationPlaceholderIndex + applicationPlaceholder.length(), items[idx].getPath().length());
                items[idx].setResolvedPath( appFilePath );
            }
            else
            {
                // A path without any placeholder is used unchanged.
                items[idx].setResolvedPath( items[idx].getPath() );
            }
        }
        // Returns the same array it was given, now holding the updated items.
        return items;
    }

    /**
     * The shared instance is created on the first call.
     */
    public static PluginPathResolver2 getInstance()
    {
        if ( instance == null )
            instance = new PluginPathResolver2();

        return instance;
    }
}
