/*
 * Runs the Eclipse integration install against two temporary folders: a modeller home filled with
 * named files and an Eclipse home with an empty plugins folder. The launcher call in headless mode
 * sets the files to copy, then the integration page is built directly and its two path fields are
 * filled. The installer then runs its steps in order: check paths, check version, copy, and
 * modify. The test then checks where each file landed by reading back its contents.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The installeclipseintegration mode of Launcher3 (IntegrationFiles.copyToEclipse) sets the files to copy and
 * opens the Eclipse page; its Start takes the two home folders and runs the steps as
 * IdeIntegrationThread does. Headless, the dialog can't open: the page is built on its own.
 */
public class EclipseIntegrationInstallTest {

  /**
   * Writes the file's own name as its content, after creating any parent folders, so a copy can
   * later be traced back to its source by reading it.
   */
  private static File file(File dir, String name) throws Exception {
    File f = new File(dir, name);
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(name);
    w.close();
    return f;
  }

  @Test
  public void copiesTheIntegrationFilesIntoEclipse() throws Exception {
    File uml = Files.createTempDirectory("modeler").toFile();
    File eclipse = Files.createTempDirectory("eclipse").toFile();
    new File(eclipse, "plugins").mkdirs();
    // Includes nested paths, so the copy has to keep the subfolders.
    String[] names = {"I1.dll", "E1.dll", "windows/a.txt", "UserLanguage/en.txt", "vp_help/index.html",
        "product.info", "jawt.dll", "W1.dll", "vpuml.jar", "vpumlresources.jar"};
    for (int i = 0; i < names.length; i++) {
      file(uml, names[i]);
    }
    try {
      // as EclipseUpdateChecker starts it
      Launcher3.main(new String[] {"installeclipseintegration", "debug"});
    } catch (java.awt.HeadlessException expected) {
      // the files are set before the dialog opens
    }
    // The page is built on its own because the dialog cannot open without a display.
    ExecutionPanel page = new IntegrationDialog().getAction();
    page.getView().findItem(PathSettings.umlHomeKey).textField.setText(uml.getPath());
    page.getView().findItem(PathSettings.ideHomeKey).textField.setText(eclipse.getPath());
    IdeIntegrationInstaller installer = page.getController();
    // Reads the two filled path fields into the installer; the steps below depend on these
    // settings and run in this order.
    installer.configure(page.getView().getSettings());

    assertTrue(installer.checkPaths().isSuccess());
    assertTrue(installer.checkVersion().isSuccess());
    installer.copyFiles();
    assertTrue(installer.modifyFiles().isSuccess());

    // The DLL and the help folder go into the Eclipse home itself, while the jars and the icon go
    // into this plugin folder.
    File plugin = new File(eclipse, "plugins/com.vp.vpuml.eclipseintegration");
    assertEquals("I1.dll", new String(Files.readAllBytes(new File(eclipse, "I1.dll").toPath())));
    assertTrue(new File(eclipse, "vp_help/index.html").exists());
    assertEquals("vpuml.jar", new String(Files.readAllBytes(new File(plugin, "vpuml.jar").toPath())));
    assertTrue(new File(plugin, "vpumlresources.jar").exists());
    assertTrue(new File(plugin, "icons/eclipse/SelectInVPUML.gif").length() > 0);
    String update = new String(Files.readAllBytes(new File(plugin, "vpumlUpdate.xml").toPath()));
    // The update file must record both home folders, in exactly this attribute form and order.
    assertTrue(update, update.contains("idedir=\"" + eclipse.getPath() + "\" umldir=\"" + uml.getPath() + "\""));
  }
}
