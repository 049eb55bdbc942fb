/*
 * Shape descriptor with the type name "folder". Both constructors pass PackageShape's class name
 * and the "Folder" labels, and the no-argument one passes a null image.
 */
package app.ui;

import java.awt.Image;

/**
 * The "folder" shape of the flow diagram, painted as a tabbed folder by PackageShape.
 */
public class FolderNode extends PluginDescriptor {
    public static final String TYPE_NAME = "folder";

    public FolderNode() {
        this(null);
    }

    public FolderNode(Image image) {
        super(TYPE_NAME, PackageShape.class.getName(), "Folder", "Folder", image);
    }
}
