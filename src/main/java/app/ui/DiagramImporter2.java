/*
 * Builds class diagrams from a selection of model elements, and can also add objects to sequence,
 * collaboration or activity diagrams. Both main paths run a RelationshipCollector over the
 * selection with a set of relationship conditions and then work on the SymbolTable it yields.
 * createFromSelection makes a new named class diagram, possibly after an options dialog, while
 * importElements adds to an existing diagram and lays out only the added shapes at a given point.
 * Each table goes through applyRules, which creates shapes, nests or connects them by containment,
 * adds relationship connectors, applies display options and fires link events. The diagram's
 * layout view is then built through the ViewFactory, and pending elements that have a child table
 * get their own subdiagram through applyFor.
 */
package app.ui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.util.Arrays;
import java.util.Vector;

public class DiagramImporter2 {

  /**
   * Supplies the layout view that saveDiagram builds for each finished diagram.
   */
  private ViewFactory converter;

  /**
   * Type codes for createFromSelection. NONE_CODE, which create passes, has no preset conditions
   * in relationTypes, so the options dialog decides. The other three preset containment,
   * association or generalization conditions and skip the dialog.
   */
  public static final char NONE_CODE = ' ';
  public static final char SINGLE_CODE = 'c';
  public static final char ASSOCIATION_CODE = 'n';
  public static final char GENERALIZATION_CODE = 'h';

  /**
   * Order matters. Shapes must exist before supers are linked and connectors added. Connector ends
   * are set only after both end shapes are in the table. Node types apply to the final groups, and
   * removeDeleted fires its events last. With reuseExisting true, shapes already on the owner diagram are
   * reused.
   */
  private void applyRules(SymbolTable table, boolean reuseExisting) {
    addMissingElements(table, reuseExisting);
    linkSupers(table);
    addMissingLinks(table);
    fixAssociationEnds(table);
    fixElementLinks(table);
    applyNodeTypes(table);
    removeDeleted(table);
  }

  /**
   * Does nothing on a null selection or parent. With a type code that has preset conditions, the
   * dialog is skipped and the table keeps its default display options. Otherwise a cancelled
   * dialog leaves conditions null, and nothing is built.
   */
  public void createFromSelection(ModelElement5[] selection, Component parent, char type) {
    if (selection != null && parent != null) {
      String name = firstQualifiedName(selection);
      RelationshipCondition[] conditions = relationTypes(type);
      FormDiagramDialog options = null;

      if (conditions == null) {
        options = showOptionsDialog(name, selection, parent);
        if (options != null && options.isConfirmed()) {
          name = options.getDiagramName();
          conditions = options.getRelationships();
        }
      }
      if (conditions != null) {
        RelationshipCollector collector = new RelationshipCollector(selection, conditions);
        collector.collect();
        SymbolTable table = collector.getCollector();
        // Inside this block options is non-null only if the dialog was shown and confirmed,
        // because a cancelled dialog leaves conditions null.
        if (options != null) {
          copyOptions(options, table);
        }
        // Builds and attaches the subdiagrams of nested tables first; the main table gets its
        // owner diagram only on the next line.
        updateChildren(table);
        setDiagramName(table, name);
        applyRules(table, false);
        saveDiagram(table);
      }
    }
  }

  /**
   * Scans from the last diagram element down and matches by identity, so when a model element is
   * shown more than once the highest-index shape wins; null when none matches.
   */
  private DiagramElement5 findElementOf(ModelElement5 modelElementRef, AbstractDiagram diagram) {
    for (int index = diagram.size() - 1; index >= 0; --index) {
      DiagramElement5 element = diagram.getElement(index);
      if (element.getModelElement() == modelElementRef) {
        return element;
      }
    }
    return null;
  }

  /**
   * Shows a class on an activity diagram as a new Object model element whose baseClassifier is
   * that class. The object is added to the project's current view and keyed in the table by the
   * object, not the class. The true result makes addMissingElements queue the class for
   * addParents.
   */
  private boolean addActivityObject(ModelElement5 classifier, AbstractDiagram diagram, SymbolTable table) {
    ShapeElement objectElement = (ShapeElement) ModelRepository3.getInstance().createElement("ActivityObject");
    ModelElement5 instance = ModelRepository3.getInstance().getElementByType("Object");
    instance.setObjectProperty("baseClassifier", classifier);
    diagram.getOwner().getProject().getCurrentView().addElement(instance);
    objectElement.setModelElementValue(instance);
    table.putGroup(instance, objectElement, true);
    return true;
  }

