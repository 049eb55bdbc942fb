package app.ui;

/** Builds a sub-activity with its initial and final states and transitions inside a diagram */
public class SubStateDiagramBuilder extends LabeledElement {
    
    /**
     * Each call creates a new sub-activity with its initial state, final state, two transitions
     * and the include mapping, and stores all of them.
     */
    public void refresh() {
        //---------------------------------- get private data
        LicenseDescriptorBase script = getTarget();
        UseCaseActivityConverter iface = (UseCaseActivityConverter)script.getDescriptor();
        Project2 inspector = script.getContext().getOwner();
        script.getSettings();

        ElementContextBase elem = this.getContextTarget();
        AbstractViewController view = this.getPresentation();
        ModelElementNode parentOne = this.getParent();
        UseCaseModel usecasesession = getLabel();
        String label = getName7();

        //---------------------------------- get the final diagram
        AbstractDiagram diag = elem.getElement();
        Connector2 placeholder = null;

        //---------------------------------- get access to the parent element
        if (parentOne instanceof ElementContextBase) {
            // The transition that will lead into the new activity is taken from the parent. It is
            // the parent's own view transition when the parent is a context, or when it is the view
            // itself. Otherwise it is the parent's owner.
            placeholder = ((ElementContextBase)parentOne).getView();
        }
        else if (parentOne instanceof LabeledElement) {
            if (parentOne == view) {
                placeholder = ((LabeledElement)parentOne).getView();
            }
            else {
                placeholder = parentOne.getOwner();
            }
        }
        else if (parentOne instanceof ConnectedElement) {
            if (parentOne == view) {
                placeholder = ((ConnectedElement)parentOne).getView();
            }
            else {
                placeholder = parentOne.getOwner();
            }
        }
        else {
            // The chosen placeholder must not be null, because its target end is set without a
            // check.
            placeholder = parentOne.getOwner();
        }

        //---------------------------------- prepare to reconnect the end transition
        FinalStateNode endpoint = view.getRenderer();
        
        //---------------------------------- create a new activity
        ModelElement5 activityContext = inspector.getCurrentView().getElementByName("SubActivity");
        // Each model element is looked up by name in the current view, and the created link is
        // cast. The diagram must therefore produce these exact types for these names.
        SubActivity activityNode = (SubActivity)diag.createAndAddLink("SubActivity");
        
        activityNode.setModelElementValue(activityContext);
        
        //---------------------------------- create the start node and the relation
        ModelElement5 initialContext = inspector.getCurrentView().getElementByName("InitialState");
        InitialStateNode startNode = (InitialStateNode)diag.createAndAddLink("InitialState");
        
        startNode.setModelElementValue(initialContext);
        activityNode.addChild(startNode);
        
        ModelElement5 beCreatedContext = inspector.getCurrentView().getElementByName("Transition");
        // The start transition runs from the initial state to the final state inside the activity.
        TransitionElement newStartEnd = (TransitionElement)diag.createAndAddLink("Transition");
        
        newStartEnd.setModelElementValue(beCreatedContext);
        
        //---------------------------------- create the end node and the relation
        ModelElement5 finalContext = inspector.getCurrentView().getElementByName("FinalState");
        FinalStateNode endNode = (FinalStateNode)diag.createAndAddLink("FinalState");
        
        endNode.setModelElementValue(finalContext);
        activityNode.addChild(endNode);
        
        ModelElement5 resinContext = inspector.getCurrentView().getElementByName("Transition");
        TransitionElement newMidEnd = (TransitionElement)diag.createAndAddLink("Transition");
        
        newMidEnd.setModelElementValue(resinContext);
        
        //---------------------------------- associate everything
        placeholder.setToEnd(activityNode);
        
        newStartEnd.setFromEnd(startNode);
        newStartEnd.setToEnd(endNode);
        
        newMidEnd.setFromEnd(activityNode);
        // The end transition leaves the activity toward the view's existing final state.
        newMidEnd.setToEnd(endpoint);
        
        //---------------------------------- trigger bindings
        IncludeLink includeLink = new IncludeLink();
        
        includeLink.setSource(usecasesession);
        includeLink.setTargetEnd(activityNode);
        
        includeLink.setSourceEnd(startNode);
        
        includeLink.setTargetShape(newStartEnd);
        
        includeLink.setTarget(endNode);
        
        //---------------------------------- update the model
        includeLink.setSourceShape(newStartEnd);
        includeLink.update();

        // The mapping is looked up by the use case id. A new one is created and registered only
        // when none exists.
        IncludingUseCaseToSubactivityKind includeLinkingSupplier = (IncludingUseCaseToSubactivityKind)iface.findChild(usecasesession.getId());
        
        if (includeLinkingSupplier == null) {
            includeLinkingSupplier = new IncludingUseCaseToSubactivityKind();
            
            iface.addChild(includeLinkingSupplier);
        }
        
        includeLinkingSupplier.setStereotype(usecasesession.getId());
        
        includeLinkingSupplier.setLabel(activityNode.getId());
        includeLinkingSupplier.setName7(startNode.getId());
        includeLinkingSupplier.setNote(newStartEnd.getId());
        
        includeLinkingSupplier.setCaption(endNode.getId());
        // The start transition's id is stored twice, as the note and again as the documentation.
        includeLinkingSupplier.setDocumentation(newStartEnd.getId());
        
        includeLinkingSupplier.setName(label);
        
        //---------------------------------- keep the created elements
        setCategory(includeLinkingSupplier);
        setOwner(activityNode);
        setModel(startNode);
        setOwner(newMidEnd);
        setRenderer(endNode);
        setView(newStartEnd);
        
        //---------------------------------- notify the diagram
        diag.fireLinkEvent(activityNode);
        // Events fire only after every end is wired and every element is stored, starting with the
        // activity.
        diag.fireLinkEvent(startNode);
        diag.fireLinkEvent(endNode);
        diag.fireLinkEvent(newStartEnd);
        diag.fireLinkEvent(newMidEnd);
    }
    
}
