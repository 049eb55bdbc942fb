/*
 * Supplies the tables an IDE integration installer works from. These are files that must exist
 * under the IDE and modeler home paths, a manual to copy into the IDE user folder, and text to
 * append to the IDE configuration and policy files. A version entry pairs a version name with a
 * launcher file whose message reports an unsupported version. No panel factory or configuration
 * callback is provided, so both of those getters return null.
 */
package app.ui;

import java.io.File;

public class IdeIntegrationInstaller2 extends IdeIntegrationInstaller {
   public ExecutionPanel getPanelFactory() {
      return null;
   }

   public PathEntry[] getPathEntries() {
      // Each entry gives a path key, a file relative to that path, and the message reported when
      // the file is missing.
      return new PathEntry[]{new PathEntry(PathSettingsPanel.IDE_PATH_KEY, "lib/openide.jar", "Cannot find lib/openide.jar in SunOne Home Directory!"), new PathEntry(PathSettingsPanel.UML_PATH_KEY, "vpuml.jar", "Cannot find vpuml.jar in Acme Modeler Home Directory!"), new PathEntry(PathSettingsPanel.UML_PATH_KEY, "vpumlresources.jar", "Cannot find vpumlresources.jar in Acme Modeler Home Directory!"), new PathEntry(PathSettingsPanel.IDE_USER_PATH_KEY, "modules", "Cannot find /modules in SunOne User Home Directory!"), new PathEntry(PathSettingsPanel.IDE_PATH_KEY, "bin/ide.cfg", "Cannot find bin/ide.cfg in SunOne Home Directory!"), new PathEntry(PathSettingsPanel.IDE_PATH_KEY, "bin/ide.policy", "Cannot find bin/ide.policys in SunOne Home Directory!")};
   }

   public DialogCallback getConfigEntries() {
      return null;
   }

   public ItemDescriptor2[] getCopyEntries() {
      // Copies the manual from the modeler home into the modules directory of the IDE user path,
      // with the message used if the move fails.
      ItemDescriptor2[] entries = new ItemDescriptor2[]{new ItemDescriptor2(PathSettingsPanel.UML_PATH_KEY, "vpuml20_usermanual.pdf", PathSettingsPanel.IDE_USER_PATH_KEY, "modules/vpuml20_usermanual.pdf", "Cannot move vpuml20_usermanual.pdf to bin/vpuml20_usermanual.pdf!")};
      return entries;
   }

   public SettingEntry[] getModifyEntries() {
      SettingEntry[] entries = new SettingEntry[2];
      PaletteRegistry registry = PaletteRegistry.getInstance();
      // The modeler home is read from the registry, so that path must already be set before the
      // modify entries are built.
      FilePathRow homeEntry = registry.findEntry(PathSettingsPanel.UML_PATH_KEY);
      File homeDirectory = homeEntry.getFile();
      String homePath = homeDirectory.getAbsolutePath();
      String jarPath = homePath + File.separator + "vpuml.jar";
      String resourcesPath = homePath + File.separator + "vpumlresources.jar";
      // classpath option appended to the IDE configuration file
      String classPath = "\n-cp " + jarPath + File.pathSeparator + resourcesPath + "\n";
      // The two jars are joined with the platform path separator, for example
      // home/vpuml.jar:home/vpumlresources.jar on Unix, and wrapped in newlines so the option sits
      // on its own line.
      entries[0] = new SettingEntry(PathSettingsPanel.IDE_PATH_KEY, "bin/ide.cfg", classPath, true, "Modify bin/ide.cfg error!");
      // Backslashes become forward slashes because a policy codeBase is a file URL. The trailing
      // /- makes the grant cover every file under the home directory, recursively.
      entries[1] = new SettingEntry(PathSettingsPanel.IDE_PATH_KEY, "bin/ide.policy", "\ngrant codeBase \"file:" + homePath.replace(File.separatorChar, '/') + "/-\" {\n permission java.security.AllPermission;\n};", true, "Modify bin/ide.policy error!");
      return entries;
   }

   public NamedInfo[] getVersionEntries() {
      NamedInfo[] entries = new NamedInfo[1];
      // A single entry: the listed version name and the launcher file checked under the IDE path.
      entries[0] = new NamedInfo(new String[]{"Netbeans 3.2"}, null, new PathEntry(PathSettingsPanel.IDE_PATH_KEY, "bin/runideos2.cmd", "Your SunOne Version is not supported!"));
      return entries;
   }
}
