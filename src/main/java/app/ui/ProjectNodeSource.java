/*
 * Abstracts a store of UserDataEntry nodes so a caller can browse, find, create and remove
 * entries, asking first whether an add or removal is allowed and later whether anything changed.
 */
package app.ui;

interface ProjectNodeSource {

    public UserDataEntry[] getAllNodes();

    public UserDataEntry findNodeByName(String nodeName);

    public boolean canAdd(UserDataEntry item);

    public boolean canRemove(UserDataEntry item);

    public UserDataEntry createNode(String defaultName);

    public boolean hasChanges();

    public int indexOf(UserDataEntry item);

    public void removeNode(UserDataEntry pNode);
}
