/*
 * Installer that supplies entries for integrating with an IDE home. These are files to copy
 * between the uml and ide homes, one update XML file to write, required files to check in both
 * homes, and no version checks.
 */
package app.ui;

import java.io.File;

public class VpumlUpdateInstaller extends IdeIntegrationInstaller {

  private static String UPDATE_FILE_NAME = "vpumlUpdate.xml";

  public ItemDescriptor2[] getCopyEntries() {
    ItemDescriptor2[] copyEntries = null;
    NamedValueItem[] entries = ElementArrayHolder.getInstance().getTypes();
    
    // Returns null, not an empty array, when there are no types to copy.
    if(entries != null && entries.length > 0) {
      copyEntries = PluginPathResolver.getInstance().resolvePaths(entries, HomePathOptions.umlKey, HomePathOptions.ideKey);      
    }
    return copyEntries; 
  }

  public DialogCallback getConfigEntries() {
    return new DialogCloseHandler();
  }

  public SettingEntry[] getModifyEntries() {
    SettingEntry[] mEntries = new SettingEntry[1];
    
    String idePath = IdeIntegrationInstaller.resolvePath(HomePathOptions.ideKey);
    // ensure the file
    try {
      // A failure to create the file is only logged at debug level, and the entry is built anyway.
      FileUtil4.ensureFileExists(idePath + File.separator + PluginPathResolver.LIB_EXT_DIR + File.separator + UPDATE_FILE_NAME);
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    } 
    
    // The XML is built from both resolved home paths and becomes the new content for the update
    // file, whose path is relative to the ide home.
    String configXml = buildConfigPath(idePath);
    
   mEntries[0] = new SettingEntry(HomePathOptions.ideKey,
                                 PluginPathResolver.LIB_EXT_DIR + File.separator + UPDATE_FILE_NAME,
                                 configXml, false, "Sorry modifing " + UPDATE_FILE_NAME + " failed! ");
    
    return mEntries;
  }

  private String buildConfigPath(String idePath) {
    String umlPath = IdeIntegrationInstaller.resolvePath(HomePathOptions.umlKey);
    return UpdateConfigWriter.buildConfigXml(idePath, umlPath);
  }

  public PathEntry[] getPathEntries() {
    // Each entry names a home key, a path relative to that home and the message used when the file
    // is missing.
    PathEntry[] pathEntries = new PathEntry[3];
    pathEntries[0] = new PathEntry(HomePathOptions.ideKey, "bin/jbuilder.config", 
        "Cannot find /bin/jbuilder.config in JBuilder Home Directory!");
    pathEntries[1] = new PathEntry(HomePathOptions.umlKey, "vpuml.jar", 
        "Cannot find vpuml.jar in Acme Designer Home Directory!");
    pathEntries[2] = new PathEntry(HomePathOptions.umlKey, "vpumlresources.jar", 
        "Cannot find vpumlresources.jar in Acme Designer Home Directory!");
    return pathEntries;
  }

  public NamedInfo[] getVersionEntries() {
    return new NamedInfo[0];
  }

}