  /**
   * Gives a System element a new System shape bound to the element itself and keyed by it; always
   * returns true.
   */
  private boolean addSystem(ModelElement5 classifier, AbstractDiagram diagram, SymbolTable table) {
    Project2 modelSet = diagram.getOwner().getProject();
    ShapeElement systemElement = (ShapeElement) ModelRepository3.getInstance().createElement("System");
    systemElement.setModelElementValue(classifier);
    table.putGroup(classifier, systemElement, true);
    return true;
  }

  /**
   * Does nothing unless every argument is non-null. Uses the default any-type conditions and drops
   * relationship ends that are neither sources nor already on the target diagram. It reuses shapes
   * already present and lays out, around location, only the groups the table marks through
   * containsHistory.
   */
  public void importElements(AbstractDiagram targetDiagram, DiagramTarget layoutView, Point location, ModelElement5[] selection, Component parent) {

    if (targetDiagram != null && layoutView != null && location != null && selection != null && parent != null) {
      RelationshipCondition[] relationTypes = defaultRelationTypes();
      RelationshipCollector collector = new RelationshipCollector(selection, relationTypes);
      collector.collect();
      SymbolTable table = collector.getCollector();
      table.setOwner(targetDiagram);
      removeUnconnected(table);
      applyRules(table, true);
      placeAndSave(location, layoutView, table);
    }
  }

  /**
   * Copies dialog choices into the table: containment-as-connector goes into the locked flag read
   * by linkSupers, attribute mode into depth, and operation mode into nextId, both of which are
   * read by applyNodeTypes.
   */
  private void copyOptions(FormDiagramDialog dialog, SymbolTable table) {
    table.setLocked(dialog.isContainmentAsConnector());
    table.setDepth(dialog.getAttributeMode());
    table.setNextId(dialog.getOperationMode());
    // In attribute mode 3 the initial-values flag is not copied, so the table keeps its previous
    // value; the operation-mode check below does the same for signatures.
    if (dialog.getAttributeMode() != 3) {
      table.setEnabled(dialog.isInitialValues());
    }
    if (dialog.getOperationMode() != 3) {
      table.setExpanded(dialog.isOperationSignatures());
    }
  }

  /**
   * Prefixes the name with each ancestor's name, innermost first, joined by dots. For example,
   * Order whose parent is shop, and shop has no parent, yields shop.Order. Returns null for a null
   * element.
   */
  private String qualifiedName(ModelElement5 modelElementRef) {
    if (modelElementRef != null) {
      ContainerElement2 owner;

      String name = modelElementRef.getName();
      for (owner = modelElementRef.getParent(); owner != null; owner = owner.getParent()) {
        name = new StringBuffer().append(owner.getName()).append(".").append(name).toString();
      }
      return name;
    }
    return null;
  }

  /**
   * Resets each item from the last to the first; a null array is ignored.
   */
  private void disposeAll(LayoutItem[] items) {
    if (items != null) {
      for (int i = items.length - 1; i >= 0; --i) {
        items[i].reset();
      }
    }
  }

  /**
   * Maps a type code to its preset conditions. Any code not listed, including NONE_CODE, returns
   * null, so createFromSelection falls back to the dialog.
   */
  private RelationshipCondition[] relationTypes(char type) {
    switch (type) {
    case SINGLE_CODE:
      return new RelationshipCondition[] {
        new RelationshipCondition("RelationshipConditionModelTypeContainment", 1)
      };
    case ASSOCIATION_CODE:
      return new RelationshipCondition[] {
        new RelationshipCondition("Association", 1),
        new RelationshipCondition("Association", 2)
      };
    case GENERALIZATION_CODE:
      return new RelationshipCondition[] {
        new RelationshipCondition("Generalization", 1),
        new RelationshipCondition("Generalization", 2)
      };
    }
    return null;
  }

  /**
   * Resets and lays out only the view items of groups the table marks through containsHistory,
   * placing them at location. The same array is then given to the view as its children. Nothing
   * happens when no group qualifies.
   */
  private void placeAndSave(Point location, DiagramTarget layoutView, SymbolTable table) {
    LayoutItem[] specs = collectSelected(layoutView, table);
    if (specs != null) {
      disposeAll(specs);
      DiagramLayout2 layout = new DiagramLayout2();
      layout.layoutSubset(location, layoutView, specs, true);
      layoutView.setChildren(specs);
    }
  }

