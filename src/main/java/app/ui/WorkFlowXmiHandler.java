package app.ui;

/**
 * Implements the conversion of objects to and from XMI for the
 * work flow model and diagram objects.
 */
public class WorkFlowXmiHandler implements DbTableNames {

    public WorkFlowXmiHandler() {
        super();
    }

    /**
 * Writes out the indicated work flow model object to XMI
 */
    public void writeWorkFlowGroup(SequenceDiagramModel model, XmlElementWrapper x, SaveLoadHandler saveLoad) {
        // Writes the id and name first; readWorkFlowGroup reads them back under the same attribute
        // names.
        x.setAttribute2("id", model.getId());
        x.setAttribute2("name", model.getName());
        // Phases go under the "EPhase" child and diagrams under "EWorkFlowGroup". The reader uses
        // these names.
        for (int i = 0; i < model.size10(); ++i) saveLoad.savePalette(model.get(i), x.addChild("EPhase"));
        for (int i = 0; i < model.size34(); ++i) saveLoad.saveDiagram(model.itemAt(i), x.addChild("EWorkFlowGroup"));
    }

    /**
 * Loads the indicated work flow node from XMI into the indicated
 * frame container object.
 */
    public void readWorkFlowGroup(XmlElementWrapper x, SequenceDiagramModel workFlowGroup, SaveLoadHandler saveLoad) {
        workFlowGroup.setId(x.getStringValue("id"));
        workFlowGroup.setName(x.getStringValue("name"));
        NestedModelElement phase = null;
        XmlElementWrapper phaseOutgoing = null;
        for (int i = 0; i < x.countNamed("EPhase"); ++i) {
            // Each phase is created with the group as parent before its XMI is loaded into it.
            phase = new NestedModelElement(workFlowGroup);
            phaseOutgoing = x.getOrCreate("EPhase", i);
            workFlowGroup.add9(phase);
            saveLoad.loadPalette(phaseOutgoing, phase);
        }
        DelegatingContainer fc = null;
        XmlElementWrapper c = null;
        int[] indices = new int[x.countNamed("EWorkFlowGroup")];
        for (int i = 0; i < x.countNamed("EWorkFlowGroup"); ++i) {
            fc = new DelegatingContainer(workFlowGroup);
            c = x.getOrCreate("EWorkFlowGroup", i);
            // The container joins the group before its content loads, so the loader sees it
            // already attached.
            workFlowGroup.addItem(fc);
            saveLoad.loadDiagramNode(c, fc);
        }
    }
}
