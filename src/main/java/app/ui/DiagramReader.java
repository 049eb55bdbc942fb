/*
 * Reads one saved diagram node into the diagram model that the repository holds for a given
 * instance name, then registers this reader with the converter under the diagram id it read.
 * convertElements first copies the diagram's name and grid settings, then works in two passes. In
 * the first pass each child tag is matched to a loader from the tag table. In a class diagram, a
 * Class or Package whose name also appears in the ClassPool is registered straight with the
 * converter instead. In the second pass each collected loader loads and restores its node in
 * document order. getDiagramId and getDiagram return null until load has run.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Reads one diagram node into an AbstractDiagram model by picking a loader class for each child tag.
 */
public class DiagramReader {
    /**
     * May be null, and then no progress steps are counted.
     */
    private final ProjectOpenTask progressListener;
    /**
     * Read from the diagram node's "diagramId" value during convertElements, and used by load as
     * the key when registering this reader.
     */
    private String diagramId;
    /**
     * Set by load to the repository's model for the requested instance, and filled in by
     * convertElements.
     */
    private AbstractDiagram diagram;
    /**
     * Maps a tag name to its loader class. Several tags share one class, for example three
     * dependency tags use DependencyConverter. Each class is built with newInstance and cast to
     * DiagramItemBase2. The map is static, shared by all readers, and filled only in the static block
     * below.
     */
    private static Hashtable elementClasses = new Hashtable();
    /**
     * Tag and attribute names used when a class diagram's Class or Package entries are matched
     * against the ClassPool.
     */
    private static final String classPoolKey = "ClassPool";
    private static final String classKey = "Class";
    private static final String classInfoKey = "ClassInfo";
    private static final String packageKey = "Package";
    private static final String packageInfoKey = "PackageInfo";
    private static final String diagramIdKey = "diagramId";
    private static final String nameKey = "name";
    private static final String idKey = "id";
    private static final String diagramNameKey = "DiagramName";
    private static final String diagramXGridSizeKey = "diagramXGridSize";
    private static final String diagramYGridSizeKey = "diagramYGridSize";
    private static final String alignGridKey = "alignGrid";
    private static final String gridColorKey = "gridColor";
    private static final String gridVisibleKey = "gridVisible";
    private static final String javaLanguageValue = "java";
    private static final String umlValue = "uml";
    private static final String languageKey = "language";

    static {
        // Lookups are exact and case sensitive, so a tag written as "Note" instead of "NOTE" finds
        // no loader and is only logged.
        elementClasses.put("UseCase", UseCaseImporter.class);
        elementClasses.put("SubActivity", SubActivityConverter.class);
        elementClasses.put("HorizontalSynchronizationbar",
                           SynchronizationBarElement.class);
        elementClasses.put("InitialState", InitialStateElement.class);
        elementClasses.put("FinalState", FinalStateConverter.class);
        elementClasses.put("JunctionPoint", JunctionPointElement.class);
        elementClasses.put("DynamicPoint", DynamicPointElement.class);
        elementClasses.put("DurationMessage", SequenceDurationMessage.class);
        elementClasses.put("Component", ComponentConverter.class);
        elementClasses.put("ComponentInstance", ComponentInstanceImporter.class);
        elementClasses.put("Node", NodeConverter.class);
        elementClasses.put("HistoryState", HistoryStateElement.class);
        elementClasses.put("ClassAssociation", AssociationClassLoader.class);
        elementClasses.put("SelfMessage", SelfMessageConverter.class);
        elementClasses.put("System", SystemConverter.class);
        elementClasses.put("State", StateImporter.class);
        elementClasses.put("Transition", TransitionUIAdapter.class);
        elementClasses.put("SynchState", SynchStateConverter.class);
        elementClasses.put("VerticalSynchronizationbar",
                           SynchronizationBarConverter.class);
        elementClasses.put("ActionState", ActionStateElement.class);
        elementClasses.put("Concurrent", SequenceConcurrentConverter.class);
        elementClasses.put("Recursive", SequenceRecursiveMessageAdapter.class);
        elementClasses.put("UseCaseDiagramDependency", DependencyConverter.class);
        elementClasses.put("ObjectFlow", ObjectFlowConverter.class);
        elementClasses.put("SwimLane", SwimlaneElement.class);
        elementClasses.put("Qualifier", Qualifier.class);
        elementClasses.put("Dependency", DependencyConverter.class);
        elementClasses.put("Include", IncludeConverter.class);
        elementClasses.put("ComponentDependency", DependencyConverter.class);
        elementClasses.put("Aggregation", AggregationTranslator.class);
        elementClasses.put("Realization", RealizationConverter.class);
        elementClasses.put("CreateMessage", CreateMessageConverter.class);
        elementClasses.put("Composite", CompositionConverter.class);
        elementClasses.put("NodeAssociation", AssociationConverter.class);
        elementClasses.put("Generalization", GeneralizationConverter.class);
        elementClasses.put("DecisionPoint", DecisionPointConverter.class);
        elementClasses.put("SignalReceipt", SignalReceiptConverter.class);
        elementClasses.put("SignalSending", SignalSendingConverter.class);
        elementClasses.put("NARY", NaryConverter.class);
        elementClasses.put("CollaborationLink", CollaborationLinkConverter.class);
        elementClasses.put("CollaborationSelflink", CollaborationLinkConverter.class);
        elementClasses.put("CollaborationMessageFrom",
                           CollaborationMessageConverter.class);
        elementClasses.put("CollaborationMessageTo",
                           CollaborationMessageToConverter.class);
        elementClasses.put("CollaborationObject", ObjectPetalImporter.class);
        elementClasses.put("Usage", UsageConverter.class);
        elementClasses.put("Extend", ExtendRelation.class);
        elementClasses.put("CollaborationDiagramSwimLane",
                           CollaborationSwimlaneParser.class);
        elementClasses.put("ObjectActor", SequenceActorConverter.class);
        elementClasses.put("NOTE", NoteCodec.class);
        elementClasses.put("PackageDependency", DependencyConverter.class);
        elementClasses.put("Package", PackageElement.class);
        elementClasses.put("Subsystem", SubsystemConverter.class);
        elementClasses.put("Anchor", AnchorController.class);
        elementClasses.put("Object", ObjectPetalImporter.class);
        elementClasses.put("Class", ClassImporter.class);
        elementClasses.put("Actor", ActorXmlHandler.class);
        elementClasses.put("Activition", Activation.class);
        elementClasses.put("Message", SequenceMessageConverter2.class);
        elementClasses.put("Association", AssociationConverter.class);
        elementClasses.put("Rolename", RolenameConverter.class);
    }

