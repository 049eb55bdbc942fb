/*
 * Builds a figure that links an activity diagram scenario to a sequence diagram, then adds it to
 * the model's settings collection. The descriptor's stereotype names the activity diagram and its
 * label names the sequence diagram, and both are looked up in the owning project.
 */
package app.ui;

public class ActivityToSequenceAction extends ModelGeneratorProcessor {
    public void process() {
        LicenseDescriptorBase t1 = getModel();
        ModelNode4 t2 =
            (ActivityScenarioConverter) t1.getDescriptor();
        Project2 p = t1.getContext().getOwner();
        ItemCollection31 m = t1.getSettings();
        String stereotype = t2.getStereotype();
        String label = t2.getLabel();
        ActivityDiagramType at =
            (ActivityDiagramType) ArrayUtils.findNamedDiagram(stereotype, p);
        DiagramSettings2 dd = null;
        // When no diagram carries the stereotype name, that name is looked up as an activity
        // instead, and the diagram becomes that activity's owner.
        if (at == null) {
            dd = ArrayUtils.findActivity(stereotype, p);
            if (dd != null)
                at = dd.getOwner();
        }
        SequenceDiagramUIModel sd =
            (SequenceDiagramUIModel) ArrayUtils.findNamedDiagram(label, p);
        String atName = null;
        String ddName = null;
        if (at != null)
            atName = at.getName();
        if (dd != null)
            ddName = dd.getDefaultName();
        // The diagram name takes priority over the activity's default name, and s2 stays null when
        // neither was found.
        String s2 = (atName != null ? atName : ddName);
        // From here on, atName holds the sequence diagram's name, or null when no diagram matched
        // the label.
        atName = null;
        if (sd != null)
            atName = sd.getName();
        AbstractDocumentNode sdf =
            (AbstractDocumentNode) SequenceFigFactory
                .getInstance()
                .createFig(s2, atName,
                    "ActivityDiagramScenarioToSequenceDiagram");
        sdf.setTarget(t1);

        // set activity diagram and name
        sdf.setFallback(at);
        sdf.setSource(dd);
        // The activity's title replaces the figure name only when an activity was found.
        if (dd != null)
            sdf.setName(dd.getTitle());
        sdf.setDocument(sd);

        m.add(sdf);
    }
    public ActivityToSequenceAction()

    {
        super();
    }
    public ActivityToSequenceAction(LicenseDescriptorBase arg)

    {
        super(arg);
    }
}
