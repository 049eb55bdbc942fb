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
        LicenseDescriptorBase ctx = getContext();

        CollaborationToSequenceConverter sm = (CollaborationToSequenceConverter) ctx.getDescriptor();
        NamedElementProducer ms = ctx.getProducer();

        // The producer is updated and the context prepared before the actor is created.
        ms.update();
        ctx.prepare();
        DiagramBase dng = getView().getDiagram();
        SourceElement cl = getSource();
        ObjectActor sl = (ObjectActor) dng.createElement("ObjectActor");

        ReferenceEditor sl2 = new ReferenceEditor();
        sl2.setSource(cl);
        sl2.setTarget(sl);
        sl2.apply();

        // The mapping is looked up by source name and reused if found, so each source name keeps
        // one mapping.
        CollaborationToSequenceMapping item = (CollaborationToSequenceMapping) sm.getMapping(cl.getName());
        if (item == null) {
            item = new CollaborationToSequenceMapping();
            sm.addMapping(item);
        }

        item.setSourceName(cl.getName());
        item.setTargetName(sl.getName());

        setMapping(item);

        setActor(sl);

        // The actor is added to the diagram only after it has been linked and mapped.
        dng.addElement(sl);
    }

}
