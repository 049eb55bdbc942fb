/*
 * Appends a flow-of-event item to the flow-of-event container inside the owner model element's use
 * case description. The item's value is this item's label model name, and its event type is 2 when
 * this action is enabled and 1 otherwise.
 */
package app.ui;

public class AddFlowOfEventAction extends AbstractLabeledItem {

	public void refresh() {
		LicenseDescriptorBase context = getTarget();
		ActivityToUseCaseConverter auc = (ActivityToUseCaseConverter) context.getDescriptor();
		Project2 project = context.getContext().getOwner();
		context.getSettings();
		String value = getLabel().getModel().getName();
		DiagramElement5 diagramModelElement = ((ActivityDiagramTranslator) getOwner()).getModelElement();
		boolean basicAction = (this.isEnabled());
		ModelElement5 eventList = diagramModelElement.getModelElement().findObject("UseCaseDescription");
		ModelElement5 container = null;
		// The loop keeps the last matching child, so with several matches the last one wins; with
		// no match nothing is created.
		for (int i = 0; i < eventList.childrenCount(); i++) {
			ModelElement5 element = eventList.getChildAt(i);
			if ("FlowOfEventItemContainer".equals(element.getModelType())) {
				container = element;
			}
		}
		if (container != null) {
			OperationImpl item = (OperationImpl) project.getCurrentView().createAndAdd("FlowOfEventItem", true);
			int eventType = basicAction ? 2 : 1;
			item.setIntProperty("eventType", eventType);
			item.setStringValue("value", value);
			// The count is taken before addChild, so numbering starts at 0: with 3 existing items
			// the new one gets 3.
			item.setIntProperty("sequenceNumber", container.childrenCount());
			container.addChild(item);
		}
	}

}
