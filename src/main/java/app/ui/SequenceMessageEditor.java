/*
 * Editor holding a target diagram element, a message connector and a sequence number; update
 * copies the target model's properties onto the connector's model.
 */
package app.ui;

public class SequenceMessageEditor extends SequenceEditor {
    private String sequenceNumber;
    private SequenceMessageElement connector;

    private NamedDiagramElement target = null;

    public void setTarget(NamedDiagramElement target) {
        this.target = target;
    }
    public void setSequenceNumber(String val) {
        this.sequenceNumber = val;
    }
    public void setConnector(SequenceMessageElement connector) {
        this.connector = connector;
    }
    public SequenceMessageElement getConnector() {
        return connector;
    }

    public SequenceMessageEditor() {
        this.connector = null;
        this.sequenceNumber = null;
    }

    public NamedDiagramElement getTarget() {
        return this.target;
    }

    public String getSequenceNumber() {
        return this.sequenceNumber;
    }

    /**
     * Target and connector must both be set first, or the getModel calls throw
     * NullPointerException; the sequence number may stay null and is passed through unchanged.
     */
    public void update() {
        String sequenceNumber = getSequenceNumber();

        ObjectModel target = this.target.getModel();
        ObjectModel connector = this.connector.getModel();

        String name = target.getStringOf("name");
        String stereotype = target.getStringOf("stereotype");
        ModelElement5 actionType = target.findObject("actionType");
        // asynchronous is taken from whether the target has the property at all, not from a stored
        // value.
        boolean asynchronous = target.hasProperty("asynchronous");
        ModelElement5 returnValue = target.findObject("returnValue");
        String documentation = target.getStringOf("documentation");
        ModelElement5 files = target.findObject("files");

        // Name, sequence number and documentation go through setDescription, stereotype through
        // setStringProperty, the three object properties through setObjectValue, and asynchronous
        // through setBooleanProperty.
        connector.setDescription("name", name);
        connector.setStringProperty("stereotype", stereotype);
        connector.setDescription("sequenceNumber", sequenceNumber);
        connector.setObjectValue("actionType", actionType);
        connector.setBooleanProperty("asynchronous", asynchronous);
        connector.setObjectValue("returnValue", returnValue);
        connector.setDescription("documentation", documentation);
        connector.setObjectValue("files", files);
    }

}
