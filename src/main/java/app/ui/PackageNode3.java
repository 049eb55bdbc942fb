/*
 * Forms a tree of package nodes. Each node holds child packages in a Vector, import strings
 * without duplicates, a root flag and a directory. createElementWithFlag looks up, and optionally
 * creates, child packages by name. findClass walks a dotted path down existing child packages and
 * asks the last one for the class by the final segment, while findMatchingClass searches
 * depth-first for a class whose data name matches. getLabel builds the dotted name up to a root
 * package, and setProperties turns that label into a relative path that it files under each
 * import.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class PackageNode3 extends TreeNode5
    implements ElementFactory16 {

  private String name14;
  /**
   * Import strings in insertion order; addImport skips null and keeps the entries unique.
   */
  private final Vector imports;
  private final Vector children = new Vector();
  /**
   * Marks the package where getLabel stops walking upward; that package's name is left out of
   * labels below it.
   */
  private boolean root;
  private String directory;

  /**
   * @param name String
   */
  public void setName12(final String name) {
    this.name14 = name;
  }

  public String getName12() {
    return name14;
  }

  public String getDirectory() {
    return directory;
  }

  public void setDirectory(final String directory) {
    this.directory = directory;
  }

  public Iterator getChildren() {
    return children.iterator();
  }

  public Iterator getImportIterator() {
    return getImports().iterator();
  }

  /**
   * @param root whether this node is the root package
   */
  public void setRoot(final boolean root) {
    this.root = root;
  }

  public void addImport(final String name) {
    if (name != null) {
      if (!getImports().contains(name)) {
        getImports().add(name);
      }
    }
  }

  public PackageNode3 getChildAt(final int index) {
    // An index at or past the end gives null instead of an exception.
    if (index < getChildCount2()) {
      return (PackageNode3) children.get(index);
    }
    return null;
  }

  public int getChildCount2() {
    return children.size();
  }

  /**
   * @param currentChildNode PackageNode3
   * @return whether the node is a child of this one
   */
  public boolean containsChild(final PackageNode3 currentChildNode) {
    return children.contains(currentChildNode);
  }

  public int indexOfChild(final PackageNode3 currentChildNode) {
    return children.indexOf(currentChildNode);
  }

  /**
   * Returns false for a child already listed. Otherwise it first detaches the child from a
   * previous package parent, so the child is listed under one package at a time.
   */
  public boolean addChild(final PackageNode3 currentChildNode) {
    if (containsChild(currentChildNode)) {
      return false;
    }
    // you must remove it from its parent
    final TreeNode5 parent = currentChildNode.getParent();
    if (parent != null) {
      if (parent instanceof PackageNode3) {
        ((PackageNode3) parent).removeChild(currentChildNode);
      } else if (parent instanceof TypeNode) {
        ((PackageNode3) parent).removeChild(currentChildNode);
      }
    }
    // The parent link is set only once the Vector has accepted the node.
    final boolean res = children.add(currentChildNode);
    if (res) {
      currentChildNode.setParent(this);
    }
    return res;
  }

  public boolean removeChild(final PackageNode3 currentChildNode) {
    if (!containsChild(currentChildNode)) {
      return false;
    }

    // Only a node whose parent link points here is removed; a listed node with another parent
    // stays, and false is returned.
    if (currentChildNode.getParent() == this) {
      currentChildNode.setParent(null);
      return children.remove(currentChildNode);
    }
    return false;
  }

  /**
   * @param path dotted path, relative to this package
   * @return TypeNode
   */
  private TypeNode findClass(final String path) {
    // Example: for "a.b.C", the method finds the existing child package a, then a's child b, and
    // asks b for class C. A missing package ends the walk with null because createElement does not
    // create. A path without dots asks this package directly.
    final Vector tokens = new Vector();
    PackageNode3 curPacNode;
    TypeNode curClassNode;

    final StringTokenizer strToks = new StringTokenizer(path, ".");
    while (strToks.hasMoreTokens()) {
      tokens.add(strToks.nextToken());
    }

    String curName = (String) tokens.firstElement();
    curPacNode = this;
    curClassNode = null;
    while (curName != null) {

      tokens.remove(tokens.firstElement());
      if (!tokens.isEmpty()) {
        curPacNode = curPacNode.createElement(curName);
        if (curPacNode == null) {
          return null;
        }
      } else {
        curClassNode = curPacNode.findChild(curName);
      }

      if (!tokens.isEmpty()) {
        curName = (String) tokens.firstElement();
      } else {
        curName = null;
      }
    }
    return curClassNode;
  }

  public TypeNode findMatchingClass(final ObservableNode data,
      final String packageName) {
    // Classes of this package are checked first. A match needs both data names non-null and equal,
    // and a non-null packageName also needs the class's name to equal it.
    final Iterator classes = getChildIterator();
    TypeNode cursor = null;
    TypeNode tmp = null;
    while (classes.hasNext()) {
      cursor = (TypeNode) classes.next();
      final String name1 = data.getName28();
      final String name2 = (cursor.getData() != null
          ? cursor.getData().getName28() : null);
      if (name1 != null && name2 != null && name1.equals(name2)) {
        if (packageName == null || cursor.getName().equals(packageName)) {
          tmp = cursor;
          break;
        }
      }
    }
    // Child packages are searched depth-first only when no direct class matched, and the first hit
    // is returned.
    if (tmp == null) {
      final Iterator tmp1 = getChildren();
      while (tmp1.hasNext()) {
        final PackageNode3 treeNode = (PackageNode3) tmp1.next();
        tmp = treeNode.findMatchingClass(data, packageName);
        if (tmp != null) {
          break;
        }
      }
    }
    return tmp;
  }

  /**
   * @param path String
   */
  public TypeNode findClass(final String path,
      final String packageNode) {
    // The path is tried relative to this package first, then with packageNode in front when
    // packageNode is not blank; for example, path "C" with packageNode "a.b" is retried as
    // "a.b.C".
    TypeNode tmp = findClass(path);
    if (tmp == null) {
      if (packageNode != null && packageNode.trim().length() > 0) {
        tmp = findClass(packageNode + "." + path);
      }
    }
    return tmp;
  }

  /**
   * Finds the child package with the given name without creating it.
   *
   * @param name String
   * @return the child package or null
   */
  public PackageNode3 createElement(final String name) {
    return createElementWithFlag(name, false);
  }

  private Vector getImports() {
    return imports;
  }

  /**
   * Finds the child package with the given name, creating and adding it
   * when it is missing and <code>gen</code> is set.
   *
   * @param name String
   * @return the child package or null
   */
  public PackageNode3 createElementWithFlag(final String name,
      final boolean gen) {
    final Iterator packageIt = getChildren();
    PackageNode3 curPacNode3;
    curPacNode3 = null;
    // Children are compared by getName, and the first equal one is taken.
    while (packageIt.hasNext()) {
      curPacNode3 = (PackageNode3) packageIt.next();
      if (curPacNode3.getName().equals(name)) {
        break;
      }
      curPacNode3 = null;
    }
    // A missing package is created and added as a child only when gen is true; otherwise null is
    // returned.
    if (curPacNode3 == null && gen) {
      curPacNode3 = createChild2(name);
      addChild(curPacNode3);
    }
    return curPacNode3;
  }

  /**
   * Creates a new package node with the given name.
   *
   * @param name String
   */
  public PackageNode3 createChild2(final String name) {
    final PackageNode3 inner = new PackageNode3();
    inner.setName(name);
    return inner;
  }

  /**
   * Creates an empty package node.
   */
  public PackageNode3() {
    super();
    imports = new Vector();
  }

  /**
   * @return int
   */
  public int getImportCount() {
    return getImports().size();
  }

  /**
   * @return the topmost node
   */
  public PackageNode3 getTree() {
    // Walks up through the parents' getTree until it reaches a node with no parent.
    final TreeNode5 parent = getParent();
    if (parent == null) {
      return this;
    } else {
      return parent.getTree();
    }
  }

  /**
   * @return String
   */
  public String getLabel() {
    // Prepends each ancestor's name with a dot, stopping at a root package or at a parent with a
    // null name. Under root > a > b, node c gives "a.b.c". A null own name gives "".
    final String myName = getName();
    final StringBuffer result = new StringBuffer();

    if (myName != null) {
      result.insert(0, myName);
      TreeNode5 parent = getParent();
      while (parent != null) {

        if (parent instanceof PackageNode3) {
          if (((PackageNode3) parent).isRoot()) {
            break;
          }
          result.insert(0, ".");
        }

        final String parentName = parent.getName();
        if (parentName == null) {
          break;
        }
        result.insert(0, parentName);
        parent = parent.getParent();
      }
    }
    return result.toString();
  }

  public int countNodes() {
    // Starts from the inherited getChildCount and adds the countNodes of each child package,
    // recursively.
    int c = getChildCount();
    final Iterator packeageChildren = getChildren();
    while (packeageChildren.hasNext()) {
      c += ((PackageNode3) packeageChildren.
          next()).countNodes();
    }
    return c;
  }

  public boolean isRoot() {
    return root;
  }


  public void setProperties(final ElementBase
      references) {
    // The label becomes a path with dots replaced by the platform separator, plus a leading
    // separator. Each import string is prepended to it, so import "src" with label "a.b" gives
    // src/a/b on Unix, which is added to the references together with the import. The cast
    // requires references to be a ModelNode3.
    super.setProperties(references);
    if (references != null) {
      StringBuffer floc = new StringBuffer();
      floc.append(File.separator);

      final String tmp = getLabel().replace('.', File.separatorChar);

      floc.append(tmp);
      final String pre = floc.toString();
      Iterator it;
      final ModelNode3 sreferences =
          (ModelNode3) references;
      it = getImportIterator();
      while (it.hasNext()) {
        final String imp = (String) it.next();
        floc = new StringBuffer();
        floc.append(imp);
        floc.append(pre);
        sreferences.addFile(new File(floc.toString()), imp);
      }
    }
  }
}