  /**
   * For each pending element that has its own child table, builds that table's diagram through
   * applyFor and then recurses into it, so each child table's diagram is built before those of its
   * own nested tables.
   */
  private void updateChildren(SymbolTable table) {
    for (int i = table.getPendingCount() - 1; i >= 0; --i) {
      ModelElement5 child = table.getPending(i);
      SymbolTable parentCollector = table.getParent(child);
      if (parentCollector != null) {
        applyFor(child, parentCollector);
        updateChildren(parentCollector);
      }
    }
  }

  /**
   * Creates a Containment connector on the table's owner diagram, running from the container shape
   * to the contained shape. It is recorded as the entry of the contained model element, which
   * fixElementLinks reads back later.
   */
  private void addContainment(ShapeElement containerElement, ShapeElement containedElement, SymbolTable table) {
    ContainmentShape containmentConnector = (ContainmentShape) resolveElement("Containment", table.getOwner());
    containmentConnector.setFromEnd(containerElement);
    containmentConnector.setToEnd(containedElement);
    table.putEntry(containedElement.getModelElement(), containmentConnector, true);
  }

  /**
   * Sorts the groups array with an ElementOrderComparator that is given this importer; returns
   * null when the table has no groups.
   */
  private ShapeElement[] sortedNodes(SymbolTable table) {
    ShapeElement[] nodes = table.getGroups();
    if (nodes != null) {
      Arrays.sort(nodes, new ElementOrderComparator(this));
      return nodes;
    }
    return null;
  }

  /**
   * Parent must be a Frame, or the cast throws ClassCastException. The dialog starts from its
   * saved settings and the suggested name, and configureOptions disables the options the selection
   * can't use. Settings are saved again only when the dialog is confirmed. The dialog is returned
   * even when cancelled, so the caller checks isConfirmed.
   */
  private FormDiagramDialog showOptionsDialog(String initialName, ModelElement5[] selection, Component parent) {
    FormDiagramDialog dialog = new FormDiagramDialog((Frame) parent);
    dialog.loadSettings();
    dialog.setDiagramName(initialName);
    configureOptions(dialog, selection);
    dialog.show();
    if (dialog.isConfirmed()) {
      dialog.applySettings();
    }
    return dialog;
  }

  /**
   * Same as addActivityObject, but with a CollaborationObject shape.
   */
  private boolean addCollaborationObject(ModelElement5 classifier, AbstractDiagram diagram, SymbolTable table) {
    ShapeElement objectElement = (ShapeElement) ModelRepository3.getInstance().createElement("CollaborationObject");
    ModelElement5 instance = ModelRepository3.getInstance().getElementByType("Object");
    instance.setObjectProperty("baseClassifier", classifier);
    diagram.getOwner().getProject().getCurrentView().addElement(instance);
    objectElement.setModelElementValue(instance);
    table.putGroup(instance, objectElement, true);
    return true;
  }

  /**
   * Returns the qualified name of the first non-null element; null for a null or empty array or
   * one holding only nulls.
   */
  private String firstQualifiedName(ModelElement5[] elements) {
    if (elements != null && elements.length > 0) {
      for (int i = 0; i < elements.length; ++i) {
        ModelElement5 element = elements[i];
        if (element != null) {
          return qualifiedName(element);
        }
      }
    }
    return null;
  }

  /**
   * Connects two shapes whose name value is Class with a containment connector instead of nesting
   * them, and returns true. Any other pair returns false and is left to linkSupers.
   */
  private boolean linkClasses(ShapeElement container, ShapeElement contained, SymbolTable table) {
    String containerType = container.getNameValue();
    String containedType = contained.getNameValue();
    if ("Class".equals(containerType) && "Class".equals(containedType)) {
      addContainment(container, contained, table);
      return true;
    }
    return false;
  }

  /**
   * Relies on addMissingLinks having created the node-link connectors. Each connector whose model
   * has endpoints is attached to the groups of its from and to elements. If either group is
   * missing, the connector keeps its ends unchanged.
   */
  private void fixAssociationEnds(SymbolTable table) {
    table.getOwner();
    Connector2[] nodeLinks = table.getNodeLinks();
    if (nodeLinks != null && nodeLinks.length > 0) {
      for (int i = nodeLinks.length - 1; i >= 0; --i) {
        Connector2 shape1 = nodeLinks[i];
        ModelElement5 model = shape1.getModelElement();
        if (model instanceof RelationshipEndpoints) {
          RelationshipEndpoints element = (RelationshipEndpoints) model;
          ShapeElement shape2 = table.getGroup(element.getFromElements());
          ShapeElement shape3 = table.getGroup(element.getToElements());
          if (shape3 != null && shape2 != null) {
            shape1.setFromEnd(shape2);
            shape1.setToEnd(shape3);
          }
        }
      }
    }
  }

