/*
 * Converts a legacy Usage connector in three steps: loadFromNode creates the model element from
 * the XML attributes, restore creates the diagram link, and initialize ties them together and
 * connects the link to its end shapes. Both earlier steps must run before initialize, which reads
 * the fields they fill. Failures are logged, and load and restore also report an error entry.
 */
package app.ui;

public class UsageConverter extends ConnectorSerializer {
    private UsageNode view;
    private ModelElementSource model;
    private String toShapeId;
    private String fromShapeId;

    @Override
	public void loadFromNode(DataTypeRepository pMgr,
            LegacyProjectConverter projectConverter,
            XmlElementWrapper modelmgrnode) {
        try {
            model = (ModelElementSource) pMgr
                    .createAndAdd("Usage", true);
            
            String document = modelmgrnode.getStringValue("document");
            model.setDescription("documentation", document);
            
            fromShapeId = modelmgrnode.getStringValue("fromShapeId");
            toShapeId = modelmgrnode.getStringValue("toShapeId");
            String id = modelmgrnode.getStringValue("id");
            // Registers this converter under the legacy id before the name and stereotype are
            // applied, so a later failure still leaves it registered.
            projectConverter.putClass(id, this);
            String name = modelmgrnode.getStringValue("name");
            model.rename(name);
            
            String ster = modelmgrnode.getStringValue("stereotype");
            model.setStringProperty("stereotype", ster);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the model of Usage");
            entry.setKind(4);
            CompositeStore.getInstance().report(entry);
        }
    }

    @Override
	public void restore(AbstractDiagram pDiagram,
            LegacyProjectConverter projectConverter,
            XmlElementWrapper shape) {
        try {
            view = (UsageNode) pDiagram.createLink(
                    "Usage", true);
            restoreAttributes(view, shape);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the view of Usage");
            entry.setKind(4);
            CompositeStore.getInstance().report(entry);
        }
    }

    @Override
	public void initialize(LegacyProjectConverter projectConverter) {
        // The flag is set before the attempt, so a failed initialization is not retried on a later
        // call.
        if (!initialized) {
            initialized = true;
            try {
                view.setModelElementValue(model);
                applyConnectors(projectConverter, model, view,
                        fromShapeId, toShapeId);
            } catch (Exception ex) {
                Log.logThrowableError(ex);
            }
        }
    }

    /**
     * Returns null until loadFromNode has created the model.
     */
    @Override
	public ModelElement5 getModelElement() {
        return model;
    }

    @Override
	public DiagramElement5 getView() {
        return view;
    }
}
