/*
 * A two-column Name/Value table model that shows either the properties of a diagram, set through
 * setTarget, or those of one or more selected diagram elements, set through setItems. setTarget
 * drops the item array and single-item handler, and setItems clears the target and its model. For
 * a diagram, reads, writes and editability go to a DataModelBase looked up by the diagram's exact
 * runtime class, or to defaultTargetModel if none is found. For one element they go to a per-class
 * handler or to a fallback chosen by the element's kind. For several elements this model builds
 * the rows itself. A style integer is pushed to whichever handler is active and written to the UI
 * options each time it changes.
 */
package app.ui;

import java.awt.Color;
import java.util.Hashtable;

import javax.swing.event.TableModelListener;

public class ConnectorStyleTableModel extends SelectableTableModel {

    /**
     * Class objects are cached lazily by the ternary pattern in initClassTable, initTargetTable
     * and getColumnClass, which call classForName only while a field is still null. Being static,
     * they are loaded once and reused by later instances.
     */
    static Class viewNodeClass;
    static Class callStateElementClass;
    static Class useCaseModelClass;
    static Class componentElementClass;
    static Class stateElementClass;
    static Class selfMessageFigureClass;
    static Class subActivityClass;
    static Class packageNodeClass;
    static Class componentCopyableClass;
    static Class naryNodeClass;
    static Class collaborationMessageFromClass;
    static Class objectActorClass;
    static Class associationRoleFigureClass;
    static Class destructibleElementClass;
    static Class subsystemPresentationClass;
    static Class crcCardClass;
    static Class associationFigureClass;
    static Class sequenceObjectClass;
    static Class systemNodeClass;
    static Class concurrentStateClass;
    static Class actorElementClass;
    static Class classifierRoleFigureClass;
    /**
     * Marks "no style" and "no selected row". The constructor starts style at this value before
     * loadConnectorStyle runs.
     */
    public static final int NO_INDEX = -1;
    static Class sequenceDurationMessageClass;
    static Class stringClass;
    /**
     * Header texts for the Name and Value columns. They are translated once in the static
     * initializer, when the class loads.
     */
    public static final String[] columnNames;
    static Class createSequenceMessageClass;
    static Class crcCardDiagramClass;
    static Class collaborationMessageToClass;
    static Class collaborationDiagramClass;
    static Class actionStateElementClass;
    static Class syncStateFigureClass;
    /**
     * Maps a diagram's runtime class to the DataModelBase used while that diagram is the target.
     * The lookup uses getClass(), so only exact class matches are found.
     */
    private Hashtable targetHandlers;
    static Class classPropertiesClass;
    static Class historyStateClass;
    static Class sequenceMessageElementClass;
    /**
     * Maps an element's runtime class to the TableModelBase used when that element is the only one
     * selected. Some handler instances are stored under several classes and are therefore shared.
     */
    private Hashtable classHandlers;
    static Class activityObjectPrototypeClass;
    public static final int MODE_ZERO = 0;
    private static final String FOREGROUND_TEXT = "Foreground";
    static Class classDiagramEditorClass;
    static Class modelDiagramClass;
    static Class collaborationObjectElementClass;
    static Class collaborationLinkElementClass;
    private static final String CONNECTOR_STYLE_LABEL = "Connector style";
    static Class sourceElementClass;
    private PinConnector pinConnectorHandler;
    private static final String BACKGROUND_TEXT = "Background";
    /**
     * The selection exactly as passed to setItems; it is stored as given and not copied.
     */
    private DiagramElement5 items[];
    public static final int VALUE_ZERO = 0;
    private static final int ZERO_VALUE = 0;
    /**
     * Set by setTarget for a non-null diagram and cleared by setItems. While it is non-null,
     * setStyle sends the style here.
     */
    private DataModelBase targetModel;
    private StereotypeTableModel stereotypeTableModel;
    private static final int TWO_VALUE = 2;
    private static final int VALUE_ONE = 1;
    private PropertyTableModel6 defaultTargetModel;
    /**
     * Handler for a single selected element. It is null when zero or several elements are
     * selected, and after setTarget.
     */
    private TableModelBase currentHandler;
    public static final int MODE_ONE = 1;
    private AbstractDiagram target;
    private StereotypeSlotModel shapeHandler;
    private ShapePropertyModel shapePropertyModel = new ShapePropertyModel();
    /**
     * Row-to-property map used by resolveIndex in style 0. Row 0 is color or fill, row 1 is
     * foreground or line, row 2 is connector style.
     */
    private static final int styleValues[];
    public static final int INDEX_ONE = 1;
    /**
     * Current style, with NO_INDEX meaning none. Change it only through setStyle, which keeps the
     * handlers and the saved option in step.
     */
    private int style;
    /**
     * Length of items, or 0 when items is null or its only entry is null. The multi-item branches
     * test this, not items itself.
     */
    private int itemCount;
    
