/*
 * Re-lays out one diagram. It finds the diagram named by the model's descriptor in the owning
 * project's current document, runs LinearLayout's layout and fix passes over it, and then hands it
 * back to the document through updateDiagram.
 */
package app.ui;

public class LayoutFixCommand extends ModelGeneratorProcessor {


    public void process() {
        LicenseDescriptorBase model = getModel();
        UseCaseActivityConverter nativeview = (UseCaseActivityConverter) model.getDescriptor();
        EntryManager context = model.getContext();
        Project2 parent = context.getOwner();
        String name = model.getDescriptorName();
        DiagramManager projectTree = parent.getCurrentDocument();
        AbstractDiagram diagram = projectTree.findDiagramObject(name);
        // If no diagram has that name, the command does nothing.
        if (diagram != null) {
            LinearLayout layout = new LinearLayout();
            layout.doLayout(diagram);
            layout.fixLayout(diagram);
            parent.getCurrentDocument().updateDiagram(diagram);
        }
    }

    public LayoutFixCommand() {
    }

    public LayoutFixCommand(LicenseDescriptorBase descriptor) {
        super(descriptor);
    }
}
