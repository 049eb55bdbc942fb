package app.ui;

public class ActivityDiagramBuilder2 extends ElementContextBase {

    /**
     * Each call creates a new activity diagram and adds it to the current document.
     */
    public void refresh() {

        LicenseDescriptorBase descBase = getDescriptorBase();
        UseCaseActivityConverter converter = (UseCaseActivityConverter) descBase.getDescriptor();
        Project2 project = descBase.getContext().getOwner();
        UseCaseModel useCaseModel = getContext();

        ActivityDiagramType activity = (ActivityDiagramType)
                ModelRepository3.getInstance().getDiagramModel("ActivityDiagram");

        // The diagram is added to the document before its nodes are built.
        project.getCurrentDocument().addDiagram(activity);

        activity.setShowNames(false);
        activity.setShowStereotypes(false);

        // create initial state
        ModelElement5 me = project.getCurrentView().getElementByName("InitialState");
        InitialStateNode is = (InitialStateNode)
                activity.createNode("InitialState");
        is.setModelElementValue(me);

        // create transition
        me = project.getCurrentView().getElementByName("Transition");
        TransitionElement tt = (TransitionElement) activity.createNode("Transition");
        tt.setModelElementValue(me);

        // create final state
        me = project.getCurrentView().getElementByName("FinalState");
        FinalStateNode fs = (FinalStateNode) activity.createNode("FinalState");
        fs.setModelElementValue(me);

        // connect transition to states

        tt.setFromEnd(is);
        tt.setToEnd(fs);

        MessageUIModel uim = new MessageUIModel();
        uim.setElement(useCaseModel);
        uim.setQuid(activity);
        uim.setSupplierElement(is);
        uim.setView(tt);
        uim.setClientElement(fs);
        uim.update();

        // The converter records the diagram id and the model nodes of the three elements.
        converter.setDiagramId(activity.getId());
        converter.setInitialState(is.getModelNode());
        converter.setTransition(tt.getModelNode());
        converter.setFinalState(fs.getModelNode());

        setElement(activity);
        layoutInitialState(is);
        layoutTransition(tt);
        layoutFinalState(fs);
        refreshLayout(null);

        // Elements are added to the diagram only after layout.
        activity.addElement(is);
        activity.addElement(fs);
        activity.addElement(tt);
    }

}
