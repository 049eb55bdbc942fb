/*
 * Builds an action state and a transition in the context diagram and wires them between the link
 * found from the parent node and the controller's final state. It then records their ids in a rule
 * under the target's descriptor. The new shapes go into a sub-activity container when the
 * controller supplies one, and are set on this node before link events fire for both.
 */
package app.ui;

public class ActionStateCreator extends ModelElementNode3 {

    public void refresh() {
        LicenseDescriptorBase task = getTarget();
        UseCaseActivityConverter descriptor = (UseCaseActivityConverter) task.getDescriptor();
        Project2 project = task.getContext().getOwner();
        ElementContextBase context = getContextTarget();
        AbstractViewController controller = getPresentation();
        ModelElementNode parentNode = getParent();
        OperationImpl operation = getElement();
        String swimlaneKey = getName8();
        AbstractDiagram diagram = context.getElement();

        ModelElement5 actionStateModel = null;
        ModelElement5 transitionModel = null;

        SubActivity container = null;
        Connector2 link = null;


        // The link that will point at the new action state is the parent's view when the parent is
        // an ElementContextBase, or a labeled or connected element that is itself the controller;
        // in every other case it is the parent's owner.
        if (parentNode instanceof ElementContextBase)
            link = ((ElementContextBase) parentNode).getView();
        else if (parentNode instanceof LabeledElement) {
            if (parentNode == controller)
                link = ((LabeledElement) parentNode).getView();
            else
                link = parentNode.getOwner();
        } else if (parentNode instanceof ConnectedElement) {
            if (parentNode == controller)
                link = ((ConnectedElement) parentNode).getView();
            else
                link = parentNode.getOwner();
        } else {
            link = parentNode.getOwner();
        }

        FinalStateNode finalState = controller.getRenderer();

        //select the correct container
        if (controller instanceof ActivityDiagramBuilder)
            container = ((ActivityDiagramBuilder) controller).getSource();
        else if (controller instanceof SubStateDiagramBuilder)
            container = ((SubStateDiagramBuilder) controller).getOwner6();
        //Create ActionState and add to diagram
        actionStateModel = project.getCurrentView().getElementByName("ActionState");
        ActionStateElement2 actionState = (ActionStateElement2) diagram.createAndAddLink("ActionState");
        actionState.setModelElementValue(actionStateModel);
        // When the controller is neither builder type, the container stays null and the action
        // state is only added to the diagram.
        if (container != null)
            container.addChild(actionState);

        //Create Transition and add to diagram
        transitionModel = project.getCurrentView().getElementByName("Transition");
        TransitionElement transition = (TransitionElement) diagram.createAndAddLink("Transition");
        transition.setModelElementValue(transitionModel);
        // The incoming link ends at the new action state, while the transition runs from it to the
        // final state; a null link here throws NullPointerException.
        link.setToEnd(actionState);
        transition.setFromEnd(actionState);
        transition.setToEnd(finalState);


        ValueEditorPanel valueEditor = new ValueEditorPanel();
        valueEditor.setTarget(operation);
        valueEditor.setModel(actionState);
        valueEditor.setEditor(transition);
        valueEditor.update();


        // The rule is looked up by the operation id, which is also stored below as its stereotype;
        // a new rule is added only when the lookup returns null, otherwise the existing one is
        // overwritten.
        FlowOfEventToActionStateRule transitionToActionStateRule = (FlowOfEventToActionStateRule) descriptor.findChild(operation.getId());
        if (transitionToActionStateRule == null) {
            transitionToActionStateRule = new FlowOfEventToActionStateRule();
            descriptor.addChild(transitionToActionStateRule);
        }
        transitionToActionStateRule.setStereotype(operation.getId());
        transitionToActionStateRule.setLabel(actionState.getId());
        transitionToActionStateRule.setDocumentation(transition.getId());
        transitionToActionStateRule.setName(swimlaneKey);

        setExtraInfo(transitionToActionStateRule);

        setDiagramRef(actionState);
        setOwner(transition);

        // Events fire only after both elements are wired and the rule is filled.
        diagram.fireLinkEvent(actionState);
        diagram.fireLinkEvent(transition);


    }

}
