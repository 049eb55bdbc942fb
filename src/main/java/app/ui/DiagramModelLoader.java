/*
 * Builds the user interface side of a project from its XML by turning each child of the "Diagrams"
 * element into a diagram object in a new DiagramManager. Each child is sent to a loader chosen
 * from a static table by its "type" string. Loaders may hand references they cannot settle within
 * one diagram to two pending collections. create settles these only after every diagram has been
 * added, then loads the bitmap and SVG shape entries. create must run before createDiagram,
 * because it sets up the pending collections that the loaders are given.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Diagram loader necessary to convert a Diagram model element tree into a user
 * interface representation.
 */
public class DiagramModelLoader extends AbstractFactory implements
        DiagramKeys {

    /**
     * Filled by the diagram loaders during createDiagram and replaced with new collections on
     * every create call.
     */
    private ItemCollection7 pendingLinks;
    private ItemCollection24 pendingAssociations;

    /**
     * Static and shared by all instances, keyed by the diagram type string; a type that is not in
     * the table gets no loader.
     */
    private static Hashtable loaders = new Hashtable();


    static {
        loaders.put("ActivityDiagram", new ActivityScenarioReader());
        loaders.put("ClassDiagram", new CodePaneFactory());
        loaders.put("CollaborationDiagram", new ComponentFactory2());
        loaders.put("ComponentDiagram", new SequenceElementFactory());
        loaders.put("DeploymentDiagram", new DiagramFactory2());
        loaders.put("SequenceDiagram", new NodeViewFactory());
        loaders.put("StateDiagram", new ClassModelFactory());
        loaders.put("TextualAnalysis", new ColumnLayoutLoader());
        loaders.put("UseCaseDiagram", new DefaultShapeFactory());
        loaders.put("FreehandDiagram", new KindedShapeFactory());
        loaders.put("CRCCardDiagram", new DiagramFactory4());
    }

    /**
     * Delegates creation of diagram elements to the loader specific for
     * diagram.
     *
     * @param xmlTree the xml describing the diagram
     */
    private AbstractDiagram createDiagram(XmlElementWrapper xmlTree) {
        // Stays null when the "type" attribute is missing or has no loader, and only the second
        // case is logged; create passes this null on to addDiagramObject unchanged.
        AbstractDiagram res = null;
        String type = xmlTree.getStringValue("type");
        if (type != null) {
            AbstractDiagramLoader loader = (AbstractDiagramLoader) loaders.get(type);

            if (loader == null) {
                Log.logStringError("No diagram ui model loader for: " + type);
            } else {
                // Every loader receives the same two pending collections, so entries from all
                // diagrams gather in one place.
                res = loader.createDiagram(xmlTree, context, pendingLinks,
                        pendingAssociations);
            }

        }
        return res;

    }


    /**
     * Creates a project view from the loaded diagrams.
     *
     * @param childTable table passed to the pending link and association
     *                   handlers
     * @param project    the currently loaded project
     * @return a fully restored project view
     */
    public DiagramManager create(Hashtable childTable, Project2 project) {

        if (context != null) {
            context.updateText("Loading UI model elements...");
        }

        DiagramManager manager = new DiagramManager(project);

        // New collections on each call, so entries left over from an earlier load are not
        // processed a second time.
        pendingLinks = new ElementList12();
        pendingAssociations = new ItemList8();

        manager.setProjectName(host.getStringValue("name"));

        XmlElementWrapper diagrams = host.getOrCreate("Diagrams", 0);

        if (diagrams != null) {
            int size = diagrams.getChildCount();
            XmlElementWrapper xml;

            // Diagrams are created and added in document order, one for each child of the Diagrams
            // element.
            for (int i = 0; i < size; i++) {
                xml = diagrams.getAt(i);
                manager.addDiagramObject(createDiagram(xml));
            }
        }

        // Pending links are processed only after the loop, when every diagram from the file has
        // already been added to the manager.
        if (!pendingLinks.isEmpty()) {
            for (TargetHolder2 link : pendingLinks.toArray()) {
                link.getTarget().process(childTable, link);
            }
        }


        // Associations run after links and, unlike links, also receive the manager along with
        // childTable.
        if (!pendingAssociations.isEmpty()) {
            for (ModelHolder4 attach : pendingAssociations.toArray()) {
                attach.getModel().accept(attach, childTable, manager);
            }
        }


        loadBitmapShapes(manager);
        loadSvgShapes(manager);


        return manager;
    }


    private void loadBitmapShapes(DiagramManager manager) {
        XmlElementWrapper datas = host.getOrCreate("BitmapShapeDatas", 0);

        if (datas != null) {
            Iterator shapeIterator = datas.iterateNamed("BitmapShapeData");
            if (shapeIterator != null) {

                // Bitmap entries are read only when the project has a lock; without one, they are
                // skipped and no progress text is shown.
                if (manager.getProject().getLock() != null) {

                    if (context != null) {
                        context.updateText("Start loading bitmap shape data...");
                    }

                    XmlElementWrapper xml;
                    ImageDataHolder node;

                    while (shapeIterator.hasNext()) {
                        xml = (XmlElementWrapper) shapeIterator.next();
                        // Each entry creates a node in the manager and sets its id and, from the
                        // "name" attribute, its group; no image content is read here.
                        node = manager.createNode();
                        node.setId(xml.getStringValue("id"));
                        node.setGroup(xml.getStringValue("name"));
                    }

                    if (context != null) {
                        context.updateText("Finished loading bitmap shape data.");
                    }

                }
            }
        }

    }

    /**
     * Mirrors loadBitmapShapes but has no lock check, and it creates edges through createEdge
     * instead of nodes.
     */
    private void loadSvgShapes(DiagramManager manager) {
        XmlElementWrapper datas = host.getOrCreate("SVGShapeDatas", 0);


        if (datas != null) {
            Iterator shapeIterator = datas.iterateNamed("SVGShapeData");
            if (shapeIterator != null) {

                if (context != null) {
                    context.updateText("Start loading SVG shape data...");
                }
                XmlElementWrapper xml;
                ImageDataHolder edge;

                while (shapeIterator.hasNext()) {
                    xml = (XmlElementWrapper) shapeIterator.next();
                    edge = manager.createEdge();
                    edge.setId(xml.getStringValue("id"));
                    edge.setGroup(xml.getStringValue("name"));
                }

                if (context != null) {
                    context.updateText("Finished loading SVG shape data.");
                }


            }
        }
    }

    /**
     * Creates a DiagramModelLoader instance for loading model elements.
     *
     * @param node    the parsed xml data that contains the project data
     * @param context the operation calling this loader
     */
    public DiagramModelLoader(XmlElementWrapper node, ProjectOpenTask context) {
        // The node and context are passed up, and this class reads them back as host and context;
        // context may be null, which is why every progress update checks it.
        super(node, context);
    }

}
