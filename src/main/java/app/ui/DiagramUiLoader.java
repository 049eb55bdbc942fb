/*
 * Builds a DiagramManager from the host XML element: each child of the Diagrams container is
 * turned into a diagram by the loader registered for its type attribute, and the loaders queue
 * pending work in two lists along the way. Only after every diagram is added are the queued
 * holders run, first to resolve relationships against the passed elements table and then to build
 * relationship lines into the manager. The loader table is static and is filled once when the
 * class is initialized.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Loads the diagram UI model for the document.
 */
public class DiagramUiLoader extends AbstractFactory implements DiagramKeys3 {
    private ElementList12 loaderCache;
    private ItemList8 relationLoaders;

    /**
     * Shared by all instances; keys are diagram type strings such as ClassDiagram, and values are
     * AbstractDiagramLoader instances.
     */
    private static Hashtable loaders = new Hashtable();

    /**
     * Constructor.
     */
    public DiagramUiLoader(XmlElementWrapper root,
        ProjectOpenTask theContext) {
        super(root, theContext);
    }

    /**
     * Creates a diagram UI object. Returns null if unable to
     * determine the type.
     */
    private AbstractDiagram createDiagramUi(XmlElementWrapper element) {
        AbstractDiagram result = null;

        String type = element.getStringValue("type");

        // A missing type, or a type with no registered loader, yields null; only the second case
        // is logged.
        if (type != null) {
            AbstractDiagramLoader loader =
                (AbstractDiagramLoader) loaders.get(type);
            if (loader == null) {
                Log.logStringError("No diagram ui model loader for: " + type);
            } else {
                result = loader.createDiagram(element, context, loaderCache,
                        relationLoaders);
            }
        }

        return result;
    }

    /**
     * Create a diagram manager object from the UI model part
     * of the document.
     */
    public DiagramManager create(Hashtable elements, Project2 project) {
        // The progress message is shown only when a context was supplied.
        if (context != null) {
            context.setMessage("Loading UI model elements...");
        }

        DiagramManager manager = new DiagramManager(project);

        // Fresh lists are made on each call; createDiagram fills them and the passes below read
        // them, so a second create starts with no queued work.
        loaderCache = new ElementList12();
        relationLoaders = new ItemList8();

        // set the project name
        manager.setProjectName(host.getStringValue("name"));

        // load all the diagram information
        XmlElementWrapper diagramsContainer = host.getOrCreate(
                "Diagrams", 0);
        if (diagramsContainer != null) {
            int diagramCount = diagramsContainer.size13();
            for (int ix = 0; ix < diagramCount; ++ix) {
                AbstractDiagram nextDiagram = createDiagramUi(diagramsContainer.getAt(ix));
                manager.addDiagramObject(nextDiagram);
            }
        }

        // build relationships
        if (!loaderCache.isEmpty()) {
            // This local array hides the static loaders table for the rest of the block.
            TargetHolder2[] loaders = loaderCache.toArray();
            for (int index = 0; index < loaders.length; ++index) {
                TargetHolder2 holder = loaders[index];
                ConvertCallback processor = holder.getTarget();
                processor.process(elements, holder);
            }
        }

        // build relationship lines
        if (!relationLoaders.isEmpty()) {
            ModelHolder4[] holders = relationLoaders.toArray();
            for (int index = 0; index < holders.length; ++index) {
                ModelHolder4 modelHolder = holders[index];
                ConnectorMatcher relationshipModel = modelHolder.getModel();
                relationshipModel.accept(modelHolder, elements,
                    manager);
            }
        }

        return manager;
    }

    // load the loaders map
    static {
        // activity diagram
        loaders.put("ActivityDiagram",
                     new ActivityScenarioReader());

        // class diagram
        loaders.put("ClassDiagram",
                     new CodePaneFactory());

        // collaboration diagram
        loaders.put("CollaborationDiagram",
                     new ComponentFactory2());

        // component diagram
        loaders.put("ComponentDiagram",
                     new SequenceElementFactory());

        // deployment diagram
        loaders.put("DeploymentDiagram",
                     new DiagramFactory2());

        // sequence diagram
        loaders.put("SequenceDiagram",
                     new NodeViewFactory());

        // state diagram
        loaders.put("StateDiagram",
                     new ClassModelFactory());

        // text analysis grid
        loaders.put("TextualAnalysis",
                     new ColumnLayoutLoader());

        // use case diagram
        loaders.put("UseCaseDiagram",
                     new DefaultShapeFactory());

        // freehand diagram
        loaders.put("FreehandDiagram",
                     new KindedShapeFactory());

        // CRC diagram
        loaders.put("CRCCardDiagram",
                     new DiagramFactory4());
    }
}
