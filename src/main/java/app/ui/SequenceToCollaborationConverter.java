/*
 * Builds the converters that map a sequence diagram onto a collaboration diagram, working from a
 * rule folder held by the model. The folder's stereotype and label name the two diagrams, which
 * are looked up under the project root. A diagram-level converter is created and added to the
 * model's settings collection first. Then each actor, object or message rule in the folder yields
 * an element converter whose container is that diagram converter. ClassFactoryRegistry creates
 * every converter from the two sides' type names plus a fixed conversion name.
 */
package app.ui;

public class SequenceToCollaborationConverter
    extends ModelGeneratorProcessor {

  public SequenceToCollaborationConverter() {
    super();
  }


  public SequenceToCollaborationConverter(LicenseDescriptorBase  model) {
    super(model);
  }


  public void process() {

    LicenseDescriptorBase model = getModel();
    // The descriptor must be a ConvertibleSequenceDiagram, or the cast throws ClassCastException.
    ModelNode4 folder = (ConvertibleSequenceDiagram) model.getDescriptor();
    Project2 root = model.getContext().getOwner();
    ItemCollection31 folderContent = model.getSettings();
    // The stereotype holds the sequence diagram's name and the label holds the collaboration
    // diagram's name; every child rule below uses the same pairing.
    String sequenceName = folder.getStereotype();
    String collaborationName = folder.getLabel();
    SequenceDiagramUIModel sequenceDiagramModel = (
        SequenceDiagramUIModel) ArrayUtils.findNamedDiagram(
        sequenceName, root);
    CollaborationDiagramSettings  collaborationDiagramModel = (
        CollaborationDiagramSettings ) ArrayUtils.findNamedDiagram(
        collaborationName, root);
    //create collaboration diagram
    String sequencePackageName = (sequenceDiagramModel != null) ?
        sequenceDiagramModel.getTypeName() : null;
    // For either diagram that was not found, the type name passed to the registry is null rather
    // than an exception being thrown.
    String collaborationPackageName = (collaborationDiagramModel != null) ?
        collaborationDiagramModel.getTypeName() : null;
    OwnedElement collaborationDiagramConverter = (OwnedElement)
        ClassFactoryRegistry.getInstance().
        createInstance(
        sequencePackageName, collaborationPackageName,
        "SequenceDiagramToCollaborationDiagram");
    // The converter receives the model, the sequence diagram as owner and the collaboration
    // diagram. It is added to folderContent before any element converter.
    collaborationDiagramConverter.setTarget(model);
    collaborationDiagramConverter.setOwner(sequenceDiagramModel);
    collaborationDiagramConverter.setTarget(collaborationDiagramModel);
    folderContent.add(collaborationDiagramConverter);
    //create object-to-object converters
    int sequenceFolderChildCount = folder.childCount();
    // Children are visited in index order, so element converters follow the diagram converter in
    // folderContent in the folder's order.
    for (int i = 0; i < sequenceFolderChildCount; i++) {
      ModelNode4 sequenceFolderChild = folder.
          getChild(i);
      // The three type checks are independent, so a child that is an instance of more than one
      // rule type yields one converter per matching type.
      if ( (sequenceFolderChild instanceof SequenceActorToCollaborationActorRule)
          ) {
        SequenceActorToCollaborationActorRule sequenceActorConverter = (
            SequenceActorToCollaborationActorRule) sequenceFolderChild;
        String actorSequenceId = sequenceActorConverter.getStereotype();
        String actorCollaborationId = sequenceActorConverter.getLabel();
        // Each name is resolved only within its own diagram. A name that is not found leaves the
        // element null, and that null is still passed to the converter below.
        ObjectActor actorSequence = (ObjectActor)
            ArrayUtils.
            findChildNamed(actorSequenceId, sequenceDiagramModel);
        SourceElement actorCollaboration = (SourceElement)
            ArrayUtils.
            findChildNamed(actorCollaborationId, collaborationDiagramModel);
        String actorC = (actorSequence != null) ?
            actorSequence.getTypeName() : null;
        String actorE = (actorCollaboration != null) ?
            actorCollaboration.getTypeName() : null;
        ModelSyncProcessor  actorConverter = (
            ModelSyncProcessor ) ClassFactoryRegistry.
            getInstance().
            createInstance(
            actorC, actorE, "SequenceActorToCollaborationActor");
        actorConverter.setTarget(model);
        // Linking to the diagram converter here is why that converter had to be created before
        // this loop.
        actorConverter.setContainer(collaborationDiagramConverter);
        actorConverter.registerRule(sequenceActorConverter);
        actorConverter.setActor(actorSequence);
        actorConverter.setCreatedElement(actorCollaboration);
        folderContent.add(actorConverter);
      }
      if ( (sequenceFolderChild instanceof CollaborationConverter)
          ) {
        CollaborationConverter objectConverter = (
            CollaborationConverter) sequenceFolderChild;
        String objectSequenceId = objectConverter.getStereotype();
        String objectCollaborationId = objectConverter.getLabel();
        // The sequence-side element is looked up as a DestructibleElement and the collaboration
        // side as a CollaborationObjectElement.
        DestructibleElement objectSequence = (DestructibleElement)
            ArrayUtils.
            findChildNamed(objectSequenceId, sequenceDiagramModel);
        CollaborationObjectElement  objectCollaboration = (
            CollaborationObjectElement ) ArrayUtils.
            findChildNamed(
            objectCollaborationId, collaborationDiagramModel);
        String objectC = (objectSequence != null) ?
            objectSequence.getTypeName() : null;
        String objectE = (objectCollaboration != null) ?
            objectCollaboration.getTypeName() : null;
        NamedElementBase objectConverter2 = (
            NamedElementBase) ClassFactoryRegistry.
            getInstance().createInstance(
            objectC, objectE, "SequenceObjectToCollaborationObject");
        objectConverter2.setTarget(model);
        objectConverter2.setContainer(collaborationDiagramConverter);
        objectConverter2.setExtra(objectConverter);
        objectConverter2.setSource(objectSequence);
        objectConverter2.setInfo(objectCollaboration);
        folderContent.add(objectConverter2);
      }
      if ( (sequenceFolderChild instanceof SequenceMessage2)
          ) {
        SequenceMessage2 messageConverter = (
            SequenceMessage2) sequenceFolderChild;
        String messageSequenceId = messageConverter.getStereotype();
        String messageCollaborationId = messageConverter.getLabel();
        // Message rules pair an ActivationLink in the sequence diagram with a NamedDiagramElement
        // in the collaboration diagram.
        ActivationLink messageSequence = (ActivationLink)
            ArrayUtils.
            findChildNamed(messageSequenceId, sequenceDiagramModel);
        NamedDiagramElement  messageCollaboration = (
            NamedDiagramElement ) ArrayUtils.
            findChildNamed(
            messageCollaborationId, collaborationDiagramModel);
        String messageC = (messageSequence != null) ?
            messageSequence.getTypeName() : null;
        String messageE = (messageCollaboration != null) ?
            messageCollaboration.getTypeName() :
            null;
        AbstractNamedElement messageConverter2 = (
            AbstractNamedElement) ClassFactoryRegistry.getInstance().
            createInstance(
            messageC, messageE,
            "SequenceMessageToCollaborationMessage");
        messageConverter2.setTarget(model);
        messageConverter2.setContainer(collaborationDiagramConverter);
        // The rule, the sequence message and the collaboration element become the parent, alias
        // and name references respectively.
        messageConverter2.setParentRef(messageConverter);
        messageConverter2.setAliasRef(messageSequence);
        messageConverter2.setNameRef(messageCollaboration);
        folderContent.add(messageConverter2);
      }
    }
  }
}
