/*
 * Builds class diagrams from a selection of model elements, as one diagram or as a tree of
 * diagrams that follows package nesting. Each diagram is fetched from ModelRepository3 as a
 * ClassDiagram, registered with the DiagramManager, then laid out by a ModelLayouter. Single
 * diagrams go through populateDiagram, which also lets the workspace's Java entry create editors
 * for classes while its activatable task is paused. Recursive builds walk packages from the top of
 * the selection down, attach each child level's diagram to its parent element as a subdiagram, and
 * return the diagrams in pre-order.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DiagramGenerator {
  /**
   * When layout is set, dependencies are built among the Package elements only. The diagram is
   * still populated with every given element, unlike createPackageDiagram, which keeps only
   * packages.
   */
  private AbstractDiagram createSelectedDiagram(ModelElement5[] elements,
      DiagramManager diagramManager, boolean layout) {
    ModelElement5[] array = ModelHelper.filterByType(elements,
        "Package", true);
    if (layout)
      ModelUtil.getInstance().buildDependencies(array);
    return createDiagram(elements, diagramManager);
  }

  public AbstractDiagram createPackageDiagram(
      ModelElement5[] elements, DiagramManager diagramManager) {
    return createPackageDiagram(elements, diagramManager, true);
  }

  /**
   * Shared by every single-diagram entry: exactly the elements passed here are what
   * populateDiagram lays out.
   */
  private AbstractDiagram createDiagram(ModelElement5[] elements,
      DiagramManager diagramManager) {
    // Each diagram goes through addDiagramObject before it is filled.
    AbstractDiagram diagram = ModelRepository3.getInstance()
        .getDiagramModel("ClassDiagram");
    diagramManager.addDiagramObject(diagram);
    populateDiagram(elements, diagram);
    return diagram;
  }

  /**
   * Workspace that populateDiagram queries for the Java entry, for editors and for the ready
   * state.
   */
  private WorkspaceManager project;

  public DiagramGenerator(WorkspaceManager project) {
    this.project = project;
  }

  /**
   * Keeps only elements of model type Class and puts them in one diagram. Unlike the package
   * entries, it builds no dependencies.
   */
  public AbstractDiagram createClassDiagram(ModelElement5[] elements,
      DiagramManager diagramManager) {
    return createDiagram(ModelHelper.filterByType(elements,
        "Class", true), diagramManager);
  }

  /**
   * Recurses over packages only. For a null parent it takes the top packages of the selection;
   * otherwise it takes the parent's child packages that are also selected. Each non-empty level
   * yields one diagram of those packages, followed by its children's diagrams. A level with no
   * packages ends the recursion and adds nothing. The workspace is not touched here.
   */
  private Vector createNestedClassDiagrams(ModelElement5 parent,
      ModelElement5[] elements, DiagramManager diagramManager) {
    Vector vector = new Vector();
    ModelElement5[] children = childPackages(parent, elements);
    int length = children.length;
    if (length > 0) {
      AbstractDiagram diagram = ModelRepository3.getInstance()
          .getDiagramModel("ClassDiagram");
      diagramManager.addDiagramObject(diagram);
      new ModelLayouter(children, false).layout(diagram);
      if (parent != null)
        parent.addSubdiagram(diagram);
      vector.add(diagram);
      for (int i = 0; i < length; ++i)
        vector.addAll(createNestedClassDiagrams(children[i],
            elements, diagramManager));
    }
    return vector;
  }

  /**
   * Same walk as createNestedClassDiagrams, but each diagram shows the packages and classes of its
   * level, together with their selected nested classes.
   */
  private Vector createNestedPackageDiagrams(ModelElement5 parent,
      ModelElement5[] elements, DiagramManager diagramManager) {
    Vector vector = new Vector();
    ModelElement5[] children = packagesAndClasses(parent, elements);
    if (children.length > 0) {
      AbstractDiagram diagram = ModelRepository3.getInstance()
          .getDiagramModel("ClassDiagram");
      diagramManager.addDiagramObject(diagram);
      new ModelLayouter(children, false).layout(diagram);
      if (parent != null)
        parent.addSubdiagram(diagram);
      vector.add(diagram);
      // children is reassigned so the recursion follows packages only; a class never gets its own
      // subdiagram here.
      children = childPackages(parent, elements);
      for (int i = 0; i < children.length; ++i)
        vector.addAll(createNestedPackageDiagrams(children[i],
            elements, diagramManager));
    }
    return vector;
  }

  /**
   * Example: a selection of P1, its child P2 and its class C gives a diagram with P1, then a
   * diagram with P2 and C attached to P1. P2 has no selected children, so nothing more is added.
   */
  public AbstractDiagram[] createPackageDiagramsRecursive(
      ModelElement5[] elements, DiagramManager diagramManager) {
    Vector result = createNestedPackageDiagrams(null, elements,
        diagramManager);
    return (AbstractDiagram[]) result
        .toArray(new AbstractDiagram[result.size()]);
  }

  /**
   * Builds dependencies among the selected packages first, then the package-only tree. It returns
   * an empty array when the selection holds no top-level package.
   */
  public AbstractDiagram[] createPackageDiagrams(
      ModelElement5[] elements, DiagramManager diagramManager) {
    ModelElement5[] array = ModelHelper.filterByType(elements,
        "Package", true);
    ModelUtil.getInstance().buildDependencies(array);
    Vector result = createNestedClassDiagrams(null, elements,
        diagramManager);
    return (AbstractDiagram[]) result
        .toArray(new AbstractDiagram[result.size()]);
  }

  /**
   * Same as createSelectedDiagram with layout on: dependencies among packages, and all elements on
   * the diagram.
   */
  public AbstractDiagram createDiagramForElements(
      ModelElement5[] elements, DiagramManager diagramManager) {
    return createSelectedDiagram(elements, diagramManager, true);
  }

  /**
   * The Java entry's activatable is paused while the diagram is filled. It is reactivated
   * afterwards only if it was active before. The project's ready state is read before reset: if it
   * was ready it is closed afterwards, otherwise it is reset again.
   */
  private ModelLayouter populateDiagram(ModelElement5[] elements,
      AbstractDiagram diagram) {
    ModelLayouter layouter = null;
    String language = "Java";
    Activatable2 task = this.getProject()
        .lookup(language).getActivatable();
    boolean wasActive = task.isActive();
    task.deactivate();
    boolean isReady = this.getProject().isReady();
    this.getProject().reset();
    // Any Throwable from layout or editor creation is logged as a warning and swallowed, so the
    // restore steps below still run. The caller may then get a partly filled diagram, and layouter
    // stays null if its constructor failed.
    try {
      layouter = new ModelLayouter(elements);
      layouter.layout(diagram);
      for (ModelElement5 element : elements) {
        if ("Class".equals(element.getModelType())) {
          GenerateItem item = this.getProject()
              .createEditor(element, language);
          // Only Class elements get an editor item, and it is consumed only when non-null and
          // marked to generate.
          if (item != null && item.isGenerate()) {
            item.consume();
          }
        }
      }
    } catch (Throwable t) {
      Log.logThrowableWarning(t);
    }
    if (isReady) {
      this.getProject().close();
    } else {
      this.getProject().reset();
    }
    if (wasActive) {
      task.activate();
    }
    return layouter;
  }

  private AbstractDiagram createPackageDiagram(ModelElement5[] elements,
      DiagramManager diagramManager, boolean layout) {
    ModelElement5[] list = ModelHelper.filterByType(elements,
        "Package", true);
    if (layout) {
      ModelUtil.getInstance().buildDependencies(list);
    }
    return createDiagram(list, diagramManager);
  }

  /**
   * A package counts as top when it has no parent or its parent is not itself in the selection,
   * matched with containsSame. Non-package elements are dropped even at the top.
   */
  private ModelElement5[] collectTopPackages(
      ModelElement5[] elements) {
    Vector result = new Vector();
    for (ModelElement5 element : elements) {
      ContainerElement2 parent = element.getParent();
      if ((parent == null || !ModelHelper.containsSame(elements, parent))
          && "Package".equals(element.getModelType()))
        result.add(element);
    }
    return (ModelElement5[]) result
        .toArray(new ModelElement5[result.size()]);
  }

  /**
   * Returns an empty array when the parent reports no package iterator.
   */
  private ModelElement5[] childPackages(ModelElement5 parent,
      ModelElement5[] elements) {
    if (parent == null)
      return collectTopPackages(elements);
    Vector result = new Vector();
    Iterator iterator = parent.childIterator("Package");
    if (iterator != null)
      while (iterator.hasNext()) {
        ModelElement5 child = (ModelElement5) iterator.next();
        if (ModelHelper.containsSame(elements, child))
          result.add(child);
      }
    return (ModelElement5[]) result
        .toArray(new ModelElement5[result.size()]);
  }

  public WorkspaceManager getProject() {
    return this.project;
  }

  /**
   * Each top-level class is followed right away by those of its nested classes that are also
   * selected. Nested classes outside the selection are left out.
   */
  private ModelElement5[] collectPackagesAndClasses(
      ModelElement5[] elements) {
    Vector result = new Vector();
    for (ModelElement5 element : elements) {
      ContainerElement2 parent = element.getParent();
      if (parent == null
          || !ModelHelper.containsSame(elements, parent)) {
        String type = element.getModelType();
        if ("Package".equals(type))
          result.add(element);
        else if ("Class".equals(type)) {
          result.add(element);
          for (ModelElement5 nestedElement : ModelHelper
              .getNestedClasses(element, true)) {
            if (ModelHelper.containsSame(elements, nestedElement))
              result.add(nestedElement);
          }
        }
      }
    }
    return (ModelElement5[]) result
        .toArray(new ModelElement5[result.size()]);
  }

  /**
   * Packages are listed before classes, and each class is followed by its selected nested classes.
   */
  private ModelElement5[] packagesAndClasses(ModelElement5 parent,
      ModelElement5[] elements) {
    if (parent == null)
      return collectPackagesAndClasses(elements);
    Vector result = new Vector();
    Iterator it = parent.childIterator("Package");
    if (it != null)
      while (it.hasNext()) {
        ModelElement5 child = (ModelElement5) it.next();
        if (ModelHelper.containsSame(elements, child))
          result.add(child);
      }
    it = parent.childIterator("Class");
    if (it != null)
      while (it.hasNext()) {
        ModelElement5 child = (ModelElement5) it.next();
        if (ModelHelper.containsSame(elements, child)) {
          result.add(child);
          for (ModelElement5 nestedElement : ModelHelper
              .getNestedClasses(child, true)) {
            if (ModelHelper.containsSame(elements, nestedElement))
              result.add(nestedElement);
          }
        }
      }
    return (ModelElement5[]) result
        .toArray(new ModelElement5[result.size()]);
  }
}
