/*
 * Turns this call-chain node into a message on the container's sequence diagram. The target
 * lifeline is the first unselected settings row whose default value matches this node's, or else a
 * new SequenceObject with a fresh activation. The source comes from the parent node and falls back
 * to the target. The method picks the message kind and the direction of its ends, fills a
 * SequenceMessageData, stores the resolved ends on this node, and fires a link event.
 */
package app.ui;

public class SequenceMessageBuilder extends ModelElement3 {
	/** 
	 * Create a new SequenceMessageElement(link is part of call chain)
	 * 
	 */
	public void refresh() {
		LicenseDescriptorBase context = this.getTarget();

		// read attribute values

		ModelNode4 des = (ExecutionToSequenceDiagram) context.getDescriptor();

		Project2 vp = context.getContext().getOwner();

		ItemCollection31 settings = context.getSettings();

		AbstractDiagram sequenceDiagram = this.getContainer().getDefinition();

		ModelElement3 parent = this.getParent();

		DestructibleElement parentSource = null;

		TreeNode9 sourceDiag = null;

		// A node with no parent leaves the source empty here, and the fallback below fills it in.
		if (parent != null) {
			parentSource = parent.getElementType();

			sourceDiag = parent.getLayout();
		}

		// read attribute values from this flow node
		String note = this.getComment();

		String simpleName = ArrayUtils.lastSegment(note);

		// For example, comment "x" gives name ":x", while className prefixes ":" to the
		// lastSegment result instead.
		String name = ":" + note;

		String className = ":" + simpleName;

		String defaultValue = this.getDefaultValue();

		String label = this.getLabel();

		String packageName = this.getSignature();

		String modifier = ArrayUtils.lastSegment(packageName);

		boolean isAbstract = this.isReadOnly();

		String types[] = this.getTypeParameters();

		String normalizedTypes[] = null;

		// When types is null, normalizedTypes stays null and both go on as null.
		if (types != null)
		{
			int len = types.length;

			normalizedTypes = new String[len];

			for (int i = 0; i < len; i++) {
				normalizedTypes[i] = ArrayUtils.lastSegment(types[i]);
			}
		}

		boolean isReturnMessage = this.isSelected();

		String visibility = this.getSourceText();

		String stereotype = ArrayUtils.lastSegment(visibility);

		String guard = this.getScope();

		String length = this.getDescription();

		ActivationLink smel = null;

		DestructibleElement targetObject = null;

		TreeNode9 targetDiag = null;

		int amount = settings.size();

		// Only ModelElement3 rows that are not selected can match, and the first equal default
		// value wins; defaultValue must be non-null once such a row exists.
		for (int i = 0; i < amount; i++) {
			AbstractNode settingRow = settings.getRowAt(i);

			if (settingRow instanceof ModelElement3) {
				ModelElement3 node = (ModelElement3) settingRow;

				if (node.isSelected() == false) {
					String targetName = node.getDefaultValue();

					if (defaultValue.equals(targetName)) {
						targetObject = node.getElementType();

						targetDiag = node.getLayout();

						break;
					}

				}
			}
		}

		// With no match, a new SequenceObject bound to the "Object" element is added to the
		// diagram and given its own activation.
		if (targetObject == null) {
			ModelElement5 messageSource = vp.getCurrentView().getElementByName("Object");

			Object link = sequenceDiagram.createAndAddLink("SequenceObject");

			targetObject = (DestructibleElement) link;

			targetObject.setModelElementValue(messageSource);

			targetDiag = targetObject.newActivation();
		}

		// Without a parent, the source becomes the target, so the message is a self message unless
		// the create test below applies.
		if (parentSource == null)
			parentSource = targetObject;

		if (sourceDiag == null)
			sourceDiag = targetDiag;

		if ((parentSource == null) || (targetObject == null))
			return;

		ModelElement5 elementSelf = null;

		// configure the SequenceMessage link
		Object link = null;

		// The create test comes first: when comment equals signature, a create message is made
		// even if source and target are the same object.
		if (this.getComment().equals(this.getSignature())) {
			elementSelf = vp.getCurrentView().getElementByName("SequenceCreateMessage");

			link = sequenceDiagram.createAndAddLink("SequenceCreateMessage");
		} else if (parentSource == targetObject) {
			elementSelf = vp.getCurrentView().getElementByName("SequenceSelfMessage");

			link = sequenceDiagram.createAndAddLink("SequenceSelfMessage");
		} else {
			elementSelf = vp.getCurrentView().getElementByName("SequenceMessage");

			link = sequenceDiagram.createAndAddLink("SequenceMessage");
		}

		smel = (ActivationLink) link;

		smel.setModelElementValue(elementSelf);

		// A return message swaps the ends, running from the target lifeline back to the parent's
		// activation.
		if (isReturnMessage == false) {
			smel.setSource(parentSource);

			smel.setFromId(sourceDiag.getName());

			smel.setTarget(targetObject);

			smel.setToId(targetDiag.getName());
		} else {
			smel.setSource(targetObject);

			smel.setFromId(targetDiag.getName());

			smel.setTarget(parentSource);

			smel.setToId(sourceDiag.getName());
		}

		SequenceMessageData ni = new SequenceMessageData();

		ni.setFlowKey(note);

		ni.setNote(simpleName);

		ni.setName(name);

		ni.setReturnValue(className);

		ni.setSequenceNumber(label);

		ni.setOperationName(packageName);

		ni.setClassName(modifier);

		ni.setIncoming(isAbstract);

		ni.setParameters(types);

		ni.setSourceParameters(normalizedTypes);

		ni.setReturn(isReturnMessage);

		ni.setResultText(visibility);

		ni.setSequenceText(stereotype);

		ni.setSource(guard);

		ni.setLineNumber(length);

		ni.setModelElement(smel);

		ni.setSourceOwner(parentSource);

		ni.setTarget(sourceDiag);

		ni.setOwner(targetObject);

		ni.setLifeline(targetDiag);

		// update runs only after every field of the data object is set.
		ni.update();

		this.setSimpleName(simpleName);

		this.setPackageName(modifier);

		this.setModifiers(normalizedTypes);

		this.setStereotype(stereotype);

		this.setDiagram(smel);

		// These setters store the resolved ends on this node; a child node reads them through
		// getElementType and getLayout, so its source is this message's target.
		this.setValueType(parentSource);

		this.setBounds(sourceDiag);

		this.setElementType(targetObject);

		this.setLayout(targetDiag);

		// The event fires last, once the link and this node hold all their values.
		sequenceDiagram.fireLinkEvent(smel);
	}

}
