package app.ui;

/**
 * Rebuilds a state diagram as one initial state joined by a single transition to a final state.
 */
public class StateDiagramInitializer extends ElementContextBase {

    public void refresh(){
        DescriptorBase descriptor = getDescriptorBase();
        DiagramDescriptor stateDiagram = (DiagramDescriptor) descriptor.getDescriptor();
        Project2 project = descriptor.getContext().getProject();
        
        UseCaseModel context = getContext();
        
        StateDiagramType element = getElement();
        
        // Existing elements are visited last to first with a null argument before the new ones are
        // created.
        DiagramElement5 diagramElements[] = element.getDiagramElements();
        if (diagramElements != null) {        
            for (int j = diagramElements.length - 1; j >= 0; --j) {
                diagramElements[j].accept(null);
            }
        }

        // Auto layout and grid are turned off before the three elements are added.
        element.setAutoLayout(false);
        element.setGridEnabled(false);

	    // Model elements are looked up by name in the project's current view, and each new shape
	    // is bound to its match.
	    ModelElement5 intitalModelState = project.getCurrentView().getElementByName("InitialState");        
	    InitialStateNode initialState = (InitialStateNode) element.createElement("InitialState");
	    initialState.setModelElement(intitalModelState);

	    ModelElement5 transitionModelElement = project.getCurrentView().getElementByName("Transition");
        TransitionElement transition = (TransitionElement)element.createElement("Transition");
        transition.setModelElement(transitionModelElement);

	    ModelElement5 finalModelState = project.getCurrentView().getElementByName("FinalState");        
	    FinalStateNode finalState = (FinalStateNode) element.createElement("FinalState");
	    finalState.setModelElement(finalModelState);
	    
        transition.setFromEnd(initialState);
        transition.setToEnd(finalState);
        
	    // The initial state is the supplier, the final state the client, and the transition serves
	    // as the view.
	    MessageUIModel uiModel = new MessageUIModel();
	    uiModel.setElement(context);
	    uiModel.setQuid(element);
	    uiModel.setSupplierElement(initialState);	        
	    uiModel.setView(transition);
	    uiModel.setClientElement(finalState);
	    uiModel.update();
        
	    // The descriptor takes the diagram id and the three node models so it matches the created
	    // figures.
	    stateDiagram.setId(element.getId());
	    stateDiagram.setInitialState(initialState.getNodeModel());
	    stateDiagram.setTransition(transition.getNodeModel());
	    stateDiagram.setFinalState(finalState.getNodeModel());
	    
        setElement(element);
        setInitialState(initialState);
        setTransition(transition);
        setFinalState(finalState);
        // Selection is cleared, then all three are selected, the transition last.
        setSelection(null);
        
        element.selectElement(initialState);
        element.selectElement(finalState);
        element.selectElement(transition);
    }    
}
