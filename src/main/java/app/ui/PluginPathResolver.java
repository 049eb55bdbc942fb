/*
 * Maps install file entries to copy entries: it stamps source and target keys onto each item and
 * rewrites a leading placeholder into a folder relative to the host's home. Folders are fixed per
 * instance. getInstance lazily creates and then reuses one resolver with "lib/ext" and "bin".
 */
package app.ui;

import java.io.File;

/**
 * Turns the files an installer copies into copy entries: each is taken from the directory under
 * the source key and goes to the directory under the target key, at its path with the plugin or
 * application placeholder replaced by the host's folder for it. The shared instance is for
 * JBuilder, whose OpenTools live in lib/ext.
 */
public class PluginPathResolver {
    public static final String PLUGIN_PLACEHOLDER = PluginPathResolver2.pluginPlaceholder;
    public static final String APPLICATION_PLACEHOLDER = PluginPathResolver2.applicationPlaceholder;
    /**
     * Built with File.separator, so it reads "lib\ext" on Windows and "lib/ext" elsewhere.
     */
    public static final String LIB_EXT_DIR = "lib" + File.separator + "ext";

    private static PluginPathResolver instance = null;

    private final String pluginDir;
    private final String applicationDir;

    /**
     * @param pluginDir folder of the plug-in, relative to the host's home
     * @param applicationDir folder of the host's programs, relative to its home ("" for the home)
     */
    public PluginPathResolver(String pluginDir, String applicationDir) {
        this.pluginDir = pluginDir;
        this.applicationDir = applicationDir;
    }

    public static PluginPathResolver getInstance() {
        if (instance == null) {
            // Created on first use and returned unchanged afterwards.
            instance = new PluginPathResolver(LIB_EXT_DIR, "bin");
        }
        return instance;
    }

    /**
     * Sets the keys and resolves the target path of each item, in place. For example
     * "${plugin}a.jar" becomes "lib/ext/a.jar".
     */
    public ItemDescriptor2[] resolvePaths(NamedValueItem[] items, String sourceKey, String targetKey) {
        for (int i = 0; i < items.length; i++) {
            // The source key is stored as the item's title and the target key as its version.
            items[i].setTitle(sourceKey);
            items[i].setVersion(targetKey);
            String path = items[i].getLabel();
            // Only a prefix is replaced, and the plugin placeholder is tested first. A label with
            // neither placeholder keeps its value; a null label throws.
            if (path.startsWith(PLUGIN_PLACEHOLDER)) {
                path = join(pluginDir, path.substring(PLUGIN_PLACEHOLDER.length()));
            } else if (path.startsWith(APPLICATION_PLACEHOLDER)) {
                // With applicationDir "bin", the application placeholder followed by "run.exe"
                // becomes "bin" + separator + "run.exe".
                path = join(applicationDir, path.substring(APPLICATION_PLACEHOLDER.length()));
            }
            items[i].setLabel(path);
        }
        // The same array is returned, with its items changed in place.
        return items;
    }

    private static String join(String dir, String path) {
        // An empty folder yields the path alone, so join("", "a.jar") is "a.jar" with no leading
        // separator.
        return dir.length() == 0 ? path : dir + File.separator + path;
    }
}
