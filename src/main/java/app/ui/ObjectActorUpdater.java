/*
 * Creates a temporary ObjectActor link in the sequence diagram model and binds it to the target
 * end through a ReferenceEditor. It then records the element-name-to-actor-name mapping in the
 * converter and removes the link again.
 */
package app.ui;

/**
 * Connects the source element to a new object actor and records the mapping
 * between their names.
 */
public class ObjectActorUpdater extends DiagramNode2 {


    /**
     * Refresh state.
     */
    public void refresh() {
        LicenseDescriptorBase ctx = getTarget();

        CollaborationToSequenceConverter sm = (CollaborationToSequenceConverter) ctx.getDescriptor();
        EntryManager ms = ctx.getContext();

        ms.getOwner();
        ctx.getSettings();
        SequenceDiagramUIModel dng = getOwner().getModel();
        SourceElement cl = getTargetEnd();
        ObjectActor sl = (ObjectActor) dng.createLink("ObjectActor", false);

        ReferenceEditor sl2 = new ReferenceEditor();
        sl2.setModel(cl);
        sl2.setController(sl);
        sl2.update();

        // The lookup uses the source element's name, and a missing mapping is created, so repeated
        // refreshes reuse one child.
        CollaborationToSequenceMapping item = (CollaborationToSequenceMapping) sm.findChild(cl.getName());
        if (item == null) {
            item = new CollaborationToSequenceMapping();
            sm.addChild(item);
        }

        item.setStereotype(cl.getName());
        item.setLabel(sl.getName());

        setSourceEnd(item);

        setParentObject(sl);

        // The link leaves the model only after its name is stored in the mapping.
        dng.remove(sl);
    }

}
