/*
 * Reads diagram nodes in two phases. First, each child of the container goes to the importer
 * registered for its tag name, which adds elements to a new repository and queues pending items.
 * Then every queued item resolves its references against the filled repository. Children whose
 * tags have no importer are skipped.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Converts the diagram nodes below a container node to diagram objects.
 */
public class PetalDiagramLoader implements ModelNameConstants{

    /**
     * Maps a tag name to its importer. The constructor fills it with one importer for each of
     * eight diagram types.
     */
    private Hashtable importers = new Hashtable();

    public DataTypeRepository readDiagram(XmlElementWrapper classContainer, Hashtable catalog, Project2 project) {
        DataTypeRepository repository = new DataTypeRepository(project);
        ItemList24 items = new ItemList24();
        int length = classContainer.getChildCount();
        for (int i = 0; i < length; i++) {
            XmlElementWrapper node = classContainer.getAt(i);
            String tagName = node.getTagName();
            AbstractModelImporter importer = (AbstractModelImporter) importers.get(tagName);
            if (importer != null) {
                importer.importElement(repository, items, node, catalog);
            }
        }
        ContextHolder3[] itemArray = items.toArray();

        // Resolving only after the import loop lets an item refer to an element imported from a
        // later node.
        for (ContextHolder3 info : itemArray) {
            // try resolve elements
            info.getContext().resolveElement(repository, info);
        }
        return repository;
    }

    public PetalDiagramLoader() {
        super();
        importers.put("UseCaseDiagram", new UseCaseDiagramParser());
        importers.put("ClassDiagram", new DiagramElementLoader3());
        importers.put("SequenceDiagram", new ExecutionSequenceBuilder());
        importers.put("CollaborationDiagram", new CollaborationDiagramReader());
        importers.put("StateDiagram", new DiagramElementLoader());
        importers.put("ActivityDiagram", new ActivityDiagramReader());
        importers.put("ComponentDiagram", new DiagramXmlParser());
        importers.put("DeploymentDiagram", new AssociationImporter());
    }
}