    static {
        styleValues = (new int[] {0, 1, 2});
        // Both headers are translated when the class loads, so a later language change does not
        // alter them.
        columnNames = (new String[] {LanguageManager.getInstance().translate("Name"), LanguageManager.getInstance().translate("Value")});
    }
    
    /**
     * Like addTableModelListener, this does nothing: the class keeps no listener list of its own.
     */
    @Override
    public void removeTableModelListener(TableModelListener tablemodellistener) {
    }
    
    /**
     * In style 0, rows are mapped through styleValues, which has entries for rows 0 to 2, the most
     * rows a several-item selection shows. In any other style the row is returned unchanged.
     */
    private int resolveIndex(int i) {
        int result = i;
        if (style != NO_INDEX) {
            if (style == 0) {
                result = styleValues[i];
            } 
        }
        return result;
    }
    
    /**
     * Stores an edited Value cell when no diagram is the target; writes to the Name column are
     * ignored. With several elements, the resolved row picks the property. With one element, the
     * row is translated by the handler and the write is passed on. With no elements, nothing
     * happens.
     */
    private void applyValue(Object val, int row, int column) {
        if (column == 1) {
            if (itemCount > 1) {
                int index = resolveIndex(row);
                if (index == 0) {
                    Color c = (Color) val;
                    for (int i = 0; i < itemCount; i++) {
                        DiagramElement5 a = items[i];
                        // ShapeElements are skipped, so in a mixed selection only the non-shape
                        // elements receive the color.
                        if (!(a instanceof ShapeElement)) {
                            a.setBackground(c);
                        }
                    }
                } else if (index == 1) {
                    Color c = (Color) val;
                    for (int i = 0; i < itemCount; i++) {
                        DiagramElement5 a = items[i];
                        if (!(a instanceof ShapeElement)) {
                            a.setForeground(c);
                        }
                    }
                } else if (index == 2) {
                    // A null value leaves every connector style unchanged.
                    if (val != null) {
                        // This local shadows the style field, which this write does not change.
                        int style = ((Integer) val).intValue();
                        for (int i = 0; i < itemCount; i++) {
                            // The cast requires every element to be a Connector2. Row 2 exists
                            // only when getRowCount reports 3, which it does only when no element
                            // is a ShapeElement.
                            Connector2 a = (Connector2) items[i];
                            a.setConnectorStyle(style);
                        }
                    }
                }
            } else if (itemCount == 1) {
                // Table rows need not match the handler's own row numbers. getIndexedColumn
                // translates them, just as getCellValue does on reads.
                int actualIndex = currentHandler.getIndexedColumn(row);
                currentHandler.setValueAt(val, actualIndex, column);
            }
        }
    }
    
    /**
     * Diagram-target counterpart of applyValue. The row is translated with computeSize, the same
     * as in getValueFromTarget, and only Value cells are passed on.
     */
    private void applyTextValue(Object val, int row, int column) {
        if (column == 1) {
            int actualIndex = targetModel.computeSize(row);
            targetModel.setValueAt(val, actualIndex, column);
        }
    }
    
