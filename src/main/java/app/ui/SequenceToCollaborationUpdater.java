/*
 * Turns a sequence diagram into collaboration-rule entries. process takes the descriptor, project
 * and settings collection from the processor model, finds a diagram through the descriptor's
 * stereotype, and gets that diagram's actors, objects and five message kinds by name. For each
 * element not yet in the settings collection, it asks the class factory for an object keyed by the
 * element's id, links it to the model, the destination and the element, and adds it. The settings
 * collection is both the lookup and the store, so entries added earlier in a run count as present
 * for every later element.
 */
package app.ui;

/**
 * Adds a factory-made rule object to the settings collection for each sequence diagram element
 * that has no entry there yet. Each rule is owned by the destination element.
 */
public class SequenceToCollaborationUpdater extends ModelGeneratorProcessor {

    public SequenceToCollaborationUpdater() {
    }

    public SequenceToCollaborationUpdater(LicenseDescriptorBase processorcontext) {
        super(processorcontext);
    }

    /**
     * The diagram is found from the sequence diagram's stereotype. The destination is the scene
     * entry whose id equals that diagram's id. Rules are added in this order: actors, objects,
     * then the five message kinds.
     */
    @Override
    public void process() {
        // The descriptor must be a ConvertibleSequenceDiagram or this cast throws before anything
        // is added; the project comes from the owner of the model's context.
        LicenseDescriptorBase context = getModel();
        ConvertibleSequenceDiagram sequencediagram = (ConvertibleSequenceDiagram) context.getDescriptor();
        Project2 project = context.getContext().getOwner();
        ItemCollection31 scene = context.getSettings();
        // With no diagram for that stereotype name, process returns at once and the settings
        // collection is left unchanged.
        AbstractDiagram dm = ArrayUtils.findNamedDiagram(sequencediagram.getStereotype(), project);
        if (dm == null) {
            return;
        }
        String id = ((dm != null) ? dm.getId() : null);
        // One destination is looked up here and shared as container by every object built below;
        // when no entry has the diagram's id, each gets a null container.
        OwnedElement destination = (OwnedElement) scene.findById(id);
        // Each findByName result is checked for null before its loop, and an empty array just runs
        // no iterations.
        DiagramElement5[] objectactors = dm.findByName("ObjectActor");
        ModelSyncProcessor collaborationru;
        if (objectactors != null) {
            int i = 0;
            for (int count = objectactors.length; i < count; i++) {
                // An entry of another type makes this cast throw and ends process, leaving the
                // rules added so far in the scene.
                ObjectActor source = (ObjectActor) objectactors[i];
                // Null array entries are skipped.
                if (source != null) {
                    String sourceId = source.getId();
                    // An existing entry with the element's id means the element was already
                    // handled, so running this again adds nothing twice.
                    if (scene.findById(sourceId) == null) {
                        // The element id is passed to the factory, the same id tested just above.
                        // The key string selects the kind of rule built.
                        collaborationru = (ModelSyncProcessor) ClassFactoryRegistry.getInstance().createInstance(sourceId, null, "SequenceActorToCollaborationActor");
                        collaborationru.setTarget(context);
                        collaborationru.setContainer(destination);
                        // The cast on null picks the registerRule overload taking that rule type.
                        collaborationru.registerRule((SequenceActorToCollaborationActorRule) null);
                        collaborationru.setActor(source);
                        collaborationru.setCreatedElement(null);
                        // Once added, this entry makes findById find the id, so a second actor
                        // with the same id later in the array is skipped and the first one wins.
                        scene.add(collaborationru);
                    }
                }
            }


        }

        // i is reused by the object loop and all five message loops, and each sets it to its own
        // array's last index before counting down.
        int i;
        DiagramElement5[] sequenceobjects = dm.findByName("SequenceObject");
        NamedElementBase collaborationrulenew;
        if (sequenceobjects != null) {
            // Objects are walked from last to first, unlike actors, so their rules enter the scene
            // in reverse array order. Each entry must be a DestructibleElement, or the cast
            // throws.
            i = sequenceobjects.length - 1;
            // For three objects, i runs 2, 1, 0 and the loop ends at -1; j is counted but never
            // read.
            for (int j = 0; i >= 0; j++) {
                DestructibleElement sequenceobject = (DestructibleElement) sequenceobjects[i];
                if (sequenceobject != null) {
                    String s = sequenceobject.getId();
                    // Because this loop walks backwards, when two objects share an id the one at
                    // the higher index gets the rule and the other is skipped.
                    if (scene.findById(s) == null) {
                        // The factory result is cast to the type used for this key; the setters
                        // below are called on that type.
                        collaborationrulenew = (NamedElementBase) ClassFactoryRegistry.getInstance().createInstance(s, null, "SequenceObjectToCollaborationObject");
                        collaborationrulenew.setTarget(context);
                        collaborationrulenew.setContainer(destination);
                        collaborationrulenew.setExtra(null);
                        // Only the source slot carries the sequence object; the extra and info
                        // slots are set to null.
                        collaborationrulenew.setSource(sequenceobject);
                        collaborationrulenew.setInfo(null);
                        scene.add(collaborationrulenew);
                    }
                }
                i--;
            }
        }

        // Plain, self, create, duration and recursive messages all use the same rule key and the
        // same setup. Only the element kind looked up differs, and each entry must be an
        // ActivationLink.
        DiagramElement5[] sequencemessages = dm.findByName("SequenceMessage");
        AbstractNamedElement collaborationrule1;
        if (sequencemessages != null) {
            i = sequencemessages.length - 1;
            // Walks from last to first, like the objects; the counter j is not read.
            for (int j = 0; i >= 0; j++) {
                ActivationLink sequencesequencemessage = (ActivationLink) sequencemessages[i];
                if (sequencesequencemessage != null) {
                    String s3 = sequencesequencemessage.getId();
                    if (scene.findById(s3) == null) {
                        // All five message kinds are checked against the same scene, so an id
                        // already added under an earlier kind, or as an actor or object, gets no
                        // second entry here.
                        collaborationrule1 = (AbstractNamedElement) ClassFactoryRegistry.getInstance().createInstance(s3, null, "SequenceMessageToCollaborationMessage");
                        collaborationrule1.setTarget(context);
                        collaborationrule1.setContainer(destination);
                        collaborationrule1.setParentRef(null);
                        // The message itself is stored through setAliasRef, while the parent and
                        // name refs are cleared to null.
                        collaborationrule1.setAliasRef(sequencesequencemessage);
                        collaborationrule1.setNameRef(null);
                        scene.add(collaborationrule1);
                    }
                }
                i--;
            }

        }

        // Each message kind enters the scene in reverse array order, after every kind looked up
        // before it.
        DiagramElement5[] sequenceselfmessages = dm.findByName("SequenceSelfMessage");
        AbstractNamedElement collaborationmessage;
        if (sequenceselfmessages != null) {
            i = sequenceselfmessages.length - 1;
            for (int j = 0; i >= 0; j++) {
                ActivationLink sequenceactivation = (ActivationLink) sequenceselfmessages[i];
                if (sequenceactivation != null) {
                    String activationId = sequenceactivation.getId();
                    if (scene.findById(activationId) == null) {
                        collaborationmessage = (AbstractNamedElement) ClassFactoryRegistry.getInstance().createInstance(activationId, null, "SequenceMessageToCollaborationMessage");
                        collaborationmessage.setTarget(context);
                        collaborationmessage.setContainer(destination);
                        collaborationmessage.setParentRef(null);
                        collaborationmessage.setAliasRef(sequenceactivation);
                        collaborationmessage.setNameRef(null);
                        scene.add(collaborationmessage);
                    }
                }
                i--;
            }

        }


        // Create messages must also be ActivationLink entries; the setup is the same as for plain
        // and self messages.
        DiagramElement5[] sequencecreatemessage = dm.findByName("SequenceCreateMessage");
        AbstractNamedElement activationschemarule;
        if (sequencecreatemessage != null) {
            i = sequencecreatemessage.length - 1;
            for (int j = 0; i >= 0; j++) {
                ActivationLink sequencecreateactivation = (ActivationLink) sequencecreatemessage[i];
                if (sequencecreateactivation != null) {
                    String activationsample = sequencecreateactivation.getId();
                    if (scene.findById(activationsample) == null) {
                        activationschemarule = (AbstractNamedElement) ClassFactoryRegistry.getInstance().createInstance(activationsample, null, "SequenceMessageToCollaborationMessage");
                        activationschemarule.setTarget(context);
                        activationschemarule.setContainer(destination);
                        activationschemarule.setParentRef(null);
                        activationschemarule.setAliasRef(sequencecreateactivation);
                        activationschemarule.setNameRef(null);
                        scene.add(activationschemarule);
                    }
                }
                i--;
            }

        }

        // Duration messages follow the same reverse walk and the same id check against the shared
        // scene.
        DiagramElement5[] sequencedurationmessages = dm.findByName("SequenceDurationMessage");
        AbstractNamedElement messagecollaborationrule;
        if (sequencedurationmessages != null) {
            i = sequencedurationmessages.length - 1;
            for (int j = 0; i >= 0; j++) {
                ActivationLink durationtransitionactivation =  (ActivationLink) sequencedurationmessages[i];
                if (durationtransitionactivation != null) {
                    String transitionactivationsample = durationtransitionactivation.getId();
                    if (scene.findById(transitionactivationsample) == null) {
                        messagecollaborationrule = (AbstractNamedElement) ClassFactoryRegistry.getInstance().createInstance(transitionactivationsample, null, "SequenceMessageToCollaborationMessage");
                        messagecollaborationrule.setTarget(context);
                        messagecollaborationrule.setContainer(destination);
                        messagecollaborationrule.setParentRef(null);
                        messagecollaborationrule.setAliasRef(durationtransitionactivation);
                        messagecollaborationrule.setNameRef(null);
                        scene.add(messagecollaborationrule);
                    }
                }
                i--;
            }

        }

        // This is the last kind handled; process returns nothing, so callers see its work only
        // through the entries added to the settings collection.
        DiagramElement5[] sequencerecursivemessages = dm.findByName("SequenceRecursiveMessage");
        AbstractNamedElement transitionactivationscemarule;
        if (sequencerecursivemessages != null) {
            i = sequencerecursivemessages.length - 1;
            for (int j = 0; i >= 0; j++) {
                ActivationLink sequenceactivationnew = (ActivationLink) sequencerecursivemessages[i];
                if (sequenceactivationnew != null) {
                    String transitionactivation = sequenceactivationnew.getId();
                    // A recursive message whose id was already added by any earlier loop in this
                    // run, or by an earlier run, is skipped here.
                    if (scene.findById(transitionactivation) == null) {
                        transitionactivationscemarule = (AbstractNamedElement) ClassFactoryRegistry.getInstance().createInstance(transitionactivation, null, "SequenceMessageToCollaborationMessage");
                        transitionactivationscemarule.setTarget(context);
                        transitionactivationscemarule.setContainer(destination);
                        transitionactivationscemarule.setParentRef(null);
                        transitionactivationscemarule.setAliasRef(sequenceactivationnew);
                        transitionactivationscemarule.setNameRef(null);
                        scene.add(transitionactivationscemarule);
                    }
                }
                i--;
            }

        }
    }
}
