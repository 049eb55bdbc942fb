package app.ui;

/**
 * Converts a legacy sequence actor into an object actor model element and view.
 */
public class SequenceActorConverter extends ParentConnectorShape {

    private ModelBase model;

    private ObjectActor objectView;

    /**
     * create an object actor from the properties of a sequence actor.
     * 
     * @param rep repository to create the element in
     * @param remap converter to register this entry with
     * @param parent_xml xml representation of a sequence actor
     */
    public void loadFromNode(final DataTypeRepository rep,
            final LegacyProjectConverter remap,
            final XmlElementWrapper parent_xml) {

        try {

            // The model is created before anything is read from the XML. If creation fails, this
            // entry is never registered with the converter and only the error report is left.
            this.model = (ModelBase) rep.createAndAdd(
                    "ObjectActor", true);

            // save the documentation
            final String documentation =
                    parent_xml.getStringValue("document");
            this.model.setDescription("documentation", documentation);

            // Registered under the legacy id so that later lookups through the converter can reach
            // this converter's model and view.
            remap.putClass(parent_xml.getStringValue("id"), this);

            final String name = parent_xml.getStringValue("name");

            this.model.setName(name);

            final String stereo = parent_xml.getStringValue("stereotype");
            this.model.setStringProperty("stereotype", stereo);

            // The file entries are read after the name and stereotype are set.
            this.addFileObjects(rep, this.model, parent_xml);

        } catch (final Exception e) {
            Log.logThrowableError(e);
            final LogEntry d = new ErrorMessage();
            d.setName("Error in converting the model of Sequence Actor");
            d.setKind(4);
            CompositeStore.getInstance().report(d);

        }
    }

    /**
     * Restore the view of the actor by adding it to the diagram.
     * 
     * @param parent diagram to add shapes
     */
    public void restore(final AbstractDiagram parent,
            final LegacyProjectConverter remap, final XmlElementWrapper parent_xml) {

        try {

            this.objectView = (ObjectActor) parent.createLink(
                    "ObjectActor", true);
            this.readParentConnector(this.objectView, parent_xml);

        } catch (final Exception e) {
            Log.logThrowableError(e);
            final LogEntry d = new ErrorMessage();
            d.setName("Error in converting the view of Sequence Actor");
            d.setKind(4);
            CompositeStore.getInstance().report(d);

        }
    }

    /**
     * Link the view to the model element; runs only once.
     * 
     * @param remap mapper to retrieve information
     */
    public void initialize(final LegacyProjectConverter remap) {

        // The flag is set before the attempt, so a failed link is logged once and never retried.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        try {

            // Needs loadFromNode and restore to have run first. If either left its field null, the
            // exception is only logged.
            this.objectView.setModelElement(this.model);

        } catch (final Exception e) {
            Log.logThrowableError(e);
        }

    }

    /**
     * Return the model element for the actor.
     * 
     * @return the model
     */
    public ModelElement5 getModelElement() {
        // Null until loadFromNode has created the model.
        return this.model;
    }

    /**
     * Return the view for the element.
     * 
     * @return the view.
     */
    public DiagramElement5 getView() {
        return this.objectView;
    }
}
