/*
 * Builds one MessageLink for each flow-of-event operation of the use case whose name matches the
 * descriptor's stereotype, and adds each link to the model settings. It skips any operation whose
 * name is already there.
 */
package app.ui;

public class FlowMessageBuilder extends ModelGeneratorProcessor {
	public FlowMessageBuilder() {
		super();
	}

	public FlowMessageBuilder(LicenseDescriptorBase mc) {
		super(mc);
	}

	/** 
	 * create a new FlowOfEventElement(link is part of flow of event)
	 */
	public void process() {
		LicenseDescriptorBase context = this.getModel();

		UseCaseToSequenceConfig descriptor = (UseCaseToSequenceConfig) context.getDescriptor();

		Project2 vp = context.getContext().getOwner();

		ItemCollection31 settings = context.getSettings();

		// Query UseCaseElement from model

		String target = descriptor.getStereotype();

		// The use case is looked up by the stereotype string; when none matches, hostId stays null
		// and the settings lookup below runs with a null id.
		ShapeElement useCase = (ShapeElement) ArrayUtils.findNodeNamed(target, vp);

		String hostId = null;

		if (useCase != null) {
			hostId = useCase.getName();
		}

		TreeNodeBase host = (TreeNodeBase) settings.findById(hostId);

		OperationImpl ops[] = ArrayUtils.getFlowItemsOfState(useCase);

		// A null operation array ends processing before any link is created.
		if (ops == null)
			return;

		int len = ops.length;

		for (int i = 0; i < len; i++) {
			OperationImpl op = ops[i];

			if (op != null) {
				String opId = op.getName();

				// Settings are matched by operation name, so running process again adds no second
				// link for an operation already recorded.
				if (settings.findById(opId) != null)
				{
					continue;
				}

				Object messageLink = DiagramFactory.getInstance().createDiagramElement(opId, null,
						"FlowOfEventToSequenceMessage");

				((MessageLink) messageLink).setTarget(context);

				((MessageLink) messageLink).setDiagram(host);

				((MessageLink) messageLink).setSource(null);

				((MessageLink) messageLink).setTarget(op);

				((MessageLink) messageLink).setLink(null);

				settings.add((MessageLink) messageLink);
			}
		}
	}
}
