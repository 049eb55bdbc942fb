package app.ui;

/**
 * Source of project file nodes for a list, covering lookup, creation, removal and change tracking.
 */
interface ProjectNodeSource {

    public ProjectFileAccess[] getAllNodes();

    public ProjectFileAccess findNodeByName(String nodeName);

    public boolean canAdd(ProjectFileAccess item);

    public boolean canRemove(ProjectFileAccess item);

    public ProjectFileAccess createNode(String defaultName);

    public boolean hasChanges();

    public int indexOf(ProjectFileAccess item);

    public void removeNode(ProjectFileAccess pNode);
}
