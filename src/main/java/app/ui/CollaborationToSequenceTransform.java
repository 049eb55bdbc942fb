/*
 * Links a collaboration diagram to a sequence diagram and then links their matching parts. It
 * finds both diagrams by the names that the converter descriptor holds, and has ClassRegistry2
 * create a diagram-level binding from their ids. It then walks the descriptor's children. Each
 * mapping child names one element in each diagram, and the registry creates a binding of the type
 * that matches the child. Every binding is owned by the diagram-level link and is added to the
 * context's settings collection. So the diagram link is always created and added before any of its
 * child bindings.
 */
package app.ui;

public class CollaborationToSequenceTransform extends ModelGeneratorProcessor {

    public void process() {
        LicenseDescriptorBase context = this.getModel();
        // The descriptor's stereotype names the collaboration diagram and its label names the
        // sequence diagram; each child mapping uses the same stereotype and label pattern.
        ModelNode4 descriptor = (CollaborationToSequenceConverter) context.getDescriptor();
        Project2 model = context.getContext().getOwner();
        ItemCollection31 canvas = context.getSettings();
        // Get the diagrams from the model.
        String name1 = descriptor.getStereotype();
        String name2 = descriptor.getLabel();
        CollaborationDiagramSettings collaboration = (CollaborationDiagramSettings) ArrayUtils.findNamedDiagram(name1, model);
        SequenceDiagramUIModel diagram = (SequenceDiagramUIModel) ArrayUtils.findNamedDiagram(name2, model);
        // Create the relationship between the diagrams.
        String id1;
        String id2;
        // A diagram that is not found gives a null id rather than an exception, so the registry is
        // still asked for a binding.
        id1 = (collaboration != null) ? collaboration.getId() : null;
        id2 = (diagram != null) ? diagram.getId() : null;
        // The third argument selects the kind of binding to create. Each kind string must match
        // the cast on the result, or a ClassCastException is thrown here.
        ModelBinding5 link = (ModelBinding5) ClassRegistry2.getInstance().create(id1, id2, "CollaborationDiagramToSequenceDiagram");
        link.setTarget(context);
        link.setOwner(collaboration);
        link.setModel(diagram);
        // Adding the diagram link first puts it into the collection ahead of the child bindings
        // that point at it.
        canvas.add(link);
        // Iterate through the children.
        int count = descriptor.childCount();
        // The three instanceof tests are separate ifs, not else-ifs. A child of several of these
        // types therefore produces one binding for each type, and a child of none is skipped.
        for (int i = 0; i < count; ++i) {
            ModelNode4 node = descriptor.getChild(i);
            if (node instanceof CollaborationToSequenceMapping) {
                CollaborationToSequenceMapping pair = (CollaborationToSequenceMapping) node;
                // Get the two actors.
                String name3 = pair.getStereotype();
                String name4 = pair.getLabel();
                // The collaboration side is searched with the stereotype and the sequence side
                // with the label, the same pairing as the diagram lookup.
                SourceElement actor1 = (SourceElement) ArrayUtils.findChildNamed(name3, collaboration);
                ObjectActor actor2 = (ObjectActor) ArrayUtils.findChildNamed(name4, diagram);
                // Create the relationship between actors.
                String id3 = (actor1 != null) ? actor1.getId() : null;
                String id4 = (actor2 != null) ? actor2.getId() : null;
                DiagramNode2 handler1 = (DiagramNode2) ClassRegistry2.getInstance().create(id3, id4, "CollaborationActorToSequenceActor");
                handler1.setTarget(context);
                // Child bindings take the diagram-level link as owner, which ties them under the
                // link created above.
                handler1.setOwner(link);
                handler1.setSourceEnd(pair);
                handler1.setTargetEnd(actor1);
                handler1.setParentObject(actor2);
                canvas.add(handler1);
            }
            if (node instanceof CollaborationSequenceConverter) {
                CollaborationSequenceConverter pair = (CollaborationSequenceConverter) node;
                // Get the two objects.
                String name5 = pair.getStereotype();
                String name6 = pair.getLabel();
                CollaborationObjectElement object1 = (CollaborationObjectElement) ArrayUtils.findChildNamed(name5, collaboration);
                DestructibleElement object2 = (DestructibleElement) ArrayUtils.findChildNamed(name6, diagram);
                // Create the relationship between them.
                String id5 = (object1 != null) ? object1.getId() : null;
                String id6 = (object2 != null) ? object2.getId() : null;
                ElementBinding handler2 = (ElementBinding) ClassRegistry2.getInstance().create(id5, id6, "CollaborationObjectToSequenceObject");
                handler2.setTarget(context);
                handler2.setOwner(link);
                handler2.setOwner(pair);
                handler2.setSecondaryElement(object1);
                handler2.setPrimaryElement(object2);
                canvas.add(handler2);
            }
            if (node instanceof SequenceMessageConverter) {
                SequenceMessageConverter pair = (SequenceMessageConverter) node;
                // Get the two messages.
                String name7 = pair.getStereotype();
                String name8 = pair.getLabel();
                // Messages are looked up by name like actors and objects; the collaboration side
                // is cast to NamedDiagramElement and the sequence side to ActivationLink.
                NamedDiagramElement object1 = (NamedDiagramElement) ArrayUtils.findChildNamed(name7, collaboration);
                ActivationLink object2 = (ActivationLink) ArrayUtils.findChildNamed(name8, diagram);
                // Create the relationship between them.
                String id7 = (object1 != null) ? object1.getId() : null;
                String id8 = (object2 != null) ? object2.getId() : null;
                AbstractModelElement handler3 = (AbstractModelElement) ClassRegistry2.getInstance().create(id7, id8, "CollaborationMessageToSequenceMessage");
                handler3.setTarget(context);
                handler3.setOwner(link);
                handler3.setOwner(pair);
                handler3.setLabelModel(object1);
                handler3.setDetails(object2);
                canvas.add(handler3);
            }
        }
    }
    /**
     * The no-argument constructor does not pass a context, unlike this one.
     */
    public CollaborationToSequenceTransform(LicenseDescriptorBase context) {
        super(context);
    }
    public CollaborationToSequenceTransform() {
    }
}
