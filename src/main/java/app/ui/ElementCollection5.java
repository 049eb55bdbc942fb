/*
 * Keeps a list of UserDataEntry nodes plus a cached array copy, which every add or remove discards
 * and getAllNodes rebuilds. Most operations are gated on hasChanges, which is true when the list
 * is empty. Lookups on an empty collection therefore return null or -1.
 */
package app.ui;

import java.util.Vector;

class ElementCollection5 implements ProjectNodeSource {

  private UserDataEntry[] elements;
  private Vector list = new Vector();

  public void removeNode(UserDataEntry node) {
    // Removal also deletes the node's file, and happens only when the list is non-empty and
    // already holds the node.
    if (node != null && !hasChanges() && canRemove(node)) {
      list.remove(node);
      node.deleteFile();
      elements = null;
    }
  }

  public boolean hasChanges() {
    return list.isEmpty();
  }

  public boolean canRemove(UserDataEntry node) {
    return (indexOf(node) >= 0);
  }

  public boolean canAdd(UserDataEntry node) {
    boolean can = false;
    // Duplicates are refused: a node already in the list makes canRemove true, so nothing is added
    // and false is returned.
    if (node != null && !canRemove(node)) {
      list.add(node);
      can = true;
      elements = null;
    }
    return can;
  }

  ElementCollection5() {
    this.elements = null;
  }

  public UserDataEntry createNode(String filePath) {
    UserDataEntry node = null;
    if (!hasChanges() && filePath != null) {
      UserDataEntry[] nodes = getAllNodes();
      if (nodes != null) {
        // Linear scan that returns the first node whose file path equals filePath; it finds an
        // existing node and never creates one.
        for (int i = 0, cnt = nodes.length; node == null && i < cnt; ++i){
          UserDataEntry current = nodes[i];
          if (filePath.equals(current.getFilePath())){
            node = current;
          }
        }
      }
    }
    return node;
  }

  public UserDataEntry findNodeByName(String fileName) {
    UserDataEntry node = null;
    if (!hasChanges() && fileName != null) {
      UserDataEntry[] nodes = getAllNodes();
      if (nodes != null) {
        for (int i = 0, cnt = nodes.length; node == null && i < cnt; ++i){
          UserDataEntry current = nodes[i];
          if (fileName.equals(current.getFileName())){
            node = current;
          }
        }
      }
    }
    return node;
  }

  public UserDataEntry[] getAllNodes() {
    if (elements == null && !hasChanges()) {
      elements = new UserDataEntry[list.size()];
      list.toArray(elements);
    }
    return elements;
  }

  public int indexOf(UserDataEntry node) {
    int ind = -1;
    if (node != null && !hasChanges()) {
      ind = list.indexOf(node);
    }
    return ind;
  }

}