  /**
   * Skipped when nothing is pending. For each collected relationship whose two ends both have
   * groups, creates an element of the first registry type the owner diagram accepts. It is
   * recorded as a node link only if it is a Connector2.
   */
  private void addMissingLinks(SymbolTable table) {
    if (table.getPendingCount() > 0) {
      AbstractDiagram diagram = table.getOwner();
      for (int i = table.getElementCount() - 1; i >= 0; --i) {
        RelationshipEndpoints element = table.getElement(i);
        RelationshipModel modelFrom = element.getFromElements();
        RelationshipModel modelTo = element.getToElements();
        if (table.getGroup(modelFrom) != null && table.getGroup(modelTo) != null) {
          DiagramElement5 diagramElement = findTypeMatch(element, diagram);
          if (diagramElement instanceof Connector2) {
            diagramElement.setModelElementValue(element);
            table.putNodeLink(element, (Connector2) diagramElement, true);
          }
        }
      }
    }
  }

  /**
   * Decides by model type and owner diagram type. A Class becomes an object shape on sequence,
   * collaboration or activity diagrams, a CRCCard becomes a class on a class diagram, and a System
   * always gets a System shape. Every other pairing returns false, so the caller creates an
   * ordinary shape instead.
   */
  private boolean addSpecialElement(ModelElement5 element, AbstractDiagram diagram, SymbolTable table) {
    String elementTypeName = element.getType();
    String diagramTypeName = diagram.getTypeName();

    if ("Class".equals(elementTypeName)) {
      if ("SequenceDiagram".equals(diagramTypeName)) {
        return addSequenceObject(element, diagram, table);
      }
      else if ("CollaborationDiagram".equals(diagramTypeName)) {
        return addCollaborationObject(element, diagram, table);
      }
      else if ("ActivityDiagram".equals(diagramTypeName)) {
        return addActivityObject(element, diagram, table);
      }
    }
    else if ("CRCCard".equals(elementTypeName)) {
      if ("ClassDiagram".equals(diagramTypeName)) {
        return addClassDiagramElement(element, diagram, table);
      }
    }
    else if ("System".equals(elementTypeName)) {
      return addSystem(element, diagram, table);
    }
    return false;
  }