    /**
     * Null until load has read the diagram node.
     */
    public String getDiagramId() {
        return diagramId;
    }

    private void convertElements(DataTypeRepository reader,
                                 LegacyProjectConverter registry,
                                 AbstractDiagram diagram,
                                 XmlElementWrapper diagramNode) {
        // Header values are copied onto the diagram before any child element is converted, so
        // loaders already see the final name and grid settings.
        diagramId = diagramNode.getStringValue("diagramId");
        diagram.setName(diagramNode.getStringValue("DiagramName"));
        diagram.setAlignToGrid(diagramNode.getBooleanValue("alignGrid"));
        diagram.setGridWidth(diagramNode.getIntValue("diagramXGridSize"));
        diagram.setGridHeight(diagramNode.getIntValue("diagramYGridSize"));
        diagram.setGridColor(ColorParser.parse(diagramNode.getStringValue("gridColor")));
        diagram.setGridVisible(diagramNode.getBooleanValue("gridVisible"));

        // Real-time Java code generation and the code pane are switched on only for a class
        // diagram whose language is "java". The cast assumes that diagram model is a
        // ClassDiagramEditor.
        boolean classDiagram = "ClassDiagram".equals(diagram.getTypeName());
        if (classDiagram &&
            "java".equals(diagramNode.getStringValue("language"))) {
            ClassDiagramEditor docSettings = (ClassDiagramEditor)diagram;
            docSettings.setRealTimeGenCode(true);
            docSettings.setCodePaneVisible(true);
        }

        // Loaders and their nodes go into two parallel vectors at the same index, and a child is
        // added to both or to neither, so loaders[i] always pairs with nodes[i].
        Vector vecLoader = new Vector();
        Vector vecNode = new Vector();
        Iterator childNodes = diagramNode.iterateNodes();
        while (childNodes.hasNext()) {
            // The step counter advances once per child, including children that end up skipped,
            // logged as unhandled, or registered directly.
            if (progressListener != null) {
                progressListener.setCurrentStep(progressListener.getCurrentStep()
                                                         + 1);
            }
            XmlElementWrapper diagramElem = (XmlElementWrapper)childNodes.next();
            String toolName = diagramElem.getTagName();

            // Example: a "Class" child named "Order" with an id, whose ClassPool holds a ClassInfo
            // named "Order", goes to registerModule and gets no loader. If the pool has no such
            // ClassInfo, or name or id is missing, processed stays false and ClassImporter is used
            // instead.
            if (classDiagram) {
                boolean processed = false;
                if (classKey.equals(toolName)) {
                    if (containsNamedElement(diagramNode, diagramElem, classInfoKey)) {
                        String name = diagramElem.getStringValue(nameKey);
                        String id = diagramElem.getStringValue(idKey);
                        if (name != null && id != null) {
                            registry.registerModule(name, id, diagramElem, diagram);
                            processed = true;
                        }
                    }
                } else if (packageKey.equals(toolName)) {
                    // The name is read here before the pool check, while the Class branch reads it
                    // only after the check; both skip registration when name or id is null.
                    String key = diagramElem.getStringValue(nameKey);
                    if (containsNamedElement(diagramNode, diagramElem, packageInfoKey)) {
                        String id = diagramElem.getStringValue(idKey);
                        if (key != null && id != null) {
                            registry.registerPackage(key, id, diagramElem, diagram);
                            processed = true;
                        }
                    }
                }
                // Children that the class-diagram branches did not register fall back to the same
                // table lookup used for every other diagram type.
                if (!processed) {
                    Class loaderClass = (Class)elementClasses.get(toolName);
                    if (loaderClass != null) {
                        try {
                            // newInstance needs an accessible no-argument constructor. A failure,
                            // or a class that is not a DiagramItemBase2, is logged, and that child
                            // is skipped while the rest continue.
                            DiagramItemBase2 elementLink = (DiagramItemBase2)loaderClass.newInstance();
                            vecLoader.add(elementLink);
                            vecNode.add(diagramElem);
                        } catch (Exception e) {
                            Log.logThrowableError(e);
                        }
                    } else {
                        // An unknown tag is only warned about; the rest of the diagram still
                        // loads.
                        Log.logStringWarning("Not handled convert element: " +
                                                    toolName);
                    }
                }
            } else {
                // Outside class diagrams no ClassPool check is made, so Class and Package tags
                // always get ClassImporter and PackageElement loaders.
                Class loaderClass = (Class)elementClasses.get(toolName);
                if (loaderClass != null) {
                    try {
                        DiagramItemBase2 elementLink = (DiagramItemBase2)loaderClass.newInstance();
                        vecLoader.add(elementLink);
                        vecNode.add(diagramElem);
                    } catch (Exception e) {
                        Log.logThrowableError(e);
                    }
                } else {
                    Log.logStringWarning("Not handled convert element: " +
                                                toolName);
                }
            }
        }

        // Loaders run only after every child has been scanned, so all registerModule and
        // registerPackage calls for this diagram are already made before any loader starts.
        int size = vecLoader.size();
        DiagramItemBase2[] loaders = new DiagramItemBase2[size];
        vecLoader.toArray(loaders);
        XmlElementWrapper[] nodes = new XmlElementWrapper[size];
        vecNode.toArray(nodes);

        for (int cnt = 0; cnt < size; cnt++) {
            XmlElementWrapper node = nodes[cnt];
            DiagramItemBase2 loader = loaders[cnt];
            // Each loader loads its node and then restores it into the diagram before the next
            // loader starts, so later loaders see earlier restored items.
            loader.loadFromNode(reader, registry, node);
            loader.restore(diagram, registry, node);
        }
    }