    @Override
    public boolean canSelect(int index) {
        // Only row 0 can be selected, which matches selectRow always recording row 0.
        return index == 0;
    }
    
    /**
     * Reads a cell for the element selection. Several elements are first counted as shapes or
     * non-shapes. If all are one kind, the resolved row picks a property read from the first
     * element. A mixed selection shows fill and line from the first shape, using the raw row. One
     * element defers to currentHandler. Zero elements, or any row or column not covered, give
     * null.
     */
    private Object getCellValue(int row, int column) {
        Object result = null;
        if (itemCount > 1) {
            ShapeElement shape = null;
            int shapeCount = 0;
            int connCount = 0;
            int len = items.length;
            for (int i = 0; i < len; i++) {
                DiagramElement5 a = items[i];
                if (a instanceof ShapeElement) {
                    shapeCount++;
                    if (shape == null) {
                        shape = (ShapeElement) a;
                    }
                } else {
                    connCount++;
                }
            }
            // Example: with two shapes and one connector both flags are false, so the mixed branch
            // below runs.
            boolean allShapes = shapeCount == len;
            boolean allConns = connCount == len;
            if (allShapes || allConns) {
                DiagramElement5 a = items[0];
                int index = resolveIndex(row);
                if (index == 0) {
                    if (column == 1) {
                        if (allShapes) {
                            // For shapes, the Fill value is read through getConnectionPoints and
                            // the Line value through getConnectionHelper.
                            result = ((ShapeElement) a).getConnectionPoints();
                        } else {
                            result = a.getBackground();
                        }
                    } else if (column == 0) {
                        if (allShapes) {
                            result = "Fill";
                        } else {
                            result = BACKGROUND_TEXT;
                        }
                    }
                } else if (index == 1) {
                    if (column == 1) {
                        if (allShapes) {
                            result = ((ShapeElement) a).getConnectionHelper();
                        } else {
                            result = a.getForeground();
                        }
                    } else if (column == 0) {
                        if (allShapes) {
                            result = "Line";
                        } else {
                            result = FOREGROUND_TEXT;
                        }
                    }
                } else if (index == 2) {
                    if (column == 1) {
                        // The Value for connector style is a two-entry choice list: Rectilinear
                        // carries style 0 and Oblique carries style 1.
                        NamedValue2 values[] = new NamedValue2[2];   
                        int points = 0;
                        int lines = 0;
                        len = items.length;
                        for (int i = 0; i < len; i++) {
                            Connector2 conn = (Connector2) items[i];
                            // A style other than 0 or 1 is counted under neither entry.
                            int style = conn.getConnectorStyle();
                            if (style == 0) {
                                points++;
                            } else if (style == 1) {
                                lines++;
                            }
                        }
                        NamedValue2 value = new NamedValue2();
                        value.setName("Rectilinear");
                        value.setEnabled((points == len));
                        value.setValue(new Integer(0));
                        values[0] = value;
                        value = new NamedValue2();
                        value.setName("Oblique");
                        value.setEnabled((lines == len));
                        value.setValue(new Integer(1));
                        values[1] = value;
                        result = values;
                    } else if (column == 0) {
                        result = CONNECTOR_STYLE_LABEL;
                    }
                }
            } else {
                // mixed selection: show fill and line of the first shape
                if (column == 0) {
                    if (row == 0) {
                        result = "Fill";
                    } else if (row == 1) {
                        result = "Line";
                    }
                } else if (column == 1) {
                    if (row == 0) {
                        // shape is non-null here. A selection that is neither all shapes nor all
                        // connectors holds at least one ShapeElement.
                        result = shape.getConnectionPoints();
                    } else if (row == 1) {
                        result = shape.getConnectionHelper();
                    }
                }
            }
        } else if (itemCount == 1) {           
            // A single element reads through its handler, after the same row translation used by
            // applyValue.
            int actualIndex = currentHandler.getIndexedColumn(row);
            result = currentHandler.getValueAt(actualIndex, column);
        }
        return result;
    }
    