  /**
   * Asks ElementTypeRegistry for the diagram element types that can show this model type and
   * returns a new element of the first type the diagram accepts. resolveElement adds that element
   * to the diagram as it creates it. Null when the element, its type or the type list is null, or
   * when no type is accepted.
   */
  private DiagramElement5 findTypeMatch(ModelElement5 modelElementRef, AbstractDiagram diagram) {
    if (modelElementRef != null) {
      String modelType = modelElementRef.getType();
      if (modelType != null) {
        ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
        String[] types = registry.getElementTypes(modelType);
        if (types != null) {
          for (int index = 0; index < types.length; ++index) {
            DiagramElement5 element = resolveElement(types[index], diagram);
            if (element != null) {
              return element;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * For each pending element, when importing, an existing shape for an element without a source is
   * reused and recorded with false. Otherwise a special shape or a registry-typed shape is created
   * and recorded with true. Elements given special shapes are queued, and addParents prunes their
   * containers only after the loop, which also removes groups the loop made for those containers.
   */
  private void addMissingElements(SymbolTable table, boolean reuseExisting) {
    if (table.getPendingCount() > 0) {
      AbstractDiagram diagram = table.getOwner();
      Vector queue = new Vector();
      for (int i = table.getPendingCount() - 1; i >= 0; --i) {
        ModelElement5 rawElement = table.getPending(i);
        DiagramElement5 rawGraphicalElement = null;

        // reuse an element already on the diagram when importing
        if (reuseExisting && !table.hasSource(rawElement)) {
          rawGraphicalElement = findElementOf(rawElement, diagram);
          if (rawGraphicalElement != null) {
            table.putGroup(rawElement, (ShapeElement) rawGraphicalElement, false);
          }
        }
        // Reached when not importing, when the element has a source, or when no existing shape was
        // found.
        if (rawGraphicalElement == null) {
          if (addSpecialElement(rawElement, diagram, table)) {
            queue.add(rawElement);
          }
          else {
            rawGraphicalElement = findTypeMatch(rawElement, diagram);
            if (rawGraphicalElement != null) {
              rawGraphicalElement.setModelElementValue(rawElement);
              table.putGroup(rawElement, (ShapeElement) rawGraphicalElement, true);
            }
          }
        }
      }
      for (int i = queue.size() - 1; i >= 0; --i) {
        addParents((ModelElement5) queue.get(i), table);
      }
    }
  }

  /**
   * The three conditions used by importElements: any relationship type with direction codes 1 and
   * 2, and containment with 2 and -1.
   */
  private RelationshipCondition[] defaultRelationTypes() {
    return new RelationshipCondition[] {
      new RelationshipCondition("RelationshipConditionAnyType", 1),
      new RelationshipCondition("RelationshipConditionAnyType", 2),
      new RelationshipCondition("RelationshipConditionModelTypeContainment", 2, -1)
    };
  }

  /**
   * Fires a link event on the owner diagram for each sorted group the table lists in
   * containsHistory, then for each node-link connector, then for each containment entry. Each
   * array is walked from its end.
   */
  private void removeDeleted(SymbolTable table) {
    AbstractDiagram diagram = table.getOwner();
    ShapeElement[] nodes = sortedNodes(table);
    if (nodes != null) {
      for (int i = nodes.length - 1; i >= 0; --i) {
        if (table.containsHistory(nodes[i])) {
          diagram.fireLinkEvent(nodes[i]);
        }
      }
    }
    Connector2[] nodeLinks = table.getNodeLinks();
    if (nodeLinks != null) {
      for (int i = nodeLinks.length - 1; i >= 0; --i) {
        diagram.fireLinkEvent(nodeLinks[i]);
      }
    }
    Connector2[] entries = table.getEntries();
    if (entries != null) {
      for (int i = entries.length - 1; i >= 0; --i) {
        diagram.fireLinkEvent(entries[i]);
      }
    }
  }

  /**
   * Walks up from the element. For each ancestor the table has no source for, it drops that
   * ancestor's group and pending entry, stopping at the first ancestor with a source or at the
   * root. Example: object made for class C, whose parent p and grandparent m have no source,
   * removes both p and m; if p had a source, neither would be removed.
   */
  private void addParents(ModelElement5 element, SymbolTable table) {
    ContainerElement2 parent = element.getParent();
    if (parent != null && !table.hasSource(parent)) {
      table.removeGroup(parent);
      table.removePending(parent);
      addParents(parent, table);
    }
  }

  /**
   * Applies the options copied by copyOptions to each group that is ClassProperties. Attribute
   * mode (depth) and operation mode (nextId) values 1, 2 and 3 become 11, 12 and 10, and any other
   * value leaves that setting as it was. The two boolean flags are set on each such group.
   */
  private void applyNodeTypes(SymbolTable table) {
    ShapeElement[] groups = table.getGroups();
    if (groups != null) {
      for (int i = groups.length - 1; i >= 0; --i) {
        DiagramElement5 element = groups[i];
        if (element instanceof ClassProperties) {
          ClassProperties properties = (ClassProperties) element;
          switch (table.getDepth()) {
          case 1:
            properties.setShowAttributeType(11);
            break;
          case 2:
            properties.setShowAttributeType(12);
            break;
          case 3:
            properties.setShowAttributeType(10);
            break;
          }
          switch (table.getNextId()) {
          case 1:
            properties.setOperationType(11);
            break;
          case 2:
            properties.setOperationType(12);
            break;
          case 3:
            properties.setOperationType(10);
            break;
          }
          properties.setShowInitialAttributeValue(table.isEnabled());
          properties.setShowOperationSignature(table.isExpanded());
        }
      }
    }
  }

  /**
   * Counts the chain of targets. A null element, or one without a target, gives 0; a target that
   * is not a shape gives 1; a shape target adds 1 to its own depth. Example: A targets shape B,
   * and B targets a non-shape element, so depth(A) = 1 + depth(B) = 1 + 1 = 2.
   */
  final int depth(ShapeElement element) {
    if (element != null) {
      DiagramElement5 target = element.getTarget();
      if (target != null) {
        if (target instanceof ShapeElement) {
          return 1 + depth((ShapeElement) target);
        }
        return 1;
      }
    }
    return 0;
  }

  /**
   * Searches the repository from its last element and returns the first one with both the given
   * name and type; null if any argument is null or nothing matches.
   */
  private ModelElement5 findElement(String name, String modelType, DataTypeRepository classifiers) {
    if (name != null && modelType != null && classifiers != null) {
      for (int i = classifiers.size() - 1; i >= 0; --i) {
        ModelElement5 element = classifiers.getElement(i);
        if (name.equals(element.getName()) && modelType.equals(element.getType())) {
          return element;
        }
      }
    }
    return null;
  }

  /**
   * For each group, climbs the model parent chain while each ancestor has a group, joining each
   * pair. Two classes are joined by a containment connector. Other pairs get a containment
   * connector when the table is locked, or the child shape is nested in the parent shape
   * otherwise. The first ancestor without a group ends the climb.
   */
  private void linkSupers(SymbolTable table) {
    ShapeElement[] groups = table.getGroups();
    if (groups != null) {
      for (int i = groups.length - 1; i >= 0; --i) {
        ShapeElement child = groups[i];
        ModelElement5 parent = child.getModelElement().getParent();
        while (parent != null) {
          ShapeElement parentElement = table.getGroup(parent);
          if (parentElement == null) {
            break;
          }
          if (!linkClasses(parentElement, child, table)) {
            if (table.isLocked()) {
              addContainment(parentElement, child, table);
            }
            else {
              parentElement.addChild(child);
            }
          }
          // Moves one level up so the next ancestor is joined to this parent shape, not to the
          // original child.
          child = parentElement;
          parent = parent.getParent();
        }
      }
    }
  }

  /**
   * Re-attaches each pending element's containment entry to the current groups of its parent and
   * of itself. Entries where either group is missing keep the ends addContainment gave them.
   */
  private void fixElementLinks(SymbolTable table) {
    table.getOwner();
    for (int i = table.getPendingCount() - 1; i >= 0; --i) {
      ModelElement5 model1 = table.getPending(i);
      Connector2 shape1 = table.getEntry(model1);
      if (shape1 != null) {
        ShapeElement shape2 = table.getGroup(model1.getParent());
        ShapeElement shape3 = table.getGroup(model1);
        if (shape3 != null && shape2 != null) {
          shape1.setFromEnd(shape2);
          shape1.setToEnd(shape3);
        }
      }
    }
  }

  /**
   * Turns a CRC card into a class. It reuses a Class of the same name from the project's current
   * view, or creates and adds one, then shows it with a new Class shape keyed by that class rather
   * than by the card. Always returns true.
   */
  private boolean addClassDiagramElement(ModelElement5 element, AbstractDiagram diagram, SymbolTable table) {
    Project2 modelSet = diagram.getOwner().getProject();
    DataTypeRepository classifiers = modelSet.getCurrentView();
    ShapeElement classifierElement = (ShapeElement) ModelRepository3.getInstance().createElement("Class");
    ModelElement5 existingClass = findElement(element.getName(), "Class", classifiers);
    if (existingClass == null) {
      existingClass = ModelRepository3.getInstance().getElementByType("Class");
      classifiers.addElement(existingClass);
    }
    existingClass.setName(element.getName());
    classifierElement.setModelElementValue(existingClass);
    table.putGroup(existingClass, classifierElement, true);
    return true;
  }

  /**
   * Creates an element of the given type only when the diagram has a property of that name, and
   * adds it to the diagram at once; null otherwise.
   */
  private DiagramElement5 resolveElement(String modelType, AbstractDiagram diagram) {
    if (diagram.hasPropertyName(modelType)) {
      DiagramElement5 diagramElement = ModelRepository3.getInstance().createElement(modelType);
      diagram.add(diagramElement);
      return diagramElement;
    }
    return null;
  }

  /**
   * Stores the factory used to build layout views in saveDiagram.
   */
  public DiagramImporter2(ViewFactory factory) {
    converter = null;
    converter = factory;
  }

  /**
   * Passes NONE_CODE as a literal, so the options dialog always decides the relationships.
   */
  public void create(ModelElement5[] selection, Component parent) {
    createFromSelection(selection, parent, ' ');
  }

  /**
   * Builds a diagram for one table: a new class diagram named after the element's qualified name,
   * filled by applyRules without reuse, laid out, and attached to the element as a subdiagram. A
   * null table does nothing.
   */
  public void applyFor(ModelElement5 modelElementRef, SymbolTable table) {
    if (table != null) {
      setDiagramName(table, firstQualifiedName(new ModelElement5[] { modelElementRef }));
      applyRules(table, false);
      saveDiagram(table);
      AbstractDiagram diagram = table.getOwner();
      modelElementRef.addSubdiagram(diagram);
    }
  }

  /**
   * Looks up, by element name, the view child of each group the table marks through
   * containsHistory. Returns null when there are no groups or none is marked.
   */
  private LayoutItem[] collectSelected(DiagramTarget layoutView, SymbolTable table) {
    ShapeElement[] groups = table.getGroups();
    if (groups != null && groups.length > 0) {
      Vector specList = new Vector();
      for (int i = groups.length - 1; i >= 0; --i) {
        DiagramElement5 element = groups[i];
        if (element != null && table.containsHistory(element)) {
          LayoutItem spec = (LayoutItem) layoutView.findChild(element.getName());
          specList.add(spec);
        }
      }
      if (specList.size() > 0) {
        LayoutItem[] results = new LayoutItem[specList.size()];
        specList.toArray(results);
        return results;
      }
    }
    return null;
  }

  /**
   * Same as addActivityObject, but with a SequenceObject shape.
   */
  private boolean addSequenceObject(ModelElement5 classifier, AbstractDiagram diagram, SymbolTable table) {
    ShapeElement objectElement = (ShapeElement) ModelRepository3.getInstance().createElement("SequenceObject");
    ModelElement5 instance = ModelRepository3.getInstance().getElementByType("Object");
    instance.setObjectProperty("baseClassifier", classifier);
    diagram.getOwner().getProject().getCurrentView().addElement(instance);
    objectElement.setModelElementValue(instance);
    table.putGroup(instance, objectElement, true);
    return true;
  }

  /**
   * Collects the model elements, not names, of every shape on the diagram; removeUnconnected
   * checks relationship ends against this list by equality.
   */
  private Vector collectClassNames(AbstractDiagram diagram) {
    Vector classNames = new Vector();
    for (int i = diagram.size() - 1; i >= 0; --i) {
      DiagramElement5 element = diagram.getElement(i);
      if (element instanceof ShapeElement) {
        classNames.add(element.getModelElement());
      }
    }
    return classNames;
  }

  /**
   * Disables each dialog option the selection has no use for. Incoming generalizations and
   * realizations mean subclasses and clients; outgoing ones mean superclasses and suppliers.
   * Association ends count as navigable or not according to the other end of their container. A
   * parent or child that is neither an attribute nor an operation enables containers or residents.
   */
  private void configureOptions(FormDiagramDialog dialog, ModelElement5[] selection) {
    boolean superclasses = false;
    boolean subclasses = false;
    boolean navigableEnds = false;
    boolean nonNavigableEnds = false;
    boolean suppliers = false;
    boolean clients = false;
    boolean containers = false;
    boolean residents = false;
    for (int i = selection.length - 1; i >= 0; --i) {
      ModelElement5 element = selection[i];
      if (element != null) {
        if (element instanceof RelationshipModel) {
          RelationshipModel relationship = (RelationshipModel) element;
          for (int j = relationship.getToRelationshipCount() - 1; j >= 0; --j) {
            ModelElement5 incoming = relationship.getToRelationship(j);
            if ("Generalization".equals(incoming.getType())) {
              subclasses = true;
            }
            else if ("Realization".equals(incoming.getType())) {
              clients = true;
            }
          }
          for (int j = relationship.getFromRelationshipCount() - 1; j >= 0; --j) {
            ModelElement5 outgoing = relationship.getFromRelationship(j);
            if ("Generalization".equals(outgoing.getType())) {
              superclasses = true;
            }
            else if ("Realization".equals(outgoing.getType())) {
              suppliers = true;
            }
          }
          // For each association end, the end tested is whichever of the container's parent and
          // root element is not this end; an end equal to both tests nothing.
          for (int j = relationship.getFromEndCount() - 1; j >= 0; --j) {
            ModelElementLink end = relationship.getFromEnd(j);
            if (end != null && "AssociationEnd".equals(end.getType())) {
              ElementContainer4 parent = end.getOwningContainer();
              if (parent != null) {
                if (end != parent.getParentElement()) {
                  if (parent.getParentElement().hasProperty("navigable")) {
                    navigableEnds = true;
                  }
                  else {
                    nonNavigableEnds = true;
                  }
                }
                else if (end != parent.getRootElement()) {
                  if (parent.getRootElement().hasProperty("navigable")) {
                    navigableEnds = true;
                  }
                  else {
                    nonNavigableEnds = true;
                  }
                }
              }
            }
          }
          for (int j = relationship.getToEndCount() - 1; j >= 0; --j) {
            ModelElementLink end = relationship.getToEnd(j);
            if ("AssociationEnd".equals(end.getType())) {
              ElementContainer4 parent = end.getOwningContainer();
              if (parent != null) {
                if (end != parent.getParentElement()) {
                  if (parent.getParentElement().hasProperty("navigable")) {
                    navigableEnds = true;
                  }
                  else {
                    nonNavigableEnds = true;
                  }
                }
                else if (end != parent.getRootElement()) {
                  if (parent.getRootElement().hasProperty("navigable")) {
                    navigableEnds = true;
                  }
                  else {
                    nonNavigableEnds = true;
                  }
                }
              }
            }
          }
        }
        // Any element, relationship or not, counts toward containers and residents.
        ModelElement5 parent = element.getParent();
        if (parent != null) {
          String type = parent.getType();
          if (!("Attribute".equals(type)) && !("Operation".equals(type))) {
            containers = true;
          }
        }
        for (int j = element.childrenCount() - 1; j >= 0; --j) {
          ModelElement5 child = element.getChildAt(j);
          if (child != null) {
            String type = child.getType();
            if (!("Attribute".equals(type)) && !("Operation".equals(type))) {
              residents = true;
            }
          }
        }
      }
    }
    // Options are only disabled here; the rest keep the state the dialog already had. Containment
    // is disabled only when both containers and residents are absent.
    if (!superclasses) {
      dialog.setSuperclassesEnabled(false);
    }
    if (!subclasses) {
      dialog.setSubclassesEnabled(false);
    }
    if (!navigableEnds) {
      dialog.setNavigableEnabled(false);
    }
    if (!nonNavigableEnds) {
      dialog.setNonNavigableEnabled(false);
    }
    if (!suppliers) {
      dialog.setSuppliersEnabled(false);
    }
    if (!clients) {
      dialog.setClientsEnabled(false);
    }
    if (!containers) {
      dialog.setContainersEnabled(false);
    }
    if (!residents) {
      dialog.setResidentsEnabled(false);
    }
    if (!containers && !residents) {
      dialog.setContainmentEnabled(false);
    }
  }

  /**
   * Drops from pending each relationship end that the table has no source for and that is not
   * already shown on the owner diagram. Example: class A has a source and its association partner
   * B does not. B is kept and reused if it is on the diagram; otherwise it is dropped, and with no
   * group for B no connector is made.
   */
  private void removeUnconnected(SymbolTable table) {
    AbstractDiagram diagram = table.getOwner();
    Vector classNames = collectClassNames(diagram);
    for (int i = table.getElementCount() - 1; i >= 0; --i) {
      RelationshipEndpoints element = table.getElement(i);
      RelationshipModel modelFrom = element.getFromElements();
      RelationshipModel modelTo = element.getToElements();
      if (!table.hasSource(modelFrom) && !classNames.contains(modelFrom)) {
        table.removePending(modelFrom);
      }
      if (!table.hasSource(modelTo) && !classNames.contains(modelTo)) {
        table.removePending(modelTo);
      }
    }
  }

  /**
   * Creates a new ClassDiagram in the repository of the first pending element, names it and makes
   * it the table's owner. With nothing pending or no repository, the owner is left as it was.
   */
  private void setDiagramName(SymbolTable table, String name) {
    if (table.getPendingCount() > 0) {
      ModelElement5 element = table.getPending(0);
      DataTypeRepository classifiers = element.getRepository();
      if (classifiers != null) {
        AbstractDiagram diagram = classifiers.createNamed("ClassDiagram");
        diagram.setName(name);
        table.setOwner(diagram);
      }
    }
  }

  /**
   * Builds the layout view for the owner diagram through the factory, resets all its children, and
   * runs a full layout with fallback.
   */
  private void saveDiagram(SymbolTable table) {
    AbstractDiagram diagram = table.getOwner();
    DiagramTarget layoutView = converter.createView(diagram);
    disposeAll(layoutView.getChildren());
    DiagramLayout2 layout = new DiagramLayout2();
    layout.layoutWithFallback(layoutView, true);
  }

  /**
   * Creates a named ClassDiagram in the repository of the first selected element; null for a null
   * or empty selection, or when that element has no repository.
   */
  private AbstractDiagram createClassDiagram(ModelElement5[] selection, String diagramName) {
    if (selection != null && selection.length > 0) {
      ModelElement5 element = selection[0];
      DataTypeRepository classifiers = element.getRepository();
      if (classifiers != null) {
        AbstractDiagram diagram = classifiers.createNamed("ClassDiagram");
        diagram.setName(diagramName);
        return diagram;
      }
    }
    return null;
  }
}
