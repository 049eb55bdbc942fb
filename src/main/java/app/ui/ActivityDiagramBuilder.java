/*
 * refresh builds ten new diagram elements for the current use case, wires them into a fixed flow,
 * and records their ids in a model child keyed by the use case id. Each element is created on the
 * diagram by type name and paired with the current view's model element of the same name. The same
 * elements then go to a UseCaseItem, into this element's own properties, and out as one link event
 * each. Every call creates a fresh set of diagram elements; only the model child is reused.
 */
package app.ui;

public class ActivityDiagramBuilder extends ConnectedElement {
    public void refresh() {
        LicenseDescriptorBase p = getTarget();
        ModelNode4 node = (UseCaseActivityConverter) p.getDescriptor();
        Project2 project = p.getContext().getOwner();
        p.getSettings();
        ElementContextBase context = getContextTarget();
        AbstractViewController ucc = getPresentation();
        ModelElementNode selectedNode = getParent();
        UseCaseModel useCase = getProperty();
        String actorName = getName8();
        AbstractDiagram diagram = context.getElement();
        Connector2 generalization = null;
        // The connector whose to end becomes the first decision point depends on the selected
        // node: an ElementContextBase gives its view; a LabeledElement or ConnectedElement gives
        // its view only when it is the presentation itself, otherwise its owner; any other node
        // gives its owner.
        if (selectedNode instanceof ElementContextBase) {
            generalization = ((ElementContextBase) selectedNode).getView();
        } else if (selectedNode instanceof LabeledElement) {
            if (selectedNode == ucc) {
                generalization = ((LabeledElement) selectedNode).getView();
            } else {
                generalization = selectedNode.getOwner();
            }
        } else if (selectedNode instanceof ConnectedElement) {
            if (selectedNode == ucc) {
                generalization = ((ConnectedElement) selectedNode).getView();
            } else {
                generalization = selectedNode.getOwner();
            }
        } else {
            generalization = selectedNode.getOwner();
        }
        // The presentation's renderer is the last node of the flow, reached from the second
        // decision point through actor2.
        FinalStateNode useCaseNode = ucc.getRenderer();
        ModelElement5 decisionPointModel = project.getCurrentView().getElementByName("DecisionPoint");
        // Each pair fetches the named model element from the current view and creates a diagram
        // element of that type; the cast relies on createAndAddLink returning the class that
        // matches the name.
        DecisionPoint decision1 = (DecisionPoint) diagram.createAndAddLink("DecisionPoint");
        decision1.setModelElementValue(decisionPointModel);
        ModelElement5 transitionModel = project.getCurrentView().getElementByName("Transition");
        TransitionElement association = (TransitionElement) diagram.createAndAddLink("Transition");
        association.setModelElementValue(transitionModel);
        ModelElement5 decisionPointModel2 = project.getCurrentView().getElementByName("DecisionPoint");
        DecisionPoint decision2 = (DecisionPoint) diagram.createAndAddLink("DecisionPoint");
        decision2.setModelElementValue(decisionPointModel2);
        ModelElement5 transitionModel2 = project.getCurrentView().getElementByName("Transition");
        TransitionElement actor2 = (TransitionElement) diagram.createAndAddLink("Transition");
        actor2.setModelElementValue(transitionModel2);
        ModelElement5 transitionModel3 = project.getCurrentView().getElementByName("Transition");
        TransitionElement source = (TransitionElement) diagram.createAndAddLink("Transition");
        source.setModelElementValue(transitionModel3);
        ModelElement5 subActivityModel = project.getCurrentView().getElementByName("SubActivity");
        SubActivity activityContainer = (SubActivity) diagram.createAndAddLink("SubActivity");
        activityContainer.setModelElementValue(subActivityModel);
        ModelElement5 initialStateModel = project.getCurrentView().getElementByName("InitialState");
        InitialStateNode initialState = (InitialStateNode) diagram.createAndAddLink("InitialState");
        initialState.setModelElementValue(initialStateModel);
        // The initial and final states become children of the sub-activity, so they sit inside its
        // container.
        activityContainer.addChild(initialState);
        ModelElement5 transitionModel4 = project.getCurrentView().getElementByName("Transition");
        TransitionElement useCase2 = (TransitionElement) diagram.createAndAddLink("Transition");
        useCase2.setModelElementValue(transitionModel4);
        ModelElement5 finalStateModel = project.getCurrentView().getElementByName("FinalState");
        FinalStateNode finalState = (FinalStateNode) diagram.createAndAddLink("FinalState");
        finalState.setModelElementValue(finalStateModel);
        activityContainer.addChild(finalState);
        ModelElement5 transitionModel5 = project.getCurrentView().getElementByName("Transition");
        TransitionElement inclusion = (TransitionElement) diagram.createAndAddLink("Transition");
        inclusion.setModelElementValue(transitionModel5);

        // Resulting flow: connector to decision1; decision1 to decision2 via association;
        // decision1 to the sub-activity via source; sub-activity to decision2 via inclusion;
        // decision2 to the use case renderer via actor2; inside the sub-activity, initial state to
        // final state via useCase2.
        generalization.setToEnd(decision1);
        association.setFromEnd(decision1);
        association.setToEnd(decision2);
        actor2.setFromEnd(decision2);
        actor2.setToEnd(useCaseNode);
        source.setFromEnd(decision1);
        source.setToEnd(activityContainer);
        inclusion.setFromEnd(activityContainer);
        inclusion.setToEnd(decision2);
        useCase2.setFromEnd(initialState);
        useCase2.setToEnd(finalState);

        // UseCaseItem receives every new element plus the use case and actor name before update();
        // the setter names do not describe what they receive, so read each role from its argument.
        UseCaseItem section = new UseCaseItem();
        section.setStartConnector(useCase);
        section.setExtendLine(activityContainer);
        section.setEndConnector(decision1);
        section.setAssociation(decision2);
        section.setActor(association);
        section.setOrigin(source);
        section.setUseCase(inclusion);
        section.setGeneralization(initialState);
        section.setSource(useCase2);
        section.setIncludeLine(finalState);
        section.setTarget(actor2);
        section.setLabel(actorName);
        section.update();

        // The child for this use case is found by its id and created only when absent, so repeated
        // refresh calls keep one ExtendingUseCaseToSubactivity per use case instead of adding
        // duplicates; the cast assumes any child found under that id is of this type.
        ExtendingUseCaseToSubactivity modelSection = (ExtendingUseCaseToSubactivity) node.findChild(useCase.getId());
        if (modelSection == null) {
            modelSection = new ExtendingUseCaseToSubactivity();
            node.addChild(modelSection);
        }

        // The ids written here replace any from an earlier call, so the model child always points
        // at the newest set of elements.
        modelSection.setUseCaseId(useCase.getId());
        modelSection.setSubActivityId(activityContainer.getId());
        modelSection.setInitialStateId(initialState.getId());
        modelSection.setStartTransitionId(useCase2.getId());
        modelSection.setTargetNodeId(useCaseNode.getId());
        modelSection.setEndTransitionId(actor2.getId());
        modelSection.setActorName(actorName);

        // Keeps the created elements in this element's own properties so later code can reach them
        // through the matching getters.
        setShape(modelSection);
        setProperty(useCase);
        setSource(activityContainer);
        setTarget(decision1);
        setLinkedElement(decision2);
        setPrimaryView(association);
        setSecondaryView(source);
        setTertiaryView(inclusion);
        setModel(initialState);
        setOwner(actor2);
        setRenderer(finalState);
        setView(useCase2);

        // Link events fire only after all wiring and model updates, nodes first and transitions
        // after, so listeners see fully connected elements.
        diagram.fireLinkEvent(decision1);
        diagram.fireLinkEvent(decision2);
        diagram.fireLinkEvent(activityContainer);
        diagram.fireLinkEvent(initialState);
        diagram.fireLinkEvent(finalState);
        diagram.fireLinkEvent(association);
        diagram.fireLinkEvent(actor2);
        diagram.fireLinkEvent(source);
        diagram.fireLinkEvent(useCase2);
        diagram.fireLinkEvent(inclusion);
    }
}
