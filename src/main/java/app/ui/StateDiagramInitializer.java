/*
 * Fills a state diagram with a minimal chart: an initial state joined by one transition to a final
 * state, each bound to the model element of that name in the project's current view. It first
 * detaches existing figures and turns the grid off, then builds the figures, wires a
 * MessageUIModel over them, stores their ids in the descriptor, and keeps them in its inherited
 * slots before notifying listeners.
 */
package app.ui;

public class StateDiagramInitializer extends ElementContextBase {

    public void refresh(){
        LicenseDescriptorBase descriptor = getTarget();
        UseCaseActivityConverter stateDiagram = (UseCaseActivityConverter) descriptor.getDescriptor();
        Project2 project = descriptor.getContext().getOwner();
        
        UseCaseModel context = getContext();
        
        ActivityDiagramType element = getElement();
        
        DiagramElement5 diagramElements[] = element.toArray3();
        if (diagramElements != null) {        
            for (int j = diagramElements.length - 1; j >= 0; --j) {
                // Each existing figure receives a null selection listener, from the last figure to
                // the first.
                diagramElements[j].accept((ElementSelectionListener2) null);
            }
        }

        element.setAlignToGrid(false);
        element.setGridVisible(false);

	    ModelElement5 intitalModelState = project.getCurrentView().getElementByName("InitialState");        
	    InitialStateNode initialState = (InitialStateNode) element.createAndAddLink("InitialState");
	    initialState.setModelElement(intitalModelState);

	    ModelElement5 transitionModelElement = project.getCurrentView().getElementByName("Transition");
        TransitionElement transition = (TransitionElement)element.createAndAddLink("Transition");
        transition.setModelElement(transitionModelElement);

	    ModelElement5 finalModelState = project.getCurrentView().getElementByName("FinalState");        
	    FinalStateNode finalState = (FinalStateNode) element.createAndAddLink("FinalState");
	    finalState.setModelElement(finalModelState);
	    
        transition.setFromEnd(initialState);
        transition.setToEnd(finalState);
        
	    MessageUIModel uiModel = new MessageUIModel();
	    // The MessageUIModel takes the context, the diagram, the transition as its view, and the
	    // initial and final states as supplier and client; update then applies them.
	    uiModel.setElement(context);
	    uiModel.setQuid(element);
	    uiModel.setSupplierElement(initialState);	        
	    uiModel.setView(transition);
	    uiModel.setClientElement(finalState);
	    uiModel.update();
        
	    // The descriptor takes the diagram id and the three element ids so it matches the created
	    // figures.
	    stateDiagram.setLabel(element.getId());
	    stateDiagram.setName7(initialState.getId());
	    stateDiagram.setNote(transition.getId());
	    stateDiagram.setCaption(finalState.getId());
	    
        // The diagram and the three figures also go into this object's own fields, and the owner
        // is cleared.
        setElement(element);
        setModel(initialState);
        setView(transition);
        setRenderer(finalState);
        setOwner(null);
        
        // Listeners hear of all three, the transition last.
        element.fireLinkEvent(initialState);
        element.fireLinkEvent(finalState);
        element.fireLinkEvent(transition);
    }    
}
