/*
 * Supplies the entry arrays for each install step of IdeIntegrationInstaller: paths to check,
 * files to copy, setting files to write, a configuration callback and versions. The file list
 * comes from the ElementArrayHolder singleton, and the two home directories are reached through
 * the PathSettings keys ideHomeKey and umlHomeKey.
 */
package app.ui;

import java.io.File;

/**
 * Installs the Eclipse plug-in: checks the Eclipse and modeller homes, copies the files into
 * Eclipse and its plugins folder, and writes the plug-in's update file.
 */
public class ToolkitUpdateInstaller extends IdeIntegrationInstaller {

  /**
   * Returns null rather than an empty array when no files are registered.
   */
  public ItemDescriptor2[] getCopyEntries() {
    NamedValueItem[] entries = ElementArrayHolder.getInstance().getTypes();
    if (entries == null || entries.length == 0) {
      return null;
    }
    // Resolves the registered entries against the plug-in folder, passing the modeller home key
    // and then the Eclipse home key.
    return new PluginPathResolver(PluginPathResolver2.pluginDir, "").resolvePaths(entries, PathSettings.umlHomeKey, PathSettings.ideHomeKey);
  }

  public DialogCallback getConfigEntries() {
    return new DialogCloseHandler();
  }

  /**
   * One entry that writes the update file in the plug-in's folder, made first so it exists.
   */
  public SettingEntry[] getModifyEntries() {
    String idePath = IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey);
    String fileName = PluginPathResolver2.pluginDir + File.separator + PluginPathResolver2.updateFileName;
    try {
      // A failure to create the file is only logged at debug level, and the entry is returned
      // anyway.
      FileUtil4.ensureFileExists(idePath + File.separator + fileName);
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    String configXml = UpdateConfigWriter.buildConfigXml(idePath, IdeIntegrationInstaller.resolvePath(PathSettings.umlHomeKey));
    return new SettingEntry[] {new SettingEntry(PathSettings.ideHomeKey, fileName, configXml, false,
        "Sorry modifing " + PluginPathResolver2.updateFileName + " failed! ")};
  }

  /**
   * The Eclipse home must hold a plugins folder, and the modeller home each file that is copied
   * from it (the others come from the program's resources).
   */
  public PathEntry[] getPathEntries() {
    java.util.Vector entries = new java.util.Vector();
    entries.add(new PathEntry(PathSettings.ideHomeKey, "plugins", "Cannot find /plugins in Eclipse Home Directory!"));
    NamedValueItem[] files = ElementArrayHolder.getInstance().getTypes();
    for (int i = 0; files != null && i < files.length; i++) {
      // Example: two registered files, one of them inactive, give two entries, namely the plugins
      // check and that one file.
      if (!files[i].isActive()) {
        entries.add(new PathEntry(PathSettings.umlHomeKey, files[i].getNote(), "Cannot find " + files[i].getNote() + " in Modeler Home Directory!"));
      }
    }
    return (PathEntry[]) entries.toArray(new PathEntry[entries.size()]);
  }

  /**
   * No version checks are made.
   */
  public NamedInfo[] getVersionEntries() {
    return new NamedInfo[0];
  }
}
