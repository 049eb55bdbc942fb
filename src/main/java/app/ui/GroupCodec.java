/*
 * Loads and saves a group symbol: its size, its visibility and one ModelPanel2 for each child XML
 * element, handing each child's own content to the SaveLoadHandler. Loading pairs the i-th child
 * element with the i-th model of the parent SequenceDiagramModel, so the saved child order must
 * match the model order. Saving writes the title as id and skips null children.
 */
package app.ui;

/**
 * GroupCodec is used to store GroupUI instances
 */
public class GroupCodec extends DiagramElementHandler {

    public void process(XmlElementWrapper xml_ref, ComponentPanel symbol, SequenceDiagramModel parent, SaveLoadHandler xml_handler) {
        symbol.setSize(xml_ref.getIntValue("width"), xml_ref.getIntValue("height"));
        symbol.setVisible(xml_ref.getBooleanValue("visible"));

        ((GroupHeaderColumn) symbol).accept(ServiceLocator2.getInstance());
        for (int i = 0; i < xml_ref.size13(); i++) {
            XmlElementWrapper xml_ref2 = xml_ref.getAt(i);
            ModelPanel2 lmi2 = new ModelPanel2();
            symbol.addChild(lmi2);
            symbol.add(lmi2);
            lmi2.setModel(parent.get(i));
            lmi2.setName(parent.get(i).getName());
            xml_handler.loadSymbols(xml_ref2, lmi2, parent);
        }
    }

    public void handle(ComponentPanel symbol, XmlElementWrapper xml_ref, SaveLoadHandler xml_handler) {
        xml_ref.setAttribute2("id", symbol.getTitle());
        xml_ref.setIntAttribute("width", symbol.getWidth());
        xml_ref.setIntAttribute("height", symbol.getHeight());
        xml_ref.setBooleanAttribute("visible", symbol.isVisible());
        for (int i = 0; i < symbol.getChildCount(); i++) {
            if (symbol.getChild(i) != null) {
                xml_handler.saveSymbols((ModelPanel2) symbol.getChild(i), xml_ref.addChild("GroupUI"));
            }
        }
    }
}