    /**
     * Maps the style to the stored option value: NO_INDEX becomes 0, style 0 becomes 1, and any
     * other style becomes 2. loadConnectorStyle reverses this for NO_INDEX, 0 and 1.
     */
    private void saveConnectorStyle(int style) {
        int value = 0;
        if (style != NO_INDEX) {
            if (style == 0) {
                value = 1;
            } else {
                value = 2;
            }
        }
        OptionsManager.getInstance().getUIOptions().setConnectorStyle(value);
    }
    
    /**
     * Selecting any row switches to style 0, and deselecting switches to NO_INDEX. Both go through
     * setStyle, which also saves the option.
     */
    @Override
    public void selectRow(int row, boolean selected) {
        super.selectRow(row, selected);
        if (selected) {
            setStyle(0);
            // setStyle sets selectedRow only when the style actually changes. Setting it here
            // covers a call made while the style is already 0 or already NO_INDEX.
            selectedRow = 0;
        } else {
            setStyle(NO_INDEX);
            selectedRow = NO_INDEX;
        }
    }
    
    /**
     * Fills the per-class handler map for single elements. Shared instances serve several classes,
     * and setItems sets their owner again on each selection. A subclass of a listed class is not
     * found here and falls back to the kind-based choice in setItems.
     */
    private void initClassTable() {
        classHandlers = (new Hashtable());
        // Each key is the cached Class if present; otherwise it is loaded by classForName and
        // stored in its static field first.
        classHandlers.put(concurrentStateClass == null ? (concurrentStateClass = classForName("app.ui.ConcurrentState")) : concurrentStateClass, new StateCompartmentModel());
        classHandlers.put(subsystemPresentationClass == null ? (subsystemPresentationClass = classForName("app.ui.SubsystemPresentation")) : subsystemPresentationClass, new SpecificationCompartmentModel());
        classHandlers.put(destructibleElementClass == null ? (destructibleElementClass = classForName("app.ui.DestructibleElement")) : destructibleElementClass, new DestructionProperty());
        ClassifierRowModel csr = new ClassifierRowModel();
        classHandlers.put(actorElementClass == null ? (actorElementClass = classForName("app.ui.ActorElement")) : actorElementClass, csr);
        classHandlers.put(systemNodeClass == null ? (systemNodeClass = classForName("app.ui.SystemNode")) : systemNodeClass, csr);
        classHandlers.put(modelDiagramClass == null ? (modelDiagramClass = classForName("app.ui.ModelDiagram")) : modelDiagramClass, csr);
        classHandlers.put(packageNodeClass == null ? (packageNodeClass = classForName("app.ui.PackageNode2")) : packageNodeClass, csr);
        classHandlers.put(collaborationDiagramClass == null ? (collaborationDiagramClass = classForName("app.ui.CollaborationDiagram")) : collaborationDiagramClass, csr);
        classHandlers.put(sourceElementClass == null ? (sourceElementClass = classForName("app.ui.SourceElement")) : sourceElementClass, csr);
        ActiveProperty lnr = new ActiveProperty();
        classHandlers.put(naryNodeClass == null ? (naryNodeClass = classForName("app.ui.NaryNode")) : naryNodeClass, lnr);
        classHandlers.put(objectActorClass == null ? (objectActorClass = classForName("app.ui.ObjectActor")) : objectActorClass, lnr);
        classHandlers.put(useCaseModelClass == null ? (useCaseModelClass = classForName("app.ui.UseCaseModel")) : useCaseModelClass, new RankExtensionRow());
        classHandlers.put(stateElementClass == null ? (stateElementClass = classForName("app.ui.StateElement")) : stateElementClass, new TransitionCompartments());
        classHandlers.put(collaborationObjectElementClass == null ? (collaborationObjectElementClass = classForName("app.ui.CollaborationObjectElement")) : collaborationObjectElementClass, new AttributeCompartment());
        classHandlers.put(classPropertiesClass == null ? (classPropertiesClass = classForName("app.ui.ClassProperties")) : classPropertiesClass, new ClassPropertiesModel());
        classHandlers.put(associationFigureClass == null ? (associationFigureClass = classForName("app.ui.AssociationFigure")) : associationFigureClass, new AssociationEndTableModel());
        classHandlers.put(crcCardClass == null ? (crcCardClass = classForName("app.ui.CrcCard")) : crcCardClass, new ElementPropertyModel());
        MultiplicityRowEditor ler = new MultiplicityRowEditor();
        classHandlers.put(sequenceObjectClass == null ? (sequenceObjectClass = classForName("app.ui.SequenceObject")) : sequenceObjectClass, ler);
        classHandlers.put(classifierRoleFigureClass == null ? (classifierRoleFigureClass = classForName("app.ui.ClassifierRoleFigure2")) : classifierRoleFigureClass, ler);
        classHandlers.put(activityObjectPrototypeClass == null ? (activityObjectPrototypeClass = classForName("app.ui.ActivityObjectPrototype")) : activityObjectPrototypeClass, new SynchStateRowModel());
        AsynchronousOptionTable mlr = new AsynchronousOptionTable();
        classHandlers.put(sequenceMessageElementClass == null ? (sequenceMessageElementClass = classForName("app.ui.SequenceMessageElement")) : sequenceMessageElementClass, mlr);
        classHandlers.put(createSequenceMessageClass == null ? (createSequenceMessageClass = classForName("app.ui.CreateSequenceMessage")) : createSequenceMessageClass, mlr);
        classHandlers.put(selfMessageFigureClass == null ? (selfMessageFigureClass = classForName("app.ui.SelfMessageFigure")) : selfMessageFigureClass, mlr);
        classHandlers.put(sequenceDurationMessageClass == null ? (sequenceDurationMessageClass = classForName("app.ui.SequenceDurationMessage2")) : sequenceDurationMessageClass, mlr);
        AsynchronousProperty alr = new AsynchronousProperty();
        classHandlers.put(collaborationMessageFromClass == null ? (collaborationMessageFromClass = classForName("app.ui.CollaborationMessageFrom")) : collaborationMessageFromClass, alr);
        classHandlers.put(collaborationMessageToClass == null ? (collaborationMessageToClass = classForName("app.ui.CollaborationMessageTo")) : collaborationMessageToClass, alr);
        classHandlers.put(collaborationLinkElementClass == null ? (collaborationLinkElementClass = classForName("app.ui.CollaborationLinkElement")) : collaborationLinkElementClass, new LinkEndPropertyModel());
        classHandlers.put(associationRoleFigureClass == null ? (associationRoleFigureClass = classForName("app.ui.AssociationRoleFigure")) : associationRoleFigureClass, new AssociationEndPropertyModel());
        classHandlers.put(historyStateClass == null ? (historyStateClass = classForName("app.ui.HistoryState")) : historyStateClass, new PseudoKindProperty());
        classHandlers.put(syncStateFigureClass == null ? (syncStateFigureClass = classForName("app.ui.SyncStateFigure")) : syncStateFigureClass, new BoundAttribute());
        MultiplicityPropertyRow ctr = new MultiplicityPropertyRow();
        classHandlers.put(callStateElementClass == null ? (callStateElementClass = classForName("app.ui.CallStateElement")) : callStateElementClass, ctr);
        classHandlers.put(actionStateElementClass == null ? (actionStateElementClass = classForName("app.ui.ActionStateElement2")) : actionStateElementClass, ctr);
        classHandlers.put(subActivityClass == null ? (subActivityClass = classForName("app.ui.SubActivity")) : subActivityClass, ctr);
        VisibilityAttributeHandler vtr = new VisibilityAttributeHandler();
        classHandlers.put(componentElementClass == null ? (componentElementClass = classForName("app.ui.ComponentElement")) : componentElementClass, vtr);
        classHandlers.put(viewNodeClass == null ? (viewNodeClass = classForName("app.ui.ViewNode")) : viewNodeClass, vtr);
        classHandlers.put(componentCopyableClass == null ? (componentCopyableClass = classForName("app.ui.ComponentCopyable")) : componentCopyableClass, new MultiplicityTableModel());
    }

