/*
 * Builds sequence-diagram mapping elements from a collaboration diagram. process() finds the
 * collaboration settings named by the descriptor's stereotype in the owning project, stops if
 * there are none, and looks up a binding by the settings' id. It then handles actors, objects,
 * "from" messages and "to" messages in that order. For each element whose name has no entry in the
 * model's collection, it creates a new element through ClassRegistry2 with a type key string,
 * wires it to the model, the binding and the collaboration element, and adds it to the collection.
 */
package app.ui;

public class SequenceDiagramBuilder extends ModelGeneratorProcessor
{
    public void process ()
    {
        final LicenseDescriptorBase model = this.getModel();
        // The descriptor must be a CollaborationToSequenceConverter, or the cast throws
        // ClassCastException.
        ModelNode4 _descriptor =
                (CollaborationToSequenceConverter) model
                        .getDescriptor();
        final Project2 project =
                model.getContext().getOwner();
        // This one collection is searched for the binding and for existing names, and it also
        // receives every created element.
        final ItemCollection31 _prjModels = model.getSettings();
        // The stereotype names which diagram in the project is converted.
        final CollaborationDiagramSettings settings =
                (CollaborationDiagramSettings) ArrayUtils.findNamedDiagram(_descriptor
                        .getStereotype(), project);
        // With no matching diagram, nothing is created.
        if (settings == null)
        {
            return;
        }
        // The binding is looked up by the diagram's id.
        final ModelBinding5 _binding =
                (ModelBinding5) _prjModels.findById(settings != null ? settings.getId() : null);

        // A null array skips the whole section, and null entries inside it are skipped one by one.
        DiagramElement5[] actors = settings.findByName("CollaborationActor");
        if (actors != null)
        {
            for (int i = 0, c = actors.length; i < c; i++)
            {
                final SourceElement actor = (SourceElement) actors[i];
                if (actor != null)
                {
                    final String name = actor.getName();
                    // An element is converted only when the collection has no entry whose id is
                    // its name.
                    if (_prjModels.findById(name) == null)
                    {
                        // The registry builds the element from its name, a null second argument
                        // and the mapping key, and the result is cast to the type this section
                        // wires up.
                        DiagramNode2 sequenceActor = (DiagramNode2)
                                ClassRegistry2.getInstance().create(name,
                                        null, "CollaborationActorToSequenceActor");
                        // The new actor takes the model as its target, the binding as its owner
                        // and the collaboration actor as its target end, with no source end and no
                        // parent.
                        sequenceActor
                        .setTarget(model);
                        sequenceActor
                                .setOwner(_binding);
                        // The cast on null fixes the parameter type used to choose the
                        // setSourceEnd method.
                        sequenceActor
                                .setSourceEnd((CollaborationToSequenceMapping) null);
                        sequenceActor.setTargetEnd(actor);
                        sequenceActor
                                .setParentObject(null);
                        _prjModels.add(sequenceActor);
                    }
                }
            }
        }

        DiagramElement5[] subjects = settings.findByName("CollaborationObject");
        if (subjects != null)
        {
            for (int i = 0, c = subjects.length; i < c; i++)
            {
                final CollaborationObjectElement subject =
                        (CollaborationObjectElement) subjects[i];
                if (subject != null)
                {
                    final String name = subject.getName();
                    if (_prjModels.findById(name) == null)
                    {
                        ElementBinding objectSeq = (ElementBinding)
                                ClassRegistry2.getInstance().create(name,
                                        null, "CollaborationObjectToSequenceObject");
                        objectSeq
                                .setTarget(model);
                        objectSeq
                                .setOwner(_binding);
                        // setOwner is called a second time, with null; the cast fixes which
                        // setOwner method receives it.
                        objectSeq.setOwner((CollaborationSequenceConverter) null);
                        // The collaboration object becomes the secondary element, and the primary
                        // element stays null.
                        objectSeq.setSecondaryElement(subject);
                        objectSeq.setPrimaryElement(null);
                        _prjModels.add(objectSeq);
                    }
                }
            }
        }

        // messages are processed from the last to the first
        DiagramElement5[] msgFrom =
                settings.findByName("CollaborationMessageFrom");
        if (msgFrom != null)
        {
            // For example, messages m1, m2 and m3 in array order have their elements created as
            // m3, m2, m1.
            for (int i = msgFrom.length - 1; i >= 0; i--)
            {
                final CollaborationMessageFrom _msgFrom =
                        (CollaborationMessageFrom) msgFrom[i];
                if (_msgFrom != null)
                {
                    final String name = _msgFrom.getName();
                    if (_prjModels.findById(name) == null)
                    {
                        // "From" and "to" messages use the same mapping key and the same wiring;
                        // they differ only in which message becomes the label model.
                        AbstractModelElement messageSeq =
                                (AbstractModelElement) ClassRegistry2
                                        .getInstance().create(name, null,
                                                "CollaborationMessageToSequenceMessage");
                        messageSeq
                                .setTarget(model);
                        messageSeq
                                .setOwner(_binding);
                        messageSeq.setOwner((SequenceMessageConverter) null);
                        messageSeq.setLabelModel(_msgFrom);
                        // Details are set to null on every new message element.
                        messageSeq.setDetails(null);
                        _prjModels.add(messageSeq);
                    }
                }
            }
        }

        DiagramElement5[] msgTo =
                settings.findByName("CollaborationMessageTo");
        if (msgTo != null)
        {
            for (int i = msgTo.length - 1; i >= 0; i--)
            {
                final CollaborationMessageTo _msgTo =
                        (CollaborationMessageTo) msgTo[i];
                if (_msgTo != null)
                {
                    final String name = _msgTo.getName();
                    if (_prjModels.findById(name) == null)
                    {
                        AbstractModelElement messageSeq =
                                (AbstractModelElement) ClassRegistry2
                                        .getInstance().create(
                                                name, null,
                                                "CollaborationMessageToSequenceMessage");
                        messageSeq
                                .setTarget(model);
                        messageSeq
                                .setOwner(_binding);
                        messageSeq.setOwner((SequenceMessageConverter) null);
                        messageSeq.setLabelModel(_msgTo);
                        messageSeq.setDetails(null);
                        _prjModels.add(messageSeq);
                    }
                }
            }
        }
    }

    public SequenceDiagramBuilder ()
    {
        super();
    }

    public SequenceDiagramBuilder (LicenseDescriptorBase diagram)
    {
        super(diagram);
    }
}
