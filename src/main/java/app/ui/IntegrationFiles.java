/*
 * Builds the list of files to install into Eclipse or JBuilder and hands it to a dialog or an
 * installer. Each NamedValueItem gets a source name, a destination under a root placeholder, a
 * translated failure message and a boolean flag. The flag is false for common DLLs and plugin
 * jars, and true for the shared extras, the icons and the two Eclipse-only entries. copyToEclipse
 * uses the PluginPathResolver2 placeholders and IntegrationDialog; copyToJBuilder uses the
 * PluginPathResolver placeholders and IntegrationInstaller.
 */
package app.ui;

import java.awt.Component;

//------------------------------------------------------------------------------
// Class IntegrationFiles
//------------------------------------------------------------------------------
public class IntegrationFiles {

  /**
   * Copied to the application root placeholder with the flag set to false by both methods.
   */
  private static final String[] commonDlls= { "I1.dll","E1.dll", "windows", "UserLanguage",
                                      "vp_help","product.info", "jawt.dll", "W1.dll"
                                    };
  /**
   * Empty, so its loops add nothing; any name added here is copied to the application root with
   * the flag set to true.
   */
  private static final String[] sharedExtraFiles= { };

  
  /**
   * Copied to the plugin root placeholder rather than to the application root.
   */
  private static final String[] javaPluginJars= { "vpuml.jar","vpumlresources.jar" };

  /**
   * Used only for Eclipse; each path is kept relative to the plugin root, under the same
   * subfolders.
   */
  private static final String[] eclipseIconFiles= {
                                                    "icons/eclipse/Export.gif",
                                                    "icons/eclipse/Import.gif",
                                                    "icons/eclipse/NewProject.gif",
                                                    "icons/eclipse/OpenProject.gif",
                                                    "icons/eclipse/UpdateModel.gif",
                                                    "icons/eclipse/SelectInVPUML.gif"
                                                  };

  // Copies files from <vpuml>\ to <plugin>\ in Eclipse
  public static void copyToEclipse (final Component owner, final Callback3 callback) {
    final LanguageManager mgr = LanguageManager.getInstance();
    final String APP_ROOT = PluginPathResolver2.applicationPlaceholder;
    final String PLUGIN_ROOT = PluginPathResolver2.pluginPlaceholder;
    int i, index = 0;
    // The +2 reserves the slots for the two fixed entries added after the loops. Here the size is
    // 8+0+2+6+2 = 18, and index must end exactly at the array length, so any new fixed entry needs
    // this count raised.
    NamedValueItem[] files = new NamedValueItem[commonDlls.length + sharedExtraFiles.length +
                                                javaPluginJars.length + eclipseIconFiles.length + 2];
    for (i=0; i<commonDlls.length; i++) {
        files[index++] = new NamedValueItem (commonDlls[i],
            APP_ROOT + commonDlls[i],
            mgr.translate("Cannot copy ") + commonDlls[i] + mgr.translate(" to Eclipse. "),
            false);
    }

    for (i=0; i<sharedExtraFiles.length; i++) {
        files[index++] = new NamedValueItem (sharedExtraFiles[i],
            APP_ROOT + sharedExtraFiles[i],
            mgr.translate("Cannot copy ") + sharedExtraFiles[i] + mgr.translate(" to Eclipse. "),
            true);
    }

    for (i=0; i<javaPluginJars.length; i++) {
        files[index++] = new NamedValueItem (javaPluginJars[i],
            PLUGIN_ROOT + javaPluginJars[i],
            mgr.translate("Cannot copy") + javaPluginJars[i] + mgr.translate(" to Eclipse. "),
            false);
    }

    for (i=0; i<eclipseIconFiles.length; i++) {
        files[index++] = new NamedValueItem (eclipseIconFiles[i],
            PLUGIN_ROOT + eclipseIconFiles[i],
            mgr.translate("Cannot copy") + eclipseIconFiles[i] + mgr.translate(" to Eclipse. "),
            true);
    }

    // Unlike the loop entries, the source name differs from the destination path, and the failure
    // message names the placeholder path.
    files[index++] = new NamedValueItem ("eclipseintegration/plugin.xml",
        PLUGIN_ROOT + "plugin.xml",
        mgr.translate("Cannot copy ") + PLUGIN_ROOT + "plugin.xml" + mgr.translate(" to Eclipse. "),
        true);
    // The source name is a file under eclipseintegration; the destination puts it under the
    // plugin's icons folder.
    files[index++] = new NamedValueItem ("eclipseintegration/vpuml16.gif",
        PLUGIN_ROOT + "icons/vpuml16.gif",
        mgr.translate("Cannot copy ") + PLUGIN_ROOT + "icons/vpuml16.gif" + mgr.translate(" to Eclipse. "),
        true);

    // Control passes to the dialog along with the callback; this method returns without waiting on
    // any result.
    IntegrationDialog.launch (owner, files, callback);
  }

  // Copies Files from <vpuml>\ to <jbuilder>\...
  public static void copyToJBuilder (final Component owner, final Callback3 callback) {
    final LanguageManager mgr = LanguageManager.getInstance();
    final String APP_ROOT = PluginPathResolver.APPLICATION_PLACEHOLDER;
    final String PLUGIN_ROOT = PluginPathResolver.PLUGIN_PLACEHOLDER;
    int i, index = 0;
    // There are no fixed extras here, so the size is just the three list lengths: 8+0+2 = 10.
    NamedValueItem[] files = new NamedValueItem[commonDlls.length + sharedExtraFiles.length +
                                                javaPluginJars.length];
    for (i=0; i<commonDlls.length; i++) {
        files[index++] = new NamedValueItem (commonDlls[i],
            APP_ROOT + commonDlls[i],
            mgr.translate("Cannot copy ") + commonDlls[i] + mgr.translate(" to JBuilder. "),
            false);
    }

    for (i=0; i<sharedExtraFiles.length; i++) {
        files[index++] = new NamedValueItem (sharedExtraFiles[i],
            APP_ROOT + sharedExtraFiles[i],
            mgr.translate("Cannot copy ") + sharedExtraFiles[i] + mgr.translate(" to JBuilder. "),
            true);
    }

    for (i=0; i<javaPluginJars.length; i++) {
        files[index++] = new NamedValueItem (javaPluginJars[i],
            PLUGIN_ROOT + javaPluginJars[i],
            mgr.translate("Cannot copy") + javaPluginJars[i] + mgr.translate(" to JBuilder. "),
            false);
    }

    IntegrationInstaller.launch (owner, files, callback);
  }
}
