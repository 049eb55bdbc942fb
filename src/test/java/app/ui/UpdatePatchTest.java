/*
 * Builds a patch archive that holds only VPUpdate.xml and loads it through the updater's
 * UpdateDescriptor by reflection. It then checks the header values, the three tasks and the files
 * left in the install folder. The patch lists a directory to create, a file to replace and a file
 * to add; the file contents come from the unpacked folder, not from the archive.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The updater (default package, reached by name) reads a patch and applies its actions: the
 * patch's files are taken from the folder it was unpacked into.
 */
public class UpdatePatchTest {

  /**
   * Creates any missing parent folders, so nested paths such as lib/new.jar can be written.
   */
  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  /**
   * Invokes a public no-argument method found on the target's runtime class and returns its boxed
   * result.
   */
  private static Object call(Object target, String name) throws Exception {
    Method m = target.getClass().getMethod(name);
    return m.invoke(target);
  }

  @Test
  public void appliesTheActionsOfAPatch() throws Exception {
    File root = Files.createTempDirectory("update").toFile();
    File install = new File(root, "install");
    File unpacked = new File(root, "temp");
    // The install folder holds the old readme; the unpacked folder holds the new content and the
    // jar to add, under the same relative paths the patch names.
    write(new File(install, "readme.txt"), "old");
    write(new File(unpacked, "readme.txt"), "new");
    write(new File(unpacked, "lib/new.jar"), "jar");
    File patch = new File(root, "patch.vpu");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(patch));
    zip.putNextEntry(new ZipEntry("VPUpdate.xml"));
    zip.write(("<Update productName=\"SM-FE\" version=\"2.2.1\" buildnumber=\"20030901\">"
        + "<Description value=\"Fixes\"/><CreateDir path=\"lib\"/>"
        + "<UpdateFile toPath=\"readme.txt\" updateType=\"replace\" confirm=\"no\"/>"
        + "<UpdateFile toPath=\"lib/new.jar\" updateType=\"add\" confirm=\"no\"/></Update>").getBytes("UTF-8"));
    zip.close();

    Object descriptor = Class.forName("UpdateDescriptor")
        .getConstructor(java.awt.Component.class, String.class, String.class, String.class, boolean.class, boolean.class)
        .newInstance(null, patch.getPath(), install.getPath() + File.separator, unpacked.getPath() + File.separator, false, false);
    // isLoaded being true shows that VPUpdate.xml was read; the product name and version come from
    // the Update element's attributes.
    assertEquals(Boolean.TRUE, call(descriptor, "isLoaded"));
    assertEquals("SM-FE", call(descriptor, "getProductName"));
    assertEquals("2.2.1", call(descriptor, "getVersion"));

    Object tasks = call(descriptor, "getTasks");
    int count = ((Integer) call(tasks, "getCount")).intValue();
    // One task for each action element: the CreateDir and the two UpdateFile entries.
    assertEquals(3, count);
    Method getItem = tasks.getClass().getMethod("getItem", int.class);
    for (int i = 0; i < count; i++) {
      Object task = getItem.invoke(tasks, Integer.valueOf(i));
      // isReplace is taken from UpdateCommand and called on every task, so each task must be an
      // UpdateCommand; each one answers true here.
      Method perform = Class.forName("UpdateCommand").getMethod("isReplace");
      assertEquals(Boolean.TRUE, perform.invoke(task));
    }
    // The install folder now holds the unpacked content: the readme is replaced and new.jar is
    // added inside lib.
    assertEquals("new", new String(Files.readAllBytes(new File(install, "readme.txt").toPath()), "UTF-8"));
    assertEquals("jar", new String(Files.readAllBytes(new File(install, "lib/new.jar").toPath()), "UTF-8"));
  }
}
