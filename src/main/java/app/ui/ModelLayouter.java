/*
 * Builds diagram shapes for a set of root model elements and arranges them. layout creates a shape
 * for each class and for each listed or owning package, nests each class inside its owner's
 * package shape, and assigns nested positions and sizes. It then adds generalization, containment,
 * realization, navigable-association and package-dependency connectors. Two maps link model
 * elements to shapes: nodeMap for classes and elementMap for package-like elements. Both are
 * cleared at the start of each layout and read by the connector steps, which skip any relationship
 * whose ends have no shape. nested decides whether a class goes into the owner of its outermost
 * class and whether missing package owners are created up the ownership chain.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class ModelLayouter {
  /**
   * layout handles only entries typed Class or Package; roots of any other type produce nothing.
   */
  private ModelElement5[] roots;

  /**
   * Maps class elements to class shapes. A class whose shape could not be created still gets an
   * entry, mapped to null.
   */
  private HashMap nodeMap = new HashMap();

  /**
   * Maps package-like elements to package shapes; it is filled only by createPackageElement.
   */
  private HashMap elementMap = new HashMap();

  private boolean nested;

  public ModelLayouter(ModelElement5[] roots) {
    // Uses nested placement by default.
    this(roots, true);
  }

  public ModelLayouter(ModelElement5[] roots, boolean nested) {
    setRoots(roots);
    this.nested = nested;
  }

  private void setRoots(ModelElement5[] roots) {
    this.roots = roots;
  }

  public ModelElement5[] getRoots() {
    return roots;
  }

  public ClassProperties findNode(ModelElement5 element) {
    return (ClassProperties) nodeMap.get(element);
  }

  /**
   * Returns false without clearing the maps or touching the diagram when there are no roots, and
   * true otherwise.
   */
  public boolean layout(AbstractDiagram diag) {
    int number = getRoots().length;
    if (number <= 0) {
      return false;
    }

    nodeMap.clear();
    elementMap.clear();

    Vector elements = new Vector();

    for (int i = 0; i < number; i++) {
      ModelElement5 element = getRoots()[i];
      String etype = element.getElementType();
      ShapeElement element2add = null;
      ModelElement5 owner = null;

      // A class gets a fixed 80 by 40 shape. With nested on, its container is the owner of its
      // outermost class, and that owner may be null.
      if ("Class".equals(etype)) {
        ModelElement5 e = getRoots()[i];
        ShapeElement classElement = createClassElement(e, diag);
        putNode(e, classElement);
        if (classElement == null) {
          continue;
        }
        classElement.setWidth(80);
        classElement.setHeight(40);
        if (nested) {
          owner = ModelHelper.getOutermostClass(e).
                  getOwner();
        }
        element2add = classElement;
      }
      else if ("Package".equals(etype)) {
        owner = element;
      }
      // Elements without an owner become top-level layout roots. Owned elements are attached to
      // the owner's package shape, which is created on first use.
      if (owner == null) {
        if (element2add != null) {
          elements.add(element2add);
        }
      }
      else if (owner != null) {
        ShapeElement packageElement =
                findPackageElement(owner);
        if (packageElement == null) {
          packageElement = createPackageElement(owner, diag);
        }
        if (element2add != null && packageElement != null) {
          packageElement.addChild(element2add);
        }
      }
    }

    // Package shapes whose getTarget is null are added as further top-level layout roots.
    for (Iterator it = elementMap.values().iterator();
         it.hasNext(); ) {
      ShapeElement e = (ShapeElement) it.next();
      DiagramElement5 target = e.getTarget();
      if (target == null) {
        elements.add(e);
      }
    }

    // Each root subtree starts 10 units further right and down than the previous one, for example
    // at (10,10), (20,20), (30,30).
    int initY = 10;
    int initX = 10;
    for (Iterator it = elements.iterator();
         it.hasNext(); ) {
      ShapeElement e = (ShapeElement) it.next();
      layoutSubtree(e, initX, initY);
      initX += 10;
      initY += 10;
    }

    // layout contents of classes
    layoutClassContents(getRoots(), diag);

    // Connector steps run only after every shape is in the maps, because each of them looks up its
    // ends there.
    connectPackages(getRoots(), diag);

    return true;
  }

  /**
   * Uses the first shape type registered for the element type. It returns null for non-class
   * elements or when no type is registered, and adds the shape to diag only when diag is non-null.
   */
  private ShapeElement createClassElement(ModelElement5 element,
                                          AbstractDiagram diag) {
    String type = element.getElementType();
    if (!"Class".equals(type)) {
      return null;
    }
    String[] types = ElementTypeRegistry.getInstance().
                     getElementTypes(type);
    if (types.length == 0) {
      return null;
    }
    ShapeElement shape = (ShapeElement)
                         ModelRepository3.getInstance().createElement(
                                 types[0]);
    if (diag != null) {
      diag.add(shape);
    }
    shape.setModelElementValue(element);
    return shape;
  }

  /**
   * Returns null for elements that are not package-like. Otherwise the new shape is stored in
   * elementMap before its owner is handled. The owner is then found in elementMap or, with nested
   * on, created recursively, and the shape is added as its child. With nested off, the shape is
   * attached only to an owner that is already mapped.
   */
  private ShapeElement createPackageElement(ModelElement5 element,
                                            AbstractDiagram diag) {
    String type = element.getElementType();
    if (!ModelHelper.isPackageLike(element)) {
      return null;
    }
    String[] types = ElementTypeRegistry.getInstance().
                     getElementTypes(type);
    if (types.length == 0) {
      return null;
    }
    ShapeElement shape = (ShapeElement)
                         ModelRepository3.getInstance().createElement(
                                 types[0]);
    shape.setModelElementValue(element);
    if (diag != null) {
      diag.add(shape);
    }
    // put package in map
    putPackageElement(element, shape);

    ContainerElement2 owner = element.getOwner();
    if (owner != null) {
      boolean rec = nested || elementMap.containsKey(owner);
      if (rec) {
        ShapeElement shape2 = (ShapeElement) elementMap.get(owner);
        if (shape2 == null) {
          shape2 = createPackageElement(owner, diag);
        }
        if (shape2 != null) {
          shape2.addChild(shape);
        }
      }
    }
    return shape;
  }

  /**
   * Fires a link event for a relationship only when both its from and to elements have class
   * shapes; otherwise it returns false and adds nothing.
   */
  private boolean addAssociation(ElementRuleSet element,
                                 AbstractDiagram diag) {
    RelationshipModel fromElement = element.getFromElements();
    if (fromElement == null) {
      return false;
    }
    RelationshipModel toElement = element.getToElements();
    if (toElement == null) {
      return false;
    }
    ClassProperties fromNode = findNode(fromElement);
    if (fromNode == null) {
      return false;
    }
    ClassProperties toNode = findNode(toElement);
    if (toNode == null) {
      return false;
    }
    diag.fireLinkEvent(createLink(element, diag, fromNode,
                                  toNode));
    return true;
  }

  /**
   * Works like addAssociation but resolves both ends through elementMap, so only package shapes
   * qualify as ends.
   */
  private boolean addPackageLink(ElementRuleSet element,
                                 AbstractDiagram diag) {
    RelationshipModel fromElement = element.getFromElements();
    if (fromElement == null) {
      return false;
    }
    RelationshipModel toElement = element.getToElements();
    if (toElement == null) {
      return false;
    }
    ShapeElement fromNode = findPackageElement(fromElement);
    if (fromNode == null) {
      return false;
    }
    ShapeElement toNode = findPackageElement(toElement);
    if (toNode == null) {
      return false;
    }
    diag.fireLinkEvent(createLink(element, diag, fromNode,
                                  toNode));
    return true;
  }

  /**
   * Follows the same steps as addAssociation; it is used for generalizations.
   */
  private boolean addClassLink(ElementRuleSet element,
                               AbstractDiagram diagram) {
    RelationshipModel fromElement = element.getFromElements();
    if (fromElement == null) {
      return false;
    }
    RelationshipModel toElement = element.getToElements();
    if (toElement == null) {
      return false;
    }
    ClassProperties fromNode = findNode(fromElement);
    if (fromNode == null) {
      return false;
    }
    ClassProperties toNode = findNode(toElement);
    if (toNode == null) {
      return false;
    }
    diagram.fireLinkEvent(createLink(element, diagram, fromNode,
                                     toNode));
    return true;
  }

  /**
   * Joins the owner's class shape to the nested class's shape with a connector of type
   * Containment, which gets no model element value.
   */
  private boolean addContainment(ModelElement5 owner,
                                 ModelElement5 element,
                                 AbstractDiagram diag) {
    ClassProperties fromNode = findNode(owner);
    if (fromNode == null) {
      return false;
    }
    ClassProperties toNode = findNode(element);
    if (toNode == null) {
      return false;
    }
    diag.fireLinkEvent(createElement("Containment", diag,
                                     fromNode, toNode));
    return true;
  }

  /**
   * Examines only roots typed Package. Each of their dependencies is cast to ElementRuleSet and
   * linked when both ends have package shapes.
   */
  private void connectPackages(ModelElement5[] elements,
                               AbstractDiagram diag) {
    for (int i = 0, n = elements.length; i < n; i++) {
      ModelElement5 e = elements[i];
      if ("Package".equals(e.getElementType())) {
        ModelElement5[] debugedDelta = ModelHelper.
                getDependencies(e);
        for (int j = 0; j < debugedDelta.length;
             j++) {
          ModelElement5 element = debugedDelta[j];
          addPackageLink((ElementRuleSet) element, diag);
        }
      }
    }
  }

  /**
   * For each class root, adds generalization, containment, realization and navigable-association
   * connectors, in that order.
   */
  private void layoutClassContents(ModelElement5[] elements,
                                   AbstractDiagram diag) {
    for (int i = 0; i < elements.length; i++) {
      ModelElement5 root = elements[i];
      if ("Class".equals(root.getElementType())) {
        ModelElement5[] debugedDelta = ModelHelper.
                getGeneralizations(root);
        for (int j = 0; j < debugedDelta.length;
             j++) {
          ModelElement5 element = debugedDelta[j];
          addClassLink((ElementRuleSet) element, diag);
        }
        // create containment links from nested classes
        Iterator it = root.childIterator("Class");
        if (it != null) {
          while (it.hasNext()) {
            ModelElement5 child = (ModelElement5) it.next();
            addContainment(root, child, diag);
          }
        }

        debugedDelta = ModelHelper.
                getRealizations(root);
        for (int j = 0; j < debugedDelta.length;
             j++) {
          ModelElement5 element = debugedDelta[j];
          addAssociation((ElementRuleSet) element, diag);
        }

        // src is null when the class shape could not be created, and then every association end is
        // skipped.
        ClassProperties src = findNode(root);
        ModelElementLink[] links = ModelHelper.
                collectAssociationEnds(root);
        for (int j = 0, n = links.length; j < n;
             j++) {
          ModelElementLink link = links[j];
          if (src != null && UmlAssociationEnd.hasNavigableFlag(link)) {
            addDependencyLink(src,
                              link.getOwningContainer());
          }
        }

      }
    }
  }

  /**
   * Links src to the association end that is not src's model element. If the to end is src's
   * element, the from end is used; otherwise the to end is used. The connector goes into src's
   * parent diagram, and nothing is created when that end has no class shape.
   */
  private void addDependencyLink(ShapeElement src,
                                 ElementContainer4 element) {
    ModelElement5 dependency = null;
    if (element.getToElements() == src.getModelElement()) {
      dependency = element.getFromElements();
    }
    else {
      dependency = element.getToElements();
    }
    ClassProperties node = findNode(dependency);
    AbstractDiagram diagram = src.getParent();
    if (node == null) {
      return;
    }

    diagram.fireLinkEvent(createLink(element, diagram, src,
                                     node));
  }

  /** creates link for the model element between the given shapes */
  public Connector2 createLink(ModelElement5 element,
                               AbstractDiagram diagram,
                               ShapeElement from,
                               ShapeElement to) {
    // Uses the first connector type registered for the element type, so at least one type must be
    // registered.
    String etype = element.getElementType();
    String tname =
            ElementTypeRegistry.getInstance().
            getElementTypes(etype)[0];
    Connector2 link = createElement(tname, diagram, from, to);
    if (link != null) {
      link.setModelElementValue(element);
    }
    return link;
  }

  /** creates link of the given type between the given shapes */
  public Connector2 createElement(String etype,
                                  AbstractDiagram
                                  diagram,
                                  ShapeElement from,
                                  ShapeElement to) {
    // Adds the connector to diagram when a diagram is given. The ends are attached only when the
    // repository returned a connector.
    Connector2 link = null;
    link = (Connector2) ModelRepository3.getInstance().
           createElement(etype);
    if (diagram != null) {
      diagram.add(link);
    }
    if (link != null) {
      link.setFromEnd(from);
      link.setToEnd(to);
    }
    return link;
  }

  /**
   * Places element at (initx, inity) and lays out each child recursively, each child 10 units
   * further right and down than the one before. Inside a package the children start below a
   * 20-unit band. The element is then sized from its children, or given its type's default size
   * when it has none.
   */
  private void layoutSubtree(ShapeElement element,
                             int initx, int inity) {
    // put node on top of diagram
    int x = initx;
    int y = inity;
    element.setX(x);
    element.setY(y);
    int width = -1;
    int height = -1;
    String type = element.getModelElement().
                  getElementType();
    boolean isPackage = false;
    boolean isClass = false;
    if ("Package".equals(type)) {
      isPackage = true;
    }
    else if ("Model".equals(type)) {
      isPackage = true;
    }
    else if ("Subsystem".equals(type)) {
      isPackage = true;
    }
    else if ("Collaboration".equals(type)) {
      isPackage = true;
    }
    else if ("Class".equals(type)) {
      isClass = true;
    }
    else {
      // Unknown types are only logged. They keep their size when childless and get no minimum size
      // otherwise.
      Log.
      logLine("unknown type[B].." + type);
    }

    if (isPackage) {
      y += 20;
    }
    int count = element.getChildCount();
    for (int i = 0; i < count; i++) {
      ShapeElement child = element.getChild(i);
      String t2 = child.getModelElement().
                  getElementType();
      boolean isPackage2 = false;
      boolean isClass2 = false;
      if ("Package".equals(t2)) {
        isPackage2 = true;
      }
      else if ("Model".equals(t2)) {
        isPackage2 = true;
      }
      else if ("Subsystem".equals(t2)) {
        isPackage2 = true;
      }
      else if ("Collaboration".equals(t2)) {
        isPackage2 = true;
      }
      else if ("Class".equals(t2)) {
        isClass2 = true;
      }
      else {
        Log.logLine("unknown type[A].." +
                    t2);
      }

      x += 10;
      y += 10;
      layoutSubtree(child, x, y);
      // The first child's size is counted twice, and each child's default size (140x100 for a
      // package child, 80x40 for a class child) is subtracted once. A lone 80x40 class child
      // therefore gives 80x40. In a package this is raised to the 140x100 minimum, padded to 150
      // wide and 120 high.
      if (width == -1) {
        // first block
        width = child.getWidth();
      }
      width += child.getWidth();
      if (height == -1) {
        // first block
        height = child.getHeight();
      }
      height += child.getHeight();
      //HACK
      if (isPackage2) {
        width -= 140;
        height -= 100;
      }
      else if (isClass2) {
        width -= 80;
        height -= 40;
      }
    }
    if (count == 0) {
      if (isPackage) {
        element.setWidth(140);
      }
      else if (isClass) {
        element.setWidth(80);
      }
    }
    else {
      int elWidth = width;
      if (isPackage) {
        elWidth = Math.max(elWidth, 140);
      }
      else if (isClass) {
        elWidth = Math.max(elWidth, 80);
      }
      element.setWidth(elWidth + 10);
    }
    if (count == 0) {
      if (isPackage) {
        element.setHeight(100);
      }
      else if (isClass) {
        element.setHeight(40);
      }
    }
    else {
      int elHeight = height;
      if (isPackage) {
        elHeight = Math.max(elHeight, 100);
      }
      else if (isClass) {
        elHeight = Math.max(elHeight, 40);
      }
      element.setHeight(10 + elHeight + 10);
    }
  }

  private void putNode(ModelElement5 element,
                       ShapeElement node) {
    nodeMap.put(element, node);
  }

  /**
   * An array smaller than the map is left unfilled, because toArray then returns a new array that
   * is discarded here.
   */
  public void copyNodes(ClassProperties[] nodes) {
    Collection coll = nodeMap.values();
    coll.toArray(nodes);
  }

  private void putPackageElement(ModelElement5 element,
                                 ShapeElement node) {
    elementMap.put(element, node);
  }

  public void copyPackageElements(
          ShapeElement[] nodes) {
    Collection coll = elementMap.values();
    coll.toArray(nodes);
  }

  public ShapeElement findPackageElement(
          ModelElement5 element) {
    return (ShapeElement) elementMap.get(element);
  }

  /**
   * Returns a new array on each call, in HashMap iteration order.
   */
  public ShapeElement[] getPackageElements() {
    ShapeElement[] elements =
            new ShapeElement[
            elementMap.size()];
    copyPackageElements(elements);
    return elements;
  }

  /**
   * The array is sized to nodeMap, so classes whose shape could not be created appear as null
   * entries.
   */
  public ClassProperties[] getNodes() {
    ClassProperties[] nodes =
            new ClassProperties[
            nodeMap.size()];
    copyNodes(nodes);
    return nodes;
  }
}
