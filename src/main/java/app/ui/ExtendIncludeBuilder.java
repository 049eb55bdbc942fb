/*
 * Builds a chain of flow, include and extend nodes in the descriptor's settings container from a
 * use case's extend and include links. process finds the use case named by the model's stereotype
 * and seeds a dialog with its links. After a status of 1, it walks the use case's flow items,
 * creating a flow node for each new item. For each dialog result tied to that item, it adds an
 * include or extend node, followed by the linked use case's own flow items. Any other status
 * clears the container.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JFrame;

public class ExtendIncludeBuilder extends ModelGeneratorProcessor {
	public ExtendIncludeBuilder() {
		super();
	}

	public ExtendIncludeBuilder(LicenseDescriptorBase descriptor) {
		super(descriptor);
	}

	public void process() {
		LicenseDescriptorBase desc = getModel();
		UseCaseActivityConverter model = (UseCaseActivityConverter) desc
				.getDescriptor();
		EntryManager context = desc.getContext();
		Project2 project = context.getOwner();
		Component comp = context.getComponent();
		ItemCollection31 container = desc.getSettings();
		// A null id is passed to findById when no use case matches.
		UseCaseModel useCase = (UseCaseModel) ArrayUtils.findNodeNamed(model
				.getStereotype(), project);
		String cat_id = useCase != null ? useCase.getId() : null;
		ElementContextBase category = (ElementContextBase) container
				.findById(cat_id);
		ActivityDiagramDialog view = null;
		// Without a use case or a JFrame owner, no dialog is made and the container is left as is.
		if (useCase != null && comp != null && comp instanceof JFrame) {
			view = new ActivityDiagramDialog((JFrame) comp, true);
		}
		if (view != null) {
			// Only outgoing connectors of type "Extend" or "Include" seed the dialog, each paired
			// with its far end.
			int length = useCase.getOutputPortCount();
			for (int i = 0; i < length; i++) {
				Connector2 connector = useCase.getOutputPort(i);
				String type = connector.getElementType();
				if ("Extend".equals(type)) {
					view.addPair(useCase, connector.getToEnd());
				} else if ("Include".equals(type)) {
					view.addIncludePair(useCase, connector.getToEnd());
				}
			}
			view.setVisible(true);
			int ret = view.getStatus();
			if (ret != 1) {
				container.clear();
			} else {
				ShapeElement[] results = view.getResults();
				String[] names = view.getNames();
				OperationImpl[] steps = view.getSteps();
				OperationImpl[] ops = ArrayUtils.getFlowItemsOfState(useCase);
				OperationImpl[] oops = null;
				// A null slot goes in front, e.g. [null, op1, op2], so results with a null step
				// are handled before the first flow item.
				if (ops != null) {
					length = ops.length;
					oops = new OperationImpl[length + 1];
					oops[0] = null;
					for (int i = 0; i < length; i++) {
						oops[i + 1] = ops[i];
					}
				} else {
					oops = new OperationImpl[1];
					oops[0] = null;
				}
				// model_ref is the parent of the next created node, and each new node replaces it,
				// so the nodes form a chain rather than siblings.
				ModelElementNode model_ref = category;
				length = oops.length;
				int i = 0;
				for (int j = 0; j < length; j++) {
					OperationImpl op = oops[j];
					// i grows by one per slot and by one per include or extend created: an include
					// on the null slot is labelled "0", its sub-steps "01" and "02", and the first
					// flow item "2".
					String label = new Integer(i).toString();
					if (op != null) {
						String op_name = op.getId();
						// An item already in the container by id is not recreated and does not
						// move model_ref.
						if (container.findById(op_name) == null) {
							ModelElementNode3 operation = (ModelElementNode3) ClassFactory2
									.getInstance().create(op_name, null,
											"FlowOfEventToActionState");
							operation.setTarget(desc);
							operation.setTarget(category);
							operation.setParent(model_ref);
							operation.setPresentation(category);
							operation.setExtraInfo(null);
							operation.setElement(op);
							operation.setDiagramRef(null);
							operation.setName(label);
							container.add(operation);
							model_ref = operation;
						}
					}
					int sl = results.length;
					for (int k = 0; k < sl; k++) {
						UseCaseModel element = (UseCaseModel) results[k];
						// results, names and steps are parallel arrays; a result belongs to this
						// slot when its step is the same object as op.
						if (steps[k] == op) {
							String choice = names[k];
							String element_id = element.getId();
							if ("include".equals(choice)) {
								LabeledElement include = (LabeledElement) ClassFactory2
										.getInstance().create(element_id, null,
												"IncludingUseCaseToSubactivity");
								include.setTarget(desc);
								include.setTarget(category);
								include.setParent(model_ref);
								include.setPresentation(category);
								include.setLabel(element);
								include.setName(label);
								container.add(include);
								OperationImpl[] new_ops = ArrayUtils
										.getFlowItemsOfState(element);
								ModelElementNode sub_ref = include;
								if (new_ops != null) {
									// counter advances only when a node is created, so null or
									// existing sub-items take no number.
									int counter = 1;
									for (int t = 0; t < new_ops.length; t++) {
										OperationImpl new_op = new_ops[t];
										String _label = new StringBuffer()
												.append(label).append(counter)
												.toString();
										if (new_op != null) {
											String new_op_name = new_op
													.getId();
											if (container.findById(new_op_name) == null) {
												ModelElementNode3 new_operation = (ModelElementNode3) ClassFactory2
														.getInstance().create(
																new_op_name,
																null,
																"FlowOfEventToActionState");
												new_operation.setTarget(desc);
												new_operation
														.setTarget(category);
												new_operation
														.setParent(sub_ref);
												new_operation.setPresentation(include);
												new_operation
														.setExtraInfo(null);
												new_operation
														.setElement(new_op);
												new_operation
														.setDiagramRef(null);
												new_operation
														.setName(_label);
												container.add(new_operation);
												sub_ref = new_operation;
												counter++;
											}
										}
									}
								}
								model_ref = include;
								i++;
							} else if ("extend".equals(choice)) {
								// Mirrors the include branch, using the extend kind and
								// setProperty in place of setLabel.
								ConnectedElement _e = (ConnectedElement) ClassFactory2
										.getInstance().create(element_id, null,
												"ExtendingUseCaseToSubactivity");
								_e.setTarget(desc);
								_e.setTarget(category);
								_e.setParent(model_ref);
								_e.setPresentation(category);
								_e.setProperty(element);
								_e.setName(label);
								container.add(_e);
								OperationImpl[] new_ops = ArrayUtils
										.getFlowItemsOfState(element);
								ModelElementNode sub_ref = _e;
								if (new_ops != null) {
									int counter = 1;
									for (int ww = 0; ww < new_ops.length; ww++) {
										OperationImpl new_op = new_ops[ww];
										String _label = new StringBuffer()
												.append(label).append(counter)
												.toString();
										if (new_op != null) {
											String new_op_name = new_op
													.getId();
											if (container.findById(new_op_name) == null) {
												ModelElementNode3 new_operation = (ModelElementNode3) ClassFactory2
														.getInstance().create(
																new_op_name,
																null,
																"FlowOfEventToActionState");
												new_operation.setTarget(desc);
												new_operation
														.setTarget(category);
												new_operation
														.setParent(sub_ref);
												new_operation.setPresentation(_e);
												new_operation
														.setExtraInfo(null);
												new_operation
														.setElement(new_op);
												new_operation
														.setDiagramRef(null);
												new_operation
														.setName(_label);
												container.add(new_operation);
												sub_ref = new_operation;
												counter++;
											}
										}
									}
								}
								model_ref = _e;
								i++;
							}
						}
					}
					i++;
				}
			}
		}
	}
}
