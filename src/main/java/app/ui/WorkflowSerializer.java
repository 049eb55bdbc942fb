/*
 * Writes a SequenceDiagramModel to an XML element and reads it back. The id and name are stored as
 * attributes, then each phase is written to an EPhase child and each group to an EWorkFlowGroup
 * child, and the SaveLoadHandler fills in their contents. deserialize reads in the same order and
 * creates one new element per child, passing the model to its constructor.
 */
package app.ui;

public class WorkflowSerializer
    implements DbTableNames
{

    public void serialize(SequenceDiagramModel model, XmlElementWrapper element, SaveLoadHandler handler)
    {
        element.setAttribute2("id", model.getId());
        element.setAttribute2("name", model.getName());
        // Phases are read by index with removeAt5 up to size10, and groups with itemAt up to
        // size34.
        for(int index = 0; index < model.size10(); index++)
            handler.savePalette(model.removeAt5(index), element.addChild("EPhase"));

        for(int index = 0; index < model.size34(); index++)
            handler.saveDiagram(model.itemAt(index), element.addChild("EWorkFlowGroup"));

    }

    public void deserialize(XmlElementWrapper element, SequenceDiagramModel model, SaveLoadHandler handler)
    {
        model.setId(element.getStringValue("id"));
        model.setName(element.getStringValue("name"));
        for(int index = 0; index < element.countNamed("EPhase"); index++)
        {
            NestedModelElement nestedModelElement = new NestedModelElement(model);
            XmlElementWrapper element1 = element.getOrCreate("EPhase", index);
            // The new phase is handed to model.remove5 before the handler loads its XML.
            model.remove5(nestedModelElement);
            handler.loadPalette(element1, nestedModelElement);
        }

        for(int j = 0; j < element.countNamed("EWorkFlowGroup"); j++)
        {
            DelegatingContainer delegatingContainer = new DelegatingContainer(model);
            XmlElementWrapper element2 = element.getOrCreate("EWorkFlowGroup", j);
            // Each group is added to the model before its contents are loaded, so the handler
            // works on an element the model already holds.
            model.addItem(delegatingContainer);
            handler.loadDiagramNode(element2, delegatingContainer);
        }

    }
}
