/*
 * Descriptor for the collaboration-to-sequence conversion. It owns a fixed set of processors, each
 * built with this instance, and getWrappedItem produces the opposite
 * SequenceToCollaborationDiagram descriptor bound to the same context.
 */
package app.ui;

/**
 * Conversion descriptor between collaboration and sequence diagrams.
 */
public class CollaborationToSequenceDiagram extends LicenseDescriptorBase implements ElementProvider {
    /**
     * Built once per instance, so createActions hands out the same array and the same processor
     * objects on every call.
     */
    private final ModelGeneratorProcessor[] tools = {new CollaborationToSequenceTransform(this),
            new SequenceDiagramBuilder(this),
            new ElementCreator(this),
            new ChildrenUpdater(this),
            new ModelClassProcessor(this),
            new ElementActionCommand(this),
            new DefaultActionController(this)};

    /**
     * The new descriptor shares this one's context and uses the node model of the current
     * descriptor, which must be a ModelDescriptor2 or the cast fails.
     */
    public LicenseDescriptorBase getWrappedItem() {
        final LicenseDescriptorBase target = new SequenceToCollaborationDiagram();
        target.setContext(getContext());
        target.setDescriptor(((ModelDescriptor2) this.getDescriptor()).getNodeModel());
        return target;
    }

    public String getTitle() {
        return "CollaborationDiagramToSequenceDiagram";
    }

    public CollaborationToSequenceDiagram(ModelNode4 xmlElement) {
        super(xmlElement);
    }

    public CollaborationToSequenceDiagram() {
    }

    public ModelNode4 createDescriptor() {
        return new CollaborationToSequenceConverter(null);
    }

    public String getName() {
        return "SequenceDiagramToCollaborationDiagram";
    }

    public ModelGeneratorProcessor[] createActions() {
        return tools;
    }
}
