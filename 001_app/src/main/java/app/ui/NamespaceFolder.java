package app.ui;

/**
 * Holds packages (the classifier list) and classes (the attribute list) under a root node, and
 * mirrors every add and remove into the model element tree.
 */
public class NamespaceFolder extends ClassifierTreeBase
  implements StatusSink, ElementFinder2
{
  public boolean removeClass(ElementNode obj)
  {
    return removeClassEntry(obj, true);
  }

  public boolean removeClassOnly(ElementNode obj) { return removeClass(obj); }

  public ElementNode getClassFor(ModelElement5 element, boolean create) { return getOrCreateClass(element, create); }

  public ElementNode createClass(ModelElement5 element) { return wrapClass(element); }

  public ElementNode findOrCreateClass(String name) { return createClassNamed(name); }

  /**
   * Despite its name, this removes the package it returns and detaches its model element.
   */
  public ModelNode3 getPackageAt(int index) {
    if (index < getClassifierCount()) {
      ModelNode3 obj = (ModelNode3)getClassifiers().get(index);
      if (obj != null)
        removePackage(obj);
      return obj;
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
   * When the root has no parent element, the class is looked up through the index. Otherwise it is
   * looked up among the root's children and created there when absent.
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
    ElementNode obj = findAttributeByName(name);
    if ((obj == null) && (create))
      obj = createClassNamed(name);
    return obj;
  }

  /**
   * A package is rejected when it is already listed or when another package has the same node
   * name.
   */
  public boolean addPackage(ModelNode3 obj) {
    if (getClassifiers().contains(obj))
      return false;
    if (findClassifierByName(obj.getName()) != null) {
      return false;
    }
    boolean added = getClassifiers().add(obj);
    if (added) {
      ModelNode3 parent = obj.getParent();
      // The node is taken off its old parent first, so it is listed under only one parent.
      if ((parent != null) && (parent.getListeners().remove(obj)))
        obj.setParent(null);
      obj.setParent(getRootNode());

      ModelElement5 element = obj.getModelElement();
      // The element is added to the model only when it already has a repository.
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

  public ModelNode3 createPackage(ModelElement5 element) {
    ModelNode3 obj = new ModelNode3();
    obj.setNode(element);
    addPackage(obj);
    return obj;
  }

  public boolean removePackage(ModelNode3 obj) {
    boolean removed = getClassifiers().remove(obj);
    if (removed) {
      obj.setParent(null);
      ModelElement5 element = obj.getModelElement();
      if (element != null) {
        element.detachTo(null);
      }
    }
    return removed;
  }

  /**
   * Removes the class it returns. removeAttribute decides whether its model element is also
   * detached.
   */
  public ElementNode getClassAt(int index, boolean removeAttribute) {
    if (index < getAttributeCount()) {
      ElementNode obj = (ElementNode)getAttributes().get(index);
      if (obj != null)
        removeClassEntry(obj, removeAttribute);
      return obj;
    }
    return null;
  }

  public boolean addClass(ElementNode obj)
  {
    if (getAttributes().contains(obj)) {
      return false;
    }
    boolean added = getAttributes().add(obj);
    if (added) {
      ModelNode3 classifier = obj.getClassifierModel();
      if ((classifier != null) && (classifier.getCachedChildren().remove(obj)))
        obj.setClassifier((ModelNode3)null);
      obj.setClassifier(getRootNode());

      ModelElement5 element = obj.getModelElement();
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
    ElementNode obj = new ElementNode();
    obj.setNode(element);
    addClass(obj);
    return obj;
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
   * The node is always unlinked from its classifier; the element is detached only when
   * removeAttribute is true.
   */
  public boolean removeClassEntry(ElementNode obj, boolean removeAttribute) {
    boolean removed = getAttributes().remove(obj);
    if (removed) {
      obj.setClassifier((ModelNode3)null);
      ModelElement5 element = obj.getModelElement();
      if ((element != null) && (removeAttribute)) {
        element.detachTo(null);
      }
    }
    return removed;
  }

  /**
   * A missing node is wrapped and added only when create is true; otherwise null is returned.
   */
  public ElementNode getOrCreateClass(ModelElement5 element, boolean create)
  {
    ElementNode obj = findAttributeByElement(element);
    if ((obj == null) && (create)) {
      obj = wrapClass(element);
    }
    return obj;
  }
}
