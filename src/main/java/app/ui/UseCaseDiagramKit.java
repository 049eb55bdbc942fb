/*
 * Provides a descriptor and seven generator tools for the use-case-to-sequence kind. Both
 * constructors build the tools in the same order, each given this kit.
 */
package app.ui;

public class UseCaseDiagramKit extends LicenseDescriptorBase {
	private ModelGeneratorProcessor[] tools;

	public ModelNode4 createDescriptor() {
        // Creates a new descriptor with a null argument on each call.
        return new UseCaseToSequenceConfig(null);
	}

	public ModelGeneratorProcessor[] createActions() {
		// Returns the same array instance every time, so a caller that changes it changes the
		// kit's tools.
		return tools;
	}

	public String getTitle() {
        return "UseCaseToSequenceDiagram";
	}

    public UseCaseDiagramKit(ModelNode4 prop) {
		super(prop);
		tools = new ModelGeneratorProcessor[7];
        tools[0] = new UseCaseSequenceBuilder(this);
        tools[1] = new FlowMessageBuilder(this);
        tools[2] = new DefaultToolItem(this);
        tools[3] = new ContainerNode4(this);
        tools[4] = new ConnectorCommand(this);
        tools[5] = new RefreshAction10(this);
        tools[6] = new ModelCommand(this);
	}

	public UseCaseDiagramKit() {
		tools = new ModelGeneratorProcessor[7];
        tools[0] = new UseCaseSequenceBuilder(this);
        tools[1] = new FlowMessageBuilder(this);
        tools[2] = new DefaultToolItem(this);
        tools[3] = new ContainerNode4(this);
        tools[4] = new ConnectorCommand(this);
        tools[5] = new RefreshAction10(this);
        tools[6] = new ModelCommand(this);
	}
}
