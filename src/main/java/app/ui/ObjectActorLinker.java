/*
 * Links a diagram actor to the edited element's type and to a matching child under the container's
 * model node. Both the actor and the child are reused when they already exist.
 */
package app.ui;

public class ObjectActorLinker extends AbstractElementEditor {
    /**
     * The actor is found by model-element identity and the child is found by the type's name. So a
     * second refresh for the same type reuses both instead of adding duplicates. The link event is
     * fired last, after the model and the element are set on this editor.
     */
    public void refresh() {
        LicenseDescriptorBase p_context= getTarget();
        // The target's descriptor must be an ActivityScenarioConverter, or this cast throws
        // ClassCastException.
        ActivityScenarioConverter que= (ActivityScenarioConverter)p_context.getDescriptor();
        p_context.getContext().getOwner();
        p_context.getSettings();
        NodeContainer container= getOwner3();
        AbstractDiagram diagram= getOwner3().getDiagram();
        SourceElement eType= getElementType();
        ObjectActor link= null;
        // Reuse an existing actor for the same model element, otherwise create one
        DiagramElement5[] elements= diagram.findByName("ObjectActor");
        if (elements != null) {
            for (int j= 0, size= elements.length; j < size; j++) {
                // The match uses reference equality (==), so an equal but distinct model element
                // object does not count.
                if (eType.getModelElement() == elements[j].getModelElement()) {
                    link= (ObjectActor)elements[j];
                    break;
                }
            }
        }
        if (link == null) {
            link= (ObjectActor)diagram.createAndAddLink("ObjectActor");
        }
        // The edit action binds the element type to the chosen actor before the model child is
        // labelled with that actor's name.
        ElementEditAction q= new ElementEditAction();
        q.setElement(eType);
        q.setController(link);
        q.update();
        ModelNode4 c= container.getModelNode();
        CollaborationActorConverter converter=
            (CollaborationActorConverter)c.findChild(eType.getName());
        if (converter == null) {
            converter= new CollaborationActorConverter();
            c.addChild(converter);
        }
        converter.setStereotype(eType.getName());
        converter.setLabel(link.getName());
        setModel(converter);
        setElement(link);
        diagram.fireLinkEvent(link);
    }

}
