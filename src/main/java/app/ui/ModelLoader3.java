package app.ui;

import java.util.Hashtable;

public class ModelLoader3 extends AbstractElementFactory {
    /**
     * Maps an XML node name to the reader that loads that element type.
     */
    private final Hashtable loadersByType = new Hashtable();
    private final Hashtable elementsByName;

    /**
     * Load the model elements of the document into a new repository.
     * Each element type is delegated to its registered loader.
     * @param root table passed to the element loaders
     * @param parent the owning project
     * @return DataTypeRepository
     */
    public DataTypeRepository createElement(Hashtable root, Project2 parent) {
        // Progress continues from the diagram's total step count, and advances by one for each
        // element with a known loader.
        int step = 0;
        if (diagram != null) {
            diagram.setMessage("Loading model elements...");
            step = diagram.getTotalSteps();
        }
        // The Model Factory
        DataTypeRepository repository = new DataTypeRepository(parent);
        Hashtable nodes = new Hashtable();
        ItemList40 delayedResolution = new ItemList40();
        int lastIndex = mapper.size13();
        for (int index = 0; index < lastIndex; index++) {
            XmlElementWrapper top = mapper.getAt(index);
            // Inspect child.
            String nm8 = top.getNodeName();
            // Node names without a registered loader are logged and skipped.
            ModelElementReader2 loader = (ModelElementReader2) loadersByType.get(nm8);
            if (loader != null) {
                // References to deferred resolution pass.
                ModelElement5 node = null;
                // A loader may queue references it cannot resolve yet; these are handled after
                // every element has been read.
                node = loader.readElement(delayedResolution, top, root,
                        elementsByName);
                // Update step info.
                if (diagram != null) {
                    diagram.setCurrentStep(step++);
                }
                if (node != null) {
                    repository.addElement(node);
                    String key = node.getId();
                    // Elements without a key go into the repository but not into nodes, so delayed
                    // resolution cannot find them.
                    if (key != null) {
                        // Map key back to its Model instance.
                        nodes.put(key, node);
                    }
                }
            } else {
                Log.logStringError(
                        "Cannot load model type: " + nm8);
            }
        }
        // Pass II. Build relationship for containers.
        int count = repository.elementCount();
        for (int i = 0; i < count; i++) {
            ModelElement5 element = repository.getElement(i);
            if (element instanceof ElementContainer4) {
                ElementContainer4 container = (ElementContainer4) element;
                // Target element to look
                String parentKey = container.getParentElement().getId();
                String rootKey = container.getRootElement().getId();
                // elementsByName starts empty and is only filled through readElement; a missing
                // key passes null to canAdd or canRemove.
                ModelElementLink parentTemplate = (ModelElementLink)
                        elementsByName.get(parentKey);
                ModelElementLink rootTemplate = (ModelElementLink)
                        elementsByName.get(rootKey);
                container.canAdd(parentTemplate);
                container.canRemove(rootTemplate);
            }
        }

        // Handle delayed resolution
        ContextHolder[] temp = delayedResolution.toArray();
        if (temp.length > 0) {
            for (int index = 0; index < temp.length; index++) {
                ContextHolder holder = temp[index];
                ParameterProcessor solver = holder.getHolder();
                // Every solver gets the full key-to-element map built in the first pass.
                solver.process(nodes, holder);
            }
        }
        return repository;
    }

    /**
     * Create a new instance of this factory.
     * @param mapper of XmlElement
     * @param loader the project reader
     */
    public ModelLoader3(XmlElementWrapper mapper, ProjectOpenTask loader) {
        super(mapper, loader);
        elementsByName = new Hashtable();
        // Only these four node names are loadable; any other name is logged and skipped.
        loadersByType.put("ModelElement", new BasicDiagramPanel());
        loadersByType.put("EndRelationship",
                new ConnectionFactory());
        loadersByType.put("RelationshipEnd",
                new ModelElementReader());
        loadersByType.put("SimpleRelationship",
                new LinkFactory2());
    }
}