    /**
     * Shows a diagram instead of elements. The model is found by exact class, or
     * defaultTargetModel is used, and it receives the diagram and the current style. With a null
     * container no model is looked up and only target, items and currentHandler change.
     */
    public void setTarget(AbstractDiagram container) {
        items = null;
        target = container;
        if (target != null) {
            targetModel = (DataModelBase) targetHandlers.get(target.getClass());
            if (targetModel == null) {
                targetModel = defaultTargetModel;
            }
            targetModel.setModel(target);
            targetModel.setIndex(getStyle());
        }
        // Clearing the handler stops setStyle and isCellEditable from reaching the previously
        // selected element.
        currentHandler = null;
    }

    /**
     * Only the two listed diagram classes get a dedicated model. Every other diagram uses
     * defaultTargetModel.
     */
    private void initTargetTable() {
        targetHandlers = (new Hashtable());
        targetHandlers.put(classDiagramEditorClass == null ? (classDiagramEditorClass = classForName("app.ui.ClassDiagramEditor")) : classDiagramEditorClass, new RealTimeSyncProperty());
        targetHandlers.put(crcCardDiagramClass == null ? (crcCardDiagramClass = classForName("app.ui.CrcCardDiagram")) : crcCardDiagramClass, new ElementPropertyModel());
    }

