/*
 * Builds a new activity diagram for a use case. It gets the diagram model from ModelRepository3,
 * adds it to the current document, and fills it with an initial state, a final state and one
 * transition between them. Each of these is bound to the view element of the same name. The three
 * elements then go to a MessageUIModel together with the use case. Their ids are stored on the
 * target's descriptor, and they are recorded on this context before link events are fired.
 */
package app.ui;

public class ActivityDiagramBuilder2 extends ElementContextBase {

    public void refresh() {

        LicenseDescriptorBase descBase = getTarget();
        UseCaseActivityConverter converter = (UseCaseActivityConverter) descBase.getDescriptor();
        Project2 project = descBase.getContext().getOwner();
        UseCaseModel useCaseModel = getContext();

        ActivityDiagramType activity = (ActivityDiagramType)
                ModelRepository3.getInstance().getDiagramModel("ActivityDiagram");

        project.getCurrentDocument().addDiagramObject(activity);

        activity.setAlignToGrid(false);
        activity.setGridVisible(false);

        // create initial state
        ModelElement5 me = project.getCurrentView().getElementByName("InitialState");
        InitialStateNode is = (InitialStateNode)
                activity.createAndAddLink("InitialState");
        is.setModelElementValue(me);

        // create transition
        me = project.getCurrentView().getElementByName("Transition");
        TransitionElement tt = (TransitionElement) activity.createAndAddLink("Transition");
        tt.setModelElementValue(me);

        // create final state
        me = project.getCurrentView().getElementByName("FinalState");
        FinalStateNode fs = (FinalStateNode) activity.createAndAddLink("FinalState");
        fs.setModelElementValue(me);

        // connect transition to states

        tt.setFromEnd(is);
        tt.setToEnd(fs);

        // The message model receives the use case, the diagram, both states and the transition
        // before update() is called, after the transition's ends are already set.
        MessageUIModel uim = new MessageUIModel();
        uim.setElement(useCaseModel);
        uim.setQuid(activity);
        uim.setSupplierElement(is);
        uim.setView(tt);
        uim.setClientElement(fs);
        uim.update();

        // The converter records the diagram id and the ids of the three elements.
        converter.setLabel(activity.getId());
        converter.setName7(is.getId());
        converter.setNote(tt.getId());
        converter.setCaption(fs.getId());

        setElement(activity);
        setModel(is);
        setView(tt);
        setRenderer(fs);
        // The owner is cleared, so this context holds only the diagram and its three new elements.
        setOwner(null);

        // Listeners hear of the elements only after they are recorded.
        activity.fireLinkEvent(is);
        activity.fireLinkEvent(fs);
        activity.fireLinkEvent(tt);
    }

}
