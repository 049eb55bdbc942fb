/*
 * Root node of a report index tree built on ModelNode. The directory and start page are stored
 * through ModelNode's name and label setters, the icon path is kept in this class, and child nodes
 * are added and looked up by name.
 */
package app.ui;

/**
 * Root of the HTML report's index tree: it carries the report's name (the source directory), its
 * start page and the project icon, and holds the chapter and diagram nodes.
 */
public class ReportModel extends ModelNode {
    private String iconPath;

    /**
     * The root is named after the report's source; ModelNode's setName is read back by getLabel.
     */
    public void setDirectory(String directory) {
        setName(directory);
    }

    /**
     * The page the root links to; ModelNode's setLabel is read back by getPath.
     */
    public void setStartPage(String page) {
        setLabel(page);
    }

    public void setIconPath(String path) {
        iconPath = path;
    }

    /**
     * Returns whatever path was last passed to setIconPath, or null if none was set.
     */
    public String getResourcePath() {
        return iconPath;
    }

    public void addNode(ModelNode node) {
        addChild(node);
    }

    /**
     * Finds a direct child by the name it was created with.
     */
    public Object findNode(String name) {
        return findChild(name);
    }
}
