/*
 * Holds the single in-memory list of shape libraries, read from and written to
 * FreeHandItems/ShapeLibrary.xml under the working directory. The constructor loads the file at
 * once. save writes every library with its name, icon path and relative directories, then drops
 * the list, so the next getLibraries call reads the file again. A missing file gives an empty list
 * rather than an error.
 */
package app.ui;

import java.io.File;

public class ShapeLibraryManager implements ShapeLibraryConstants {
    public static final String LIBRARY_FILE = "ShapeLibrary.xml";

    /**
     * The manager is created on the first call; later calls return the same one.
     */
    public static ShapeLibraryManager getInstance() {
        if (instance == null) instance = new ShapeLibraryManager();
        return instance;
    }

    /**
     * Each library becomes one ShapeLibraryModel child holding one RelativeDir child per entry,
     * which is the layout readLibrary reads back.
     */
    private void writeLibrary(XmlElementWrapper parent, ResourceInfo shapeGroup) {
        XmlElementWrapper xmlElement = parent.addChild("ShapeLibraryModel");
        xmlElement.setAttribute2("shapeLibName", shapeGroup.getName());
        xmlElement.setAttribute2("shapeLibIconName", shapeGroup.getIconPath());
        String[] entries = shapeGroup.getEntries();
        for (int i = 0; i < entries.length; i++) {
            XmlElementWrapper dirElement = xmlElement.addChild("RelativeDir");
            dirElement.setAttribute2("dirName", entries[i]);
        }
    }

    private ResourceInfo readLibrary(XmlElementWrapper element) {
        ResourceInfo resourceInfo = new ResourceInfo();
        String name = element.getStringValue("shapeLibName");
        String iconName = element.getStringValue("shapeLibIconName");
        resourceInfo.setName(name);
        resourceInfo.setIconPath(iconName);
        int count = element.countNamed("RelativeDir");
        for (int i = 0; i < count; i++) {
            XmlElementWrapper dirElement = element.getOrCreate("RelativeDir", i);
            String dirName = dirElement.getStringValue("dirName");
            resourceInfo.addEntry(dirName);
        }
        return resourceInfo;
    }

    public void save() {
        // A null list means nothing has been loaded since the last save, so there is nothing to
        // write.
        if (this.libraries != null) {
            XmlDocumentLoader xmlDocument = new XmlDocumentLoader();
            XmlElementWrapper xmlElement = xmlDocument.createEmptyDocument().addChild("ShapeLibraryModels");
            int count = this.libraries.size();
            for (int i = 0; i < count; i++) {
                ResourceInfo shapeGroup = this.libraries.getAt(i);
                writeLibrary(xmlElement, shapeGroup);
            }
            xmlDocument.writeFile(new File("./FreeHandItems/ShapeLibrary.xml"), true);
            this.libraries = null;
        }
    }

    private ShapeLibraryManager() {
        load();
    }

    /**
     * Replaces the in-memory list with the file's contents, so changes not yet saved are lost.
     */
    public void reload() {
        load();
    }

    public ItemCollection9 getLibraries() {
        if (this.libraries == null) load();
        return this.libraries;
    }

    private void load() {
        File file = new File("./FreeHandItems/ShapeLibrary.xml");
        if (file.exists()) {
            XmlDocumentLoader xmlDocument = new XmlDocumentLoader();
            XmlElementWrapper xmlElement = xmlDocument.loadFile(file, true).getRootElement();
            int count = xmlElement.getChildCount();
            this.libraries = new ItemRegistry3();
            for (int i = 0; i < count; i++) {
                XmlElementWrapper libraryElement = xmlElement.getOrCreate("ShapeLibraryModel", i);
                this.libraries.add(readLibrary(libraryElement));
            }
        } else {
            // When there is no file yet, start with an empty registry so getLibraries returns an
            // empty list rather than null.
            this.libraries = new ItemRegistry3();
        }
    }

    private static ShapeLibraryManager instance = null;
    private ItemCollection9 libraries;
}