    /**
     * For several elements: all shapes give 2 rows (fill, line), no shapes give 3 (background,
     * foreground, connector style), and a mix gives 2. Example: four connectors give 3, while one
     * shape with three connectors gives 2. One element asks its handler, and zero elements give 0.
     */
    @Override
    public int getRowCount() {
        int result = 0;
        if (target != null) {
            result = targetModel.getRowCount();
        } else if (itemCount > 1) {
            int num = 0;
            int conns = 0;
            for (int i = 0; i < itemCount; i++) {
                if (items[i] instanceof ShapeElement) {
                    num++;
                } else {
                    conns++;
                }
            }
            if (num == itemCount) {
                result = 2;
            } else if (conns == itemCount) {
                result = 3;
            } else if (num > 0) {
                result = 2;
            }
        } else if (itemCount == 1) {
            result = currentHandler.getRowCount();
        }
        return result;
    }

    /**
     * Shows selected elements instead of a diagram. A lone element first gets its handler from
     * classHandlers. Failing that, notes, anchors, constraints and containment elements get
     * shapePropertyModel if they are shapes and pinConnectorHandler otherwise. Other shapes get
     * shapeHandler, and other Connector2 elements get stereotypeTableModel.
     */
    public void setItems(DiagramElement5[] elements) {
        target = null;
        items = elements;
        itemCount = 0;
        if (items != null) {
            itemCount = items.length;
        }
        if (itemCount == 1) {
            DiagramElement5 a = items[0];
            if (a != null) {
                currentHandler = (TableModelBase) classHandlers.get(a.getClass());
                if (currentHandler == null) {
                    if (a instanceof NoteAnnotation || a instanceof AnchorElement || a instanceof ConstraintElement2 || a instanceof ContainmentShape) {
                        if (a instanceof ShapeElement) {
                            currentHandler = shapePropertyModel;
                        } else {
                            currentHandler = pinConnectorHandler;
                        }
                    } else if (a instanceof ShapeElement) {
                        currentHandler = shapeHandler;
                    } else if (a instanceof Connector2) {
                        currentHandler = stereotypeTableModel;
                    }
                }
                // A lone element is expected to match a map entry or one of the kinds above,
                // because the handler is used here without a null check.
                currentHandler.setOwner(a);
                currentHandler.setMode(getStyle());
            } else {
                currentHandler = null;
                // A single null entry counts as no selection, so getRowCount returns 0.
                itemCount = 0;
            }
        } else {
            currentHandler = null;
        }
        // With targetModel cleared, setStyle sends styles to currentHandler, and reads and writes
        // take the element path.
        targetModel = null;
    }

