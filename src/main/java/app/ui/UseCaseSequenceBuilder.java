/*
 * Builds trace elements that link a use case to a sequence diagram. It reads ids from the
 * UseCaseToSequenceConfig descriptor and looks up the use case, diagram, actor, destructible
 * element and instance in the owning project. It then adds one UseCaseToSequenceDiagram element,
 * holding links to all of them, to the model's settings collection. For each FlowToSequenceMessage
 * child it resolves the flow item and message and adds a FlowOfEventToSequenceMessage element tied
 * to that diagram element, skipping flow items already present.
 */
package app.ui;

public class UseCaseSequenceBuilder extends ModelGeneratorProcessor
{
    public void process()
    {
        LicenseDescriptorBase context = getModel();
        
        UseCaseToSequenceConfig sddesc = (UseCaseToSequenceConfig)context.getDescriptor();
        
        Project2 project = context.getContext().getOwner();
        ItemCollection31 elements = context.getSettings();

        // Descriptor fields serve as ids: stereotype for the use case, label for the diagram,
        // target name for the actor and note for the destructible element.
        String usecaseId = sddesc.getStereotype();
        String useCaseDiagramId = sddesc.getLabel();
        String actorId = sddesc.getTargetName();
        String destructibleElementId = sddesc.getNote();
        // Also read from getNote, so the instance is searched for under the same name as the
        // destructible element, inside that element.
        String instanceElementId = sddesc.getNote();
        
        // Retrieve objects (the instance element is looked up inside the destructible element)
        UseCaseModel useCase = (UseCaseModel)ArrayUtils.findNodeNamed(usecaseId, project);
        SequenceDiagramUIModel sequenceElement = (SequenceDiagramUIModel)ArrayUtils.findNamedDiagram(useCaseDiagramId, project);
        ObjectActor objectActor = (ObjectActor)ArrayUtils.findChildNamed(actorId, sequenceElement);
        DestructibleElement destructibleElement = (DestructibleElement)ArrayUtils.findChildNamed(destructibleElementId, sequenceElement);
        TreeNode9 instanceElement = ArrayUtils.findPropertyNamed(instanceElementId, destructibleElement);
        
        // Each name is null when its lookup found nothing, and that null is passed on to the
        // factory and setters.
        String useCaseName = useCase != null ? useCase.getName() : null;
        String sequenceDiagramId = sequenceElement != null ? sequenceElement.getId() : null;
        String objectActorName = objectActor != null ? objectActor.getName() : null;
        String destructibleElementName = destructibleElement != null ? destructibleElement.getName() : null;
        String instanceElementName = instanceElement != null ? instanceElement.getName() : null;
        
        // The use case name and diagram id become the new element's identifying values.
        TreeNodeBase useCaseDiag = (TreeNodeBase)DiagramFactory.getInstance().createDiagramElement(useCaseName, sequenceDiagramId, "UseCaseToSequenceDiagram");
        
        // Given the model context here, while the setters below attach the individual objects
        // found above.
        useCaseDiag.setTarget(context);
        // Link back to objects
        useCaseDiag.setUseCaseModel(useCase);
        useCaseDiag.setDiagramModel(sequenceElement);
        useCaseDiag.setActor(objectActor);
        useCaseDiag.setElement(destructibleElement);
        useCaseDiag.setTreeNode(instanceElement);
        
        elements.add(useCaseDiag);

        // Only FlowToSequenceMessage children are used; others are skipped.
        int numElements = sddesc.childCount();

        for(int i = 0; i < numElements; i++)
        {
            ModelNode4 element = sddesc.getChild(i);
            
            if (element instanceof FlowToSequenceMessage)
            {
                FlowToSequenceMessage messageElement = (FlowToSequenceMessage)element; 
                String messageLabelId = messageElement.getStereotype();
                String messageId =  messageElement.getLabel();

                // The flow item is searched inside the use case and the message inside the
                // sequence diagram.
                OperationImpl messageLabel = ArrayUtils.findFlowItemByName(messageLabelId, useCase);
                SequenceMessageElement message = (SequenceMessageElement)ArrayUtils.findChildNamed(messageId, sequenceElement);
                
                String messageLabelName = messageLabel != null ? messageLabel.getName() : null;
                String messageElementName = message != null ? message.getName() : null;
                
                // The duplicate check is by flow item name, so two messages for the same flow item
                // produce one element and the first one wins.
                if (elements.findById(messageLabelName) == null)
                {
                    MessageLink messageLabelElem = (MessageLink)DiagramFactory.getInstance().createDiagramElement(messageLabelName, messageElementName, "FlowOfEventToSequenceMessage");
                    
                    // setTarget is called first with the model context and again below with the
                    // flow item.
                    messageLabelElem.setTarget(context);
                    
                    messageLabelElem.setDiagram(useCaseDiag);
                    // Link back to objects
                    messageLabelElem.setSource(messageElement);
                    messageLabelElem.setTarget(messageLabel);
                    messageLabelElem.setLink(message);

                    elements.add(messageLabelElem);
                }
            }
        }
    }

    public UseCaseSequenceBuilder(LicenseDescriptorBase descriptor) 
    {
        super(descriptor);
    }
    
    public UseCaseSequenceBuilder()
    { }
}