    /**
     * A null listener is allowed; convertElements checks for it before each progress step.
     */
    public DiagramReader(ProjectOpenTask contextListener) {
        progressListener = contextListener;
    }

    /**
     * True when the ClassPool under diagramElem's parent holds a nodeName child whose name equals
     * the name read from diagramElem. The pool is fetched with getOrCreate, and the search stops
     * at the first match.
     */
    private static boolean containsNamedElement(XmlElementWrapper diagramNode,
                                                         XmlElementWrapper diagramElem,
                                                         String nodeName) {
        boolean res = false;
        String name = diagramElem.getStringValue(nameKey);
        XmlElementWrapper classPoolNode = ((XmlElementWrapper)diagramElem.getParent()).
            getOrCreate(
            classPoolKey, 0);
        if (classPoolNode != null) {
            Iterator childNodes = classPoolNode.iterateNamed(nodeName);
            while (!res && childNodes.hasNext()) {
                XmlElementWrapper currentNode = (XmlElementWrapper)
                    childNodes.next();
                // A null name never matches, so an element without a name is never treated as
                // pooled.
                if (name != null && name.equals(currentNode.getStringValue(nameKey))) {
                    res = true;
                }
            }
        }
        return res;
    }

    /**
     * Null until load has run.
     */
    public AbstractDiagram getDiagram() {
        return diagram;
    }

    public void load(DataTypeRepository reader,
                     LegacyProjectConverter registry,
                     XmlElementWrapper diagramNode,
                     String diagramInstance) {

        // The model is the repository's shared object for this instance name, so convertElements
        // writes directly into it.
        diagram =
        ModelRepository3.getInstance().getDiagramModel(
            diagramInstance);
        convertElements(reader, registry, diagram, diagramNode);
        // Registration comes after conversion, so the key is the diagramId just read from the
        // node; it is null if the node had none.
        registry.putDiagram(diagramId, this);
    }
}