    /**
     * The element path is used whenever no diagram is the target.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;
        if (target == null) {
            result = getCellValue(rowIndex, columnIndex);
        } else {
            result = getValueFromTarget(rowIndex, columnIndex);
        } 
        return result;
    }

    /**
     * Returns String for every column while itemCount is at least 1, and null otherwise; the
     * column index is not used.
     */
    public Class getColumnClass(int columnIndex) {
        Class result = null;
        if (itemCount >= 1) {
            result = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        }
        return result;
    }
    
    public String getColumnName(int columnIndex) {
        // columnIndex must be 0 or 1, the only entries in columnNames.
        return columnNames[columnIndex];
    }

    /**
     * Reads the stored option: 1 gives style 0, 2 gives style 1, and anything else gives NO_INDEX.
     * The constructor starts style at NO_INDEX, so an unknown stored value such as 5 leaves
     * setStyle with nothing to do and is not written back.
     */
    private void loadConnectorStyle() {
        int opts = -1;
        int value = OptionsManager.getInstance().getUIOptions().getConnectorStyle();
        if (value != 0) {
            if (value == 1) {
                opts = 0;
            } else if (value == 2) {
                opts = 1;
            }
        }
        setStyle(opts);
    }

    public void addTableModelListener(TableModelListener tablemodellistener) {
    }

    public int getColumnCount() {
        return 2;
    }

    public int getStyle() {
        return style;
    }

    /**
     * The table row is translated with computeSize before the diagram model is read.
     */
    private Object getValueFromTarget(int rowIndex, int columnIndex) {
        int index = targetModel.computeSize(rowIndex);
        return targetModel.getValueAt(index, columnIndex);
    }

    /**
     * Does nothing if the style is unchanged. Otherwise the style goes to targetModel while a
     * diagram is shown, or else to the single-element handler. Any style other than NO_INDEX and 1
     * enables the model and selects row 0, while 1 and NO_INDEX clear the row selection. The
     * result is then saved as an option.
     */
    public void setStyle(int i) {
        if (style != i) {
            style = i;
            if (targetModel != null) {
                targetModel.setIndex(i);
            } else if (currentHandler != null) {
                currentHandler.setMode(i);
            }
            if (i != NO_INDEX) {
                if (i != 1) {
                    enabled = true;
                    selectedRow = 0;
                } else {
                    selectedRow = NO_INDEX;
                }
            } else {
                selectedRow = NO_INDEX;
            }
            saveConnectorStyle(getStyle());
        }
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, an unchecked Error carrying the lookup
     * message, so callers need no try block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public void setValueAt(Object value, int row, int column) {
        if (target == null) {
            applyValue(value, row, column);
        } else {
            applyTextValue(value, row, column);
        }
    }

    /**
     * For a diagram, its model decides. For a single element, its handler decides. With zero or
     * several elements, only the Value column is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean result = false;
        if (target == null) {
            if (currentHandler != null) {
                result = currentHandler.isFlagged(rowIndex, columnIndex);
            } else if (columnIndex == 1) {
                result = true;
            }
        } else {
            result = targetModel.isOn(rowIndex, columnIndex);
        }
        return result;
    }
    
    public ConnectorStyleTableModel() {
        pinConnectorHandler = new PinConnector();
        shapeHandler = new StereotypeSlotModel();
        stereotypeTableModel = new StereotypeTableModel();
        defaultTargetModel = new PropertyTableModel6();
        // Starting at NO_INDEX means a stored option of 1 or 2 counts as a change in
        // loadConnectorStyle, so it is applied.
        style = NO_INDEX;
        enabled = false;
        selectedRow = NO_INDEX;

        // Both handler maps must exist before setItems or setTarget is called, because those
        // methods look handlers up in them.
        initClassTable();
        initTargetTable();
        // At this point targetModel and currentHandler are still null, so loading the style only
        // updates the selection flags and the saved option.
        loadConnectorStyle();
    }
}
