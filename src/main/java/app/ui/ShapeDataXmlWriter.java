/*
 * Reads and writes shape library XML, a ShapeData root holding ShapeCategories, each ShapeCategory
 * holding Shapes of Shape elements, and imports packaged libraries into the ./FreeHandItems
 * directory. Import takes a library name from LibraryFileEntry, resolves name clashes with the
 * user, unpacks the rest of the stream as a zip into a profile directory, parses any ShapeData.xml
 * found there and writes a SideMenuModel.xml beside it. The shared instance builds a class loader
 * over every Classes.jar under FreeHandItems when created, and importLibraries rebuilds it after
 * each batch so newly imported jars can be loaded.
 */
package app.ui;

import java.awt.Component;
import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ShapeDataXmlWriter implements ShapeLibraryKeys {

  public static final String CLASSES_JAR_NAME = "Classes.jar";

  /**
   * Loads from the file system path; a missing file yields the shared placeholder image instead of
   * null.
   */
  private Image loadImage(String path) {
    ImageIcon icon = null;

    if (new File(path).exists()) {
      icon = new ImageIcon(path);
      return icon.getImage();
    } else {
      return Icons5.placeholder.getImage();
    }
  }

  /**
   * Category attributes go to differently named setters, for example categoryName to setName but
   * categoryID to setVersion; writeCategory uses the same pairing, so the two stay in step.
   */
  public ClassifierGroup readCategory(XmlElementWrapper element) {
    ClassifierGroup group = new ClassifierGroup();

    group.setVersion(element.getStringValue("categoryID"));
    group.setName(element.getStringValue("categoryName"));
    group.setId(element.getStringValue("categoryImageNames"));
    group.setAuthor(element.getStringValue("categoryImageFilePath"));

    XmlElementWrapper shapes = element.getOrCreate("Shapes", 0);

    // When no Shapes element comes back, the group is returned with no items.
    if (shapes != null) {
      int count = shapes.countNamed("Shape");

      for (int i = 0; i < count; ++i) {
        XmlElementWrapper shapeElement = shapes.getOrCreate("Shape", i);
        DiagramElementDescriptor shape = this.readShape(shapeElement);

        group.addItem(shape);
      }
    }

    return group;
  }

  /**
   * Sizes the buffer from available() and fills it in chunks of at most 1024 bytes: with 2500
   * bytes available the reads return 1024, 1024 and 452, then a zero-length request returns 0 and
   * ends the loop. Any exception, including a null stream, makes it return null.
   */
  private ImageIcon readIcon(InputStream input) {
    try {
      byte[] buffer = new byte[input.available()];
      int read = input.read(buffer, 0, Math.min(buffer.length, 1024));

      // keeps reading until the buffer is full or the stream ends
      for (int offset = read; read > 0; offset += read) {
        read = input.read(buffer, offset, Math.min(buffer.length - offset, 1024));
      }

      return new ImageIcon(buffer);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Maps each Shape attribute to a descriptor setter under the same pairing writeShape writes, so
   * a shape written there reads back with the same values; createModelType is the only integer
   * attribute.
   */
  public DiagramElementDescriptor readShape(XmlElementWrapper element) {
    DiagramElementDescriptor shape = new DiagramElementDescriptor();

    shape.setKey(element.getStringValue("shapeItemType"));
    shape.setDescription(element.getStringValue("shapeID"));
    shape.setLabel(element.getStringValue("shapeName"));
    shape.setHint(element.getStringValue("shpaeDescription"));
    shape.setType(element.getIntValue("createModelType"));
    shape.setUrl(element.getStringValue("createModelClasspath"));
    shape.setCaption(element.getStringValue("createModelName"));
    shape.setParentName(element.getStringValue("createModelFilePath"));
    shape.setTooltip(element.getStringValue("createModelImage40Name"));
    shape.setTitle(element.getStringValue("createModelImage20Name"));
    shape.setName(element.getStringValue("createModelImage20FilePath"));
    shape.setPath(element.getStringValue("createModelImage40FilePath"));
    return shape;
  }

  /**
   * Delegates to the loader built by the last reloadClassLoader call, so it only sees Classes.jar
   * files present at that time.
   */
  public Class loadClass(String className) {
    return this.classLoader.loadClass(className);
  }

  /**
   * Parses the whole stream; when the loader yields no document the result is an empty array
   * rather than null. When info is given, it receives the library name, icon path and, from
   * shapeLibraryIconFileName, its description.
   */
  public ClassifierGroup[] readCategories(InputStream input, ResourceInfo info) {
    XmlDocumentLoader loader = new XmlDocumentLoader();

    loader.readStreamOpts(input, true);
    if (loader.getXmlDocument() != null) {
      XmlElementWrapper root = loader.getXmlDocument().getRootElement();

      root.getStringValue("dataFile");

      if (info != null) {
        info.setName(root.getStringValue("shapeLibraryName"));
        info.setIconPath(root.getStringValue("shapeLibraryIconName"));
        info.setDescription(root.getStringValue("shapeLibraryIconFileName"));
      }

      XmlElementWrapper categories = root.getOrCreate("ShapeCategories", 0);
      // One group per ShapeCategory child, fetched by index in document order.
      int count = categories.countNamed("ShapeCategory");
      ClassifierGroup[] groups = new ClassifierGroup[count];

      for (int i = 0; i < count; ++i) {
        XmlElementWrapper categoryElement = categories.getOrCreate("ShapeCategory", i);
        ClassifierGroup group = this.readCategory(categoryElement);

        groups[i] = group;
      }

      return groups;
    } else {
      return new ClassifierGroup[0];
    }
  }

  /**
   * Appends one ShapeCategory element under parent, with its shapes in the group's enumeration
   * order.
   */
  public static void writeCategory(XmlElementWrapper parent, ClassifierGroup group) {
    XmlElementWrapper element = parent.addChild("ShapeCategory");

    element.setAttribute2("categoryID", group.getVersion());
    element.setAttribute2("categoryName", group.getName());
    element.setAttribute2("categoryImageNames", group.getId());
    element.setAttribute2("categoryImageFilePath", group.getAuthor());
    XmlElementWrapper shapes = element.addChild("Shapes");
    Enumeration items = group.elements();

    while (items.hasMoreElements()) {
      DiagramElementDescriptor shape = (DiagramElementDescriptor) items.nextElement();

      writeShape(shapes, shape);
    }
  }

  /**
   * Creates the instance on first call, which also builds the class loader.
   */
  public static ShapeDataXmlWriter getInstance() {
    if (instance == null) {
      instance = new ShapeDataXmlWriter();
    }

    return instance;
  }

  /**
   * Imports one shape library file into the FreeHandItems directory.
   * @param owner <code>Component</code> is an owner of this modal dialog;
   * blocks input only for this component and its containees, other components
   * continue to get input events;
   * @param productFile data file to import;
   * @return name of the created library directory, or <code>null</code>.
   */
  public String importLibrary(Component owner, File productFile) {
    // Collects the categories of every ShapeData.xml found in this archive for the
    // SideMenuModel.xml written at the end.
    Vector vector = new Vector();

    try {
      FileInputStream input = new FileInputStream(productFile);
      // The zip is read later from this same stream, continuing from wherever LibraryFileEntry
      // left it.
      LibraryFileEntry fileEntry = new LibraryFileEntry(input);

      // A file that LibraryFileEntry does not accept shows a message and the method returns null.
      if (fileEntry.isLoaded()) {
        String libraryName = fileEntry.getContent();
        ItemCollection9 libraries = ShapeLibraryManager.getInstance().getLibraries();
        ResourceInfo existing = libraries.findByName(libraryName);

        if (existing != null) {
          // Only a NO_OPTION answer keeps the existing library and asks for a new name; any other
          // result goes to the replace branch below.
          if (Dialogs
              .showConfirmDialog(
                  owner,
                  "The Shape Library \"" + libraryName
                      + "\" is already exist." + "\n"
                      + "Do you want to replace it?", "Diagram Editor",
                  JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
            // The loop body returns at once, so this acts as a single check: a cancelled or empty
            // answer aborts the import with null.
            for (libraryName = Dialogs.showInputDialog(
                owner,
                "Please enter a new name.",
                "Diagram Editor",
                JOptionPane.WARNING_MESSAGE); libraryName == null
                || libraryName.toString().length() == 0;) {
              return null;
            }

            // Keeps asking until the name matches no installed library; when "Lib" and "Lib2" both
            // exist, typing "Lib2" prompts again.
            for (existing = libraries.findByName(libraryName.toString()); existing != null;) {
              for (libraryName = Dialogs
                  .showInputDialog(
                      owner,
                      "The Shape Library \"" + libraryName
                          + "\" is already exist."
                          + "\n"
                          + "Please enter a new name.",
                      "Diagram Editor", JOptionPane.WARNING_MESSAGE); libraryName == null
                  || libraryName.toString().length() == 0;) {
                return null;
              }

              existing = libraries.findByName(libraryName.toString());
            }

            libraryName = libraryName.toString();
          } else {
            // Replacing drops the old library from the list and deletes each directory it recorded
            // through addEntry, as done further down for the new one.
            libraries.remove(existing);
            String[] entries = existing.getEntries();

            for (int i = 0; i < entries.length; ++i) {
              deleteRecursively(new File(FREE_HAND_ITEMS_DIR
                  .getAbsolutePath()
                  + "/" + entries[i]));
            }
          }
        }

        // The profile directory is named after the library, so a renamed library lands in a
        // directory of its new name.
        String profileName = libraryName;
        File profileDir = new File(FREE_HAND_ITEMS_DIR.getAbsolutePath()
            + "/" + profileName);

        // A clash with an existing directory is handled like the library clash: No leads to a
        // new-name loop, anything else deletes and recreates it.
        if (profileDir.exists()) {
          if (Dialogs.showConfirmDialog(owner,
              "The profile \"" + profileName
                  + "\" is already exist." + "\n"
                  + "Do you want to replace it?", "Diagram Editor",
              JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
            String newName;

            for (newName = Dialogs.showInputDialog(owner,
                "Please enter a new name.", "Diagram Editor", JOptionPane.WARNING_MESSAGE); newName == null
                || newName.toString().length() == 0;) {
              return null;
            }

            for (profileDir = new File(FREE_HAND_ITEMS_DIR.getAbsolutePath()
                + "/" + newName.toString()); profileDir.exists();) {
              for (newName = Dialogs.showInputDialog(owner,
                  "The profile \"" + newName + "\" is already exist."
                      + "\n" + "Please enter a new name.",
                  "Diagram Editor", JOptionPane.WARNING_MESSAGE); newName == null
                  || newName.toString().length() == 0;) {
                return null;
              }

              profileDir = new File(FREE_HAND_ITEMS_DIR.getAbsolutePath()
                  + "/" + newName.toString());
            }

            profileName = newName.toString();
            profileDir = new File(FREE_HAND_ITEMS_DIR.getAbsolutePath()
                + "/" + profileName);
            profileDir.mkdir();
          } else {
            deleteRecursively(profileDir);
            profileDir.mkdir();
          }
        } else {
          profileDir.mkdir();
        }

        ZipInputStream zipInput = new ZipInputStream(input);

        for (ZipEntry zipEntry = zipInput.getNextEntry(); zipEntry != null; zipEntry = zipInput
            .getNextEntry()) {
          File outFile = new File(profileDir.getAbsolutePath() + "/"
              + zipEntry.getName());

          // Entries whose canonical path is not inside the profile directory are skipped
          // unwritten. The separator suffix matters: with profile /w/FreeHandItems/Lib, an entry
          // resolving to /w/FreeHandItems/LibX/a.png does not start with /w/FreeHandItems/Lib/ and
          // is skipped, as is ../a.png.
          if (!outFile.getCanonicalPath().startsWith(
              profileDir.getCanonicalPath() + File.separator)) {
            zipInput.closeEntry();
            continue;
          }

          File parent = outFile.getParentFile();

          // Creates the folders for entries stored under subpaths before their file is opened.
          if (!parent.exists()) {
            parent.mkdirs();
          }

          FileOutputStream output = new FileOutputStream(outFile);
          byte[] buffer = new byte[1024];

          // Copies the entry in 1024-byte reads until read returns -1 at the entry's end.
          for (int read = zipInput.read(buffer, 0, 1024); read != -1; read = zipInput
              .read(buffer, 0, 1024)) {
            output.write(buffer, 0, read);
          }

          output.close();
          zipInput.closeEntry();
          // Any entry whose name ends with ShapeData.xml, at any depth, is parsed after it has
          // been written to disk and registers a library.
          if (zipEntry.getName().endsWith("ShapeData.xml")) {
            ResourceInfo info = new ResourceInfo();
            ClassifierGroup[] groups = this.readCategories(
                new FileInputStream(outFile), info);

            // The chosen library name overrides the one stored in the file.
            info.setName(libraryName);
            // Makes the icon path relative to the working directory: with profile Lib and icon
            // lib.png it becomes ./FreeHandItems/Lib/lib.png.
            info.setIconPath("./" + FREE_HAND_ITEMS_DIR.getName()
                + "/" + profileName + "/" + info.getIconPath());
            // Recording the directory name lets a later replace of this library find and delete
            // it.
            info.addEntry(profileDir.getName());
            libraries.add(info);
            for (int i = 0; i < groups.length; ++i) {
              // Groups from an import point at the relative profile path, while loadAllCategories
              // uses absolute directory paths.
              groups[i].setDocumentation("./"
                  + FREE_HAND_ITEMS_DIR.getName() + "/" + profileName);
              vector.addElement(groups[i]);
            }
          }
        }

        zipInput.close();

        ClassifierGroup[] allGroups = new ClassifierGroup[vector.size()];

        vector.toArray(allGroups);

        // The side menu file is written into the profile directory even when no ShapeData.xml was
        // found, with an empty group list.
        ToolBarSerializer serializer = new ToolBarSerializer(allGroups);
        serializer.setDirty(true);
        serializer.saveToFile(new File(profileDir
            .getAbsolutePath()
            + "/"
            + SIDE_MENU_MODEL_FILE));
        // The directory name can differ from the library name when the profile was renamed.
        return profileDir.getName();
      } else {
        Dialogs.showMessageDialog(owner, "The file \""
            + productFile + "\"" + " is not a data file");
      }
    } catch (Exception e) {
      // Any I/O, zip or parse failure is logged at debug level and the method returns null;
      // directories already created are left in place.
      Log.logStackTraceDebug(e);
    }

    return null;
  }

  /**
   * Creates a class path scanner loader that includes every file "Classes.jar"
   * under FreeHandItems directory.
   */
  private void reloadClassLoader() {
    // Cleared first so a missing FreeHandItems directory leaves no loader at all.
    this.classLoader = null;
    File directory = new File(FREE_HAND_ITEMS_PATH);

    if (!directory.exists()) {
      return;
    }

    Vector jars = new Vector();
    File[] files = directory.listFiles();

    // Only direct children are checked; a Classes.jar nested deeper is not picked up.
    for (int i = 0; i < files.length; ++i) {
      if (files[i].exists()) {
        File jar = new File(files[i].getAbsolutePath() + "/"
            + CLASSES_JAR_NAME);

        if (jar.exists()) {
          jars.addElement(jar);
        }
      }
    }

    String[] paths = new String[jars.size()];

    for (int i = 0; i < paths.length; ++i) {
      paths[i] = ((File) jars.elementAt(i)).getAbsolutePath();
    }

    this.classLoader = new ClassPathScanner2(paths);
  }

  /**
   * Relative to the process working directory; FREE_HAND_ITEMS_PATH names the same location as a
   * string.
   */
  public static final File FREE_HAND_ITEMS_DIR = new File("./FreeHandItems");
  /**
   * Text message, a replace prompt.
   */
  public static final String REPLACE_PROMPT =
      "Do you want to replace it?";

  /**
   * A text message, prefix of a shape library name.
   */
  public static final String SHAPE_LIBRARY_PREFIX =
      "The Shape Library \"";
  /**
   * A text message, prefix of a file name.
   */
  public static final String FILE_PREFIX = "The file \"";

  /**
   * A text message, there are no profiles is imported.
   */
  public static final String NO_PROFILES_IMPORTED =
      "There are no profiles is imported.";

  /**
   * Name of the side menu model file.
   */
  public static final String SIDE_MENU_MODEL_FILE = "SideMenuModel.xml";
  /**
   * A text message, suffix of a file name.
   */
  public static final String NOT_DATA_FILE_SUFFIX =
      "\" is not a data file";
  /**
   * A text message, suffix of a shape library name.
   */
  public static final String EXISTS_SUFFIX = "\" is already exist.";
  /**
   * A text message, suffix of a profile exist.
   */
  public static final String PROFILE_EXISTS_SUFFIX =
      "\" is already exist.";
  /**
   * A text message, how to enter a new name of the shape library profile.
   */
  public static final String ENTER_NEW_NAME_MESSAGE =
      "Please enter a new name.";

  /**
   * A text message, prefix of a profile name.
   */
  public static final String PROFILE_PREFIX =
      "The profile \"";
  /**
   * A buffer size.
   */
  public static final int BUFFER_SIZE = 1024;
  /** Loads classes from the "Classes.jar" files of the installed shape libraries. */
  private ClassPathScanner2 classLoader;

  private static ShapeDataXmlWriter instance;

  /**
   * Deletes a directory and everything in it.
   * @param file a <code>File</code> directory.
   */
  public static void deleteRecursively(File file) {
    // file must be an existing directory, since listFiles returns null otherwise. Children go
    // first because File.delete fails on a non-empty directory, and failed deletes are not
    // reported.
    File[] children = file.listFiles();

    for (int i = children.length - 1; i >= 0; --i) {
      if (children[i].isDirectory()) {
        deleteRecursively(children[i]);
      } else {
        children[i].delete();
      }
    }

    file.delete();
  }

  /**
   * Constructs the writer and loads the <code>ClassPathScanner2</code>.
   */
  private ShapeDataXmlWriter() {
    // Builds the loader at construction, so the first getInstance call already sees installed
    // Classes.jar files.
    this.reloadClassLoader();
  }

  /**
   * Adds a Shape element under parent, written with the same attribute names readShape reads.
   */
  public static void writeShape(XmlElementWrapper parent, DiagramElementDescriptor shape) {
    XmlElementWrapper element = parent.addChild("Shape");

    element.setAttribute2("shapeItemType", shape.getKey());
    element.setAttribute2("shapeID", shape.getDescription());
    element.setAttribute2("shapeName", shape.getLabel());
    element.setAttribute2("shpaeDescription", shape.getHint());
    element.setIntAttribute("createModelType", shape.getType());
    element.setAttribute2("createModelClasspath", shape.getUrl());
    element.setAttribute2("createModelName", shape.getCaption());
    element.setAttribute2("createModelFilePath", shape.getParentName());
    element.setAttribute2("createModelImage40Name", shape.getTooltip());
    element.setAttribute2("createModelImage20Name", shape.getTitle());
    element.setAttribute2("createModelImage20FilePath", shape.getName());
    element.setAttribute2("createModelImage40FilePath", shape.getPath());
  }

  /**
   * A shape data path.
   */
  public static final String FREE_HAND_ITEMS_PATH = "./FreeHandItems";

  /**
   * Loads all the installed shape categories and builds them into a
   * collection.
   * @return a container of loaded categories, or <code>null</code> if the
   * FreeHandItems directory does not exist.
   */
  public ClassifierGroup[] loadAllCategories() {
    Vector vector = new Vector();

    // Every direct subdirectory holding a ShapeData.xml contributes its categories, each tagged
    // with that directory's absolute path; a directory that fails to parse is logged and skipped.
    if (FREE_HAND_ITEMS_DIR.exists()) {
      File[] directories = FREE_HAND_ITEMS_DIR.listFiles();

      for (int i = 0; i < directories.length; ++i) {
        File dataFile = new File(directories[i].getAbsolutePath() + "/"
            + "ShapeData.xml");
        if (dataFile.exists()) {
          try {
            ClassifierGroup[] categories = this.readCategories(
                new FileInputStream(dataFile), null);
            for (int j = 0; j < categories.length; ++j) {
              categories[j].setDocumentation(directories[i]
                  .getAbsolutePath());
              vector.addElement(categories[j]);
            }
          } catch (Exception e) {
            Log.logStackTraceDebug(e);
          }
        }
      }
      ClassifierGroup[] groups = new ClassifierGroup[vector.size()];

      vector.toArray(groups);

      return groups;
    }

    // null rather than an empty array when FreeHandItems does not exist, so callers must tell the
    // two apart.
    return null;
  }

  /**
   * Loads an image icon from a class path resource.
   * @param shapeLibraryName a shape library name;
   * @param path a relative path to a shape library icon.
   * @return an <code>ImageIcon</code> loaded image.
   */
  private ImageIcon loadIcon(String shapeLibraryName, String path) {
    // Any exception, such as no loader or no such resource, gives null.
    try {
      InputStream input = this.classLoader.getResourceAsStream(path);
      ImageIcon icon = this.readIcon(input);

      input.close();

      return icon;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Save a shape library.
   * @param categories array of shape categories;
   * @param dataFile a shape data file;
   * @param shapeLibraryName a shape library name;
   * @param shapeLibraryIconName a shape library icon name.
   */
  public static void saveLibrary(ClassifierGroup[] categories,
      File dataFile, String shapeLibraryName,
      String shapeLibraryIconName) {
    // Unlike exportLibrary, writes no shapeLibraryIconFileName attribute and stores the data
    // file's own name as dataFile.
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root =
        loader.createEmptyDocument().addChild("ShapeData");
    root.setAttribute2("dataFile", dataFile.getName());
    root.setAttribute2("shapeLibraryName", shapeLibraryName);
    root.setAttribute2("shapeLibraryIconName",
        shapeLibraryIconName);
    XmlElementWrapper categoriesElem = root.addChild("ShapeCategories");
    for (int i = 0; i < categories.length; ++i) {
      writeCategory(categoriesElem, categories[i]);
    }
    loader.writeFile(dataFile, true);
  }

  /**
   * Exports a shape library.
   * @param categories array of shape categories;
   * @param output data file output stream;
   * @param dataFileName a shape data file name;
   * @param shapeLibraryName a shape library name;
   * @param shapeLibraryIconName a shape library icon name;
   * @param shapeLibraryIconFileName a shape library icon file name.
   */
  public static void exportLibrary(ClassifierGroup[] categories,
      OutputStream output, String dataFileName,
      String shapeLibraryName, String shapeLibraryIconName,
      String shapeLibraryIconFileName) {
    // Same document as saveLibrary plus shapeLibraryIconFileName, written to a stream instead of a
    // file.
    XmlDocumentLoader loader = new XmlDocumentLoader();
    XmlElementWrapper root =
        loader.createEmptyDocument().addChild("ShapeData");
    root.setAttribute2("dataFile", dataFileName);
    root.setAttribute2("shapeLibraryName", shapeLibraryName);
    root.setAttribute2("shapeLibraryIconName",
        shapeLibraryIconName);
    root.setAttribute2("shapeLibraryIconFileName",
        shapeLibraryIconFileName);
    XmlElementWrapper categoriesElem = root.addChild("ShapeCategories");
    for (int i = 0; i < categories.length; ++i) {
      writeCategory(categoriesElem, categories[i]);
    }
    loader.writeTo(output, true);
  }

  /**
   * Loads the specified image.
   * @param name not used;
   * @param path image file path.
   * @return the image, or a default one if the file does not exist.
   */
  public Image getImage4(String name, String path) {
    return this.loadImage(path);
  }

  /**
   * Import shape libraries into Free hand items directory.
   * @param owner <code>Component</code> is an owner of this modal dialog;
   * blocks input only for this component and its containees, other components
   * continue to get input events;
   * @param newFiles an array of imported data files;
   * @return names of the created library directories.
   */
  public String[] importLibraries(Component owner, File[] newFiles) {
    Vector vector = new Vector();
    // Imports each file in turn, dropping null results, so the returned array lists only the
    // successful imports in input order.
    for (int i = 0; i < newFiles.length; ++i) {
      String name = this.importLibrary(owner, newFiles[i]);
      if (name != null)
        vector.addElement(name);
    }
    // Rebuilt once after all imports so Classes.jar files from the new directories can be loaded,
    // then the library list is saved.
    this.reloadClassLoader();
    String[] names = new String[vector.size()];
    vector.toArray(names);
    ShapeLibraryManager.getInstance().save();
    return names;
  }
}
