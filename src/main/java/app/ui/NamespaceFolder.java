/*
 * Maintains a namespace node's package list (getClassifiers) and class list (getAttributes) and
 * keeps the underlying model elements attached or detached in step with them. Add methods reject
 * duplicates, reparent the node to the root and attach its element under the root's model element;
 * removal clears the parent and detaches the element, always for packages and on request for
 * classes. Lookup-or-create methods search by name or element first and fall back to the wrap and
 * create methods, which go through the add methods.
 */
package app.ui;

public class NamespaceFolder extends ClassifierTreeBase
  implements StatusSink, ElementFinder2
{
  public boolean removeClass(ElementNode classNode)
  {
    return removeClassEntry(classNode, true);
  }

  /**
   * Same as removeClass, so the class's model element is detached as well.
   */
  public boolean removeClassOnly(ElementNode classNode) { return removeClass(classNode); }

  public ElementNode getClassFor(ModelElement5 element, boolean create) { return getOrCreateClass(element, create); }

  public ElementNode createClass(ModelElement5 element) { return wrapClass(element); }

  public ElementNode findOrCreateClass(String name) { return createClassNamed(name); }

  /**
   * Returns the package at index after removing it from the list and detaching its element; an
   * index at or past the count yields null.
   */
  public ModelNode3 getPackageAt(int index) {
    if (index < getClassifierCount()) {
      ModelNode3 pkg = (ModelNode3)getClassifiers().get(index);
      if (pkg != null)
        removePackage(pkg);
      return pkg;
    }
    return null;
  }

  public void setStatus(String status)
  {
    ModelSelectionHelper.setDescription(getRootNode(), status);
  }

  public ModelNode3 findPackage(String name, boolean create) {

    ModelNode3 ns = findClassifierByName(name);
    if ((ns == null) && (create))
      ns = createPackageNamed(name);
    return ns;
  }

  public ModelNode3 findPackageByModel(ModelElement5 element, boolean create) {
    ModelNode3 ns = findClassifierByElement(element);
    if ((ns == null) && (create))
      ns = createPackage(element);
    return ns;
  }

  /**
   * Reuses a class of that name when one exists. Under a NoParentElement root the lookup and the
   * fallback element come from its ModelElementIndex instead of the root's model element.
   */
  public ElementNode createClassNamed(String name) {
    ModelNode3 parent = getRootNode();
    if ((parent instanceof NoParentElement)) {
      ModelElementIndex docNS = ((NoParentElement)parent).getTarget();
      ModelElement5 modelEntry = docNS.findClassByName(name);
      if (modelEntry == null) {
        modelEntry = docNS.getModel().getElementByName("Class");
        modelEntry.setName(name);
      }
      return wrapClass(modelEntry);
    }
    ModelElement5 mns = getRootNode().getModelElement();
    ModelElement5 element = mns.getChildByName("Class", name);
    if (element == null) {
      element = mns.createChild("Class"); element.setName(name);
    }

    return wrapClass(element);
  }

  public ElementNode findClass(String name, boolean create) {
    ElementNode classNode = findAttributeByName(name);
    if ((classNode == null) && (create))
      classNode = createClassNamed(name);
    return classNode;
  }

  /**
   * Rejects a package already in the list or one whose name matches an existing package. When the
   * root has no model element it must be a NoParentElement, otherwise the cast below throws
   * ClassCastException.
   */
  public boolean addPackage(ModelNode3 pkg) {
    if (getClassifiers().contains(pkg))
      return false;
    if (findClassifierByName(pkg.getName()) != null) {
      return false;
    }
    boolean added = getClassifiers().add(pkg);
    if (added) {
      ModelNode3 parent = pkg.getParent();
      // The package is first taken out of its previous parent's listeners so that parent no longer
      // lists it.
      if ((parent != null) && (parent.getListeners().remove(pkg)))
        pkg.setParent(null);
      pkg.setParent(getRootNode());

      ModelElement5 element = pkg.getModelElement();
      // Elements without a repository are left where they are; others go under the root's element
      // or into the index's model.
      if ((element != null) && (element.getRepository() != null)) {
        ModelElement5 parentElement = getRootNode().getModelElement();
        if (parentElement != null)
          parentElement.addChild(element);
        else {
          ((NoParentElement)getRootNode()).getTarget().getModel().addElement(element);
        }
      }
    }
    return added;
  }

  /**
   * The new node is returned even when addPackage rejects it, for instance because a package of
   * that name exists, and then it is not in the list.
   */
  public ModelNode3 createPackage(ModelElement5 element) {
    ModelNode3 pkg = new ModelNode3();
    pkg.setNode(element);
    addPackage(pkg);
    return pkg;
  }

  public boolean removePackage(ModelNode3 pkg) {
    boolean removed = getClassifiers().remove(pkg);
    if (removed) {
      pkg.setParent(null);
      ModelElement5 element = pkg.getModelElement();
      if (element != null) {
        element.detachTo(null);
      }
    }
    return removed;
  }

  /**
   * removeAttribute decides whether the class's model element is also detached.
   */
  public ElementNode getClassAt(int index, boolean removeAttribute) {
    if (index < getAttributeCount()) {
      ElementNode classNode = (ElementNode)getAttributes().get(index);
      if (classNode != null)
        removeClassEntry(classNode, removeAttribute);
      return classNode;
    }
    return null;
  }

  public boolean addClass(ElementNode classNode)
  {
    if (getAttributes().contains(classNode)) {
      return false;
    }
    boolean added = getAttributes().add(classNode);
    if (added) {
      ModelNode3 classifier = classNode.getClassifierModel();
      // Unlike addPackage, duplicates are checked only by list membership, not by name.
      if ((classifier != null) && (classifier.getCachedChildren().remove(classNode)))
        classNode.setClassifier((ModelNode3)null);
      classNode.setClassifier(getRootNode());

      ModelElement5 element = classNode.getModelElement();
      if ((element != null) && (element.getRepository() != null)) {
        ModelElement5 parentElement = getRootNode().getModelElement();
        if (parentElement != null)
          parentElement.addChild(element);
        else {
          ((NoParentElement)getRootNode()).getTarget().getModel().addElement(element);
        }
      }
    }
    return added;
  }

  public void setQuery(String message) {
    ModelSelectionHelper.showMessage(getRootNode(), message);
  }

  public ElementNode wrapClass(ModelElement5 element) {
    ElementNode classNode = new ElementNode();
    classNode.setNode(element);
    addClass(classNode);
    return classNode;
  }

  public ModelNode3 createPackageNamed(String name) {
    ModelNode3 parent = getRootNode();
    if ((parent instanceof NoParentElement)) {
      ModelElementIndex docNS = ((NoParentElement)parent).getTarget();
      ModelElement5 modelEntry = docNS.findRootByName(name);
      if (modelEntry == null) {
        modelEntry = docNS.getModel().getElementByName("Package");
        modelEntry.setName(name);
      }
      return createPackage(modelEntry);
    }
    ModelElement5 mns = getRootNode().getModelElement();
    ModelElement5 element = ModelHelper.findPackageByName(mns, name);
    if (element == null) {
      element = mns.createChild("Package"); element.setName(name);
    }

    return createPackage(element);
  }

  /**
   * Only a class actually in the list is unlinked; otherwise false is returned and nothing
   * changes.
   */
  public boolean removeClassEntry(ElementNode classNode, boolean removeAttribute) {
    boolean removed = getAttributes().remove(classNode);
    if (removed) {
      classNode.setClassifier((ModelNode3)null);
      ModelElement5 element = classNode.getModelElement();
      if ((element != null) && (removeAttribute)) {
        element.detachTo(null);
      }
    }
    return removed;
  }

  public ElementNode getOrCreateClass(ModelElement5 element, boolean create)
  {
    ElementNode classNode = findAttributeByElement(element);
    if ((classNode == null) && (create)) {
      classNode = wrapClass(element);
    }
    return classNode;
  }
}
