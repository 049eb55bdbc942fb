/*
 * Turns one anchor record of an old project into an Anchor model element and an Anchor link on a
 * diagram, then ties the two together. loadFromNode fills the model and the two shape ids, and
 * registers this converter under the record's id so the project converter can reach it later;
 * restore creates the view. initialize needs both, so it must come after them, and it runs only
 * once.
 */
package app.ui;

/**
 * Converts a legacy Anchor connector (a note's anchor line), like the other relationship
 * converters (UsageConverter): loadFromNode builds the model, restore builds the view, and
 * initialize links the two and binds both ends once both exist.
 */
public class AnchorController extends ConnectorSerializer {
    private Connector2 view;
    private ModelElementSource model;
    private String toShapeId;
    private String fromShapeId;

    @Override
	public void loadFromNode(DataTypeRepository pMgr,
            LegacyProjectConverter projectConverter,
            XmlElementWrapper modelmgrnode) {
        try {
            // A failure in any of these steps is logged and reported as an error entry of kind 4,
            // and the fields after it stay unset; initialize then fails on them and only logs.
            model = (ModelElementSource) pMgr.createAndAdd("Anchor", true);
            model.setDescription("documentation", modelmgrnode.getStringValue("document"));
            fromShapeId = modelmgrnode.getStringValue("fromShapeId");
            toShapeId = modelmgrnode.getStringValue("toShapeId");
            projectConverter.putClass(modelmgrnode.getStringValue("id"), this);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the model of Anchor");
            entry.setKind(4);
            CompositeStore.getInstance().report(entry);
        }
    }

    @Override
	public void restore(AbstractDiagram pDiagram,
            LegacyProjectConverter projectConverter,
            XmlElementWrapper shape) {
        try {
            view = (Connector2) pDiagram.createLink("Anchor", true);
            restoreAttributes(view, shape);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the view of Anchor");
            entry.setKind(4);
            CompositeStore.getInstance().report(entry);
        }
    }

    @Override
	public void initialize(LegacyProjectConverter projectConverter) {
        // The inherited flag is set before the work is done, so a first attempt that fails is not
        // retried.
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

    @Override
	public ModelElement5 getModelElement() {
        return model;
    }

    @Override
	public DiagramElement5 getView() {
        return view;
    }
}
