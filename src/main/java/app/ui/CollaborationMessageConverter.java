/*
 * Converts a legacy collaboration message in two phases. loadFromNode builds the model element
 * from its XML node, registers this converter under the node's id and remembers the parent
 * connector id; restore creates the matching link in a diagram; initialize then binds that view to
 * the model and connects it to its parent. Failures in loading or restoring are logged and added
 * as an error entry to the shared store, not thrown.
 */
package app.ui;

public class CollaborationMessageConverter extends ParentConnectorShape {
	private static final String PARENT_CONNECTOR_KEY = "parentConnectorId";

	private static final String MESSAGE_TYPE_KEY = "messageType";

	private ModelBase message;

	private CollaborationMessageFrom view;

	private String parentConnectorId;

	private static final String ASYNCHRONOUS_KEY = "asynchronous";

	/**
	 * Legacy message type codes; 1 has no constant and, like 0 or any other code, maps to the
	 * uninterpreted action type.
	 */
	private static final int ACTION_NONE = 0;

	private static final int ACTION_CALL = 2;

	private static final int ACTION_SEND = 3;

	private static final int ACTION_CREATE = 4;

	private static final int ACTION_DESTROY = 5;

	public CollaborationMessageConverter() {
	}

	public ModelElement5 getModelElement() {
		return message;
	}

	public DiagramElement5 getView() {
		return view;
	}

	public void initialize(LegacyProjectConverter legacyConverter) {
		// The inherited flag is set before the work, so initialize runs at most once even if the
		// work inside fails.
		if (initialized)
			return;
		initialized = true;
		try {
			view.setModelElementValue(message);
			// Needs view from restore and message from loadFromNode; if either is still null the
			// exception is only logged.
			connectParent(legacyConverter, message, view, parentConnectorId);
		} catch (Exception exception) {
			Log.logThrowableError(exception);
		}
	}

	public void loadFromNode(DataTypeRepository repository,
			LegacyProjectConverter legacyConverter, XmlElementWrapper elemBase) {
		try {
			message = (ModelBase) repository.createAndAdd(
					"CollaborationMessageFrom", true);
			addFileObjects(repository, message, elemBase);
			boolean b = elemBase.getBooleanValue(ASYNCHRONOUS_KEY);
			message.setBooleanProperty(ASYNCHRONOUS_KEY, b);

			String s = elemBase.getStringValue("document");
			message.setDescription("documentation", s);

			String id = elemBase.getStringValue("id");
			// Registration comes before the remaining reads, so the id stays mapped to this
			// converter even if a later step throws.
			legacyConverter.putClass(id, this);

			String name = elemBase.getStringValue("name");
			message.setName(name);

			parentConnectorId = elemBase
					.getStringValue(PARENT_CONNECTOR_KEY);

			String stereotypeName = elemBase
					.getStringValue("stereotype");
			message.setStringProperty("stereotype",
					stereotypeName);

			// For example, a node with messageType 3 gets a new ActionTypeSend element as its
			// actionType.
			int messageType = elemBase.getIntValue(MESSAGE_TYPE_KEY);

			if (messageType == ACTION_CALL) {
				ModelElement5 data = repository.createAndAdd(
						"ActionTypeCall", true);
				message.setObjectValue("actionType", data);
			} else if (messageType == ACTION_CREATE) {
				ModelElement5 data = repository.createAndAdd(
						"ActionTypeCreate", true);
				message.setObjectValue("actionType", data);
			} else if (messageType == ACTION_DESTROY) {
				ModelElement5 data = repository.createAndAdd(
						"ActionTypeDestroy", true);
				message.setObjectValue("actionType", data);
			} else if (messageType == ACTION_SEND) {
				ModelElement5 data = repository.createAndAdd(
						"ActionTypeSend", true);
				message.setObjectValue("actionType", data);
			} else {
				ModelElement5 data = repository.createAndAdd(
						"ActionTypeUninterpreted", true);
				message.setObjectValue("actionType", data);
			}
		} catch (Exception exception) {
			Log.logThrowableError(exception);
			LogEntry lm = new BasicCodeBrowser();
			lm.setName("Error in converting the model of Collaboration Message From");
			lm.setKind(4);
			CompositeStore.getInstance().add(lm);
		}
	}

	public void restore(AbstractDiagram diagram,
			LegacyProjectConverter legacyConverter, XmlElementWrapper node) {
		try {
			view = (CollaborationMessageFrom) diagram.createLink(
					"CollaborationMessageFrom", true);
			readParentConnector(view, node);
		} catch (Exception exception) {
			Log.logThrowableError(exception);
			LogEntry lm = new BasicCodeBrowser();
			lm.setName("Error in converting the view of Collaboration Message From");
			lm.setKind(4);
			CompositeStore.getInstance().add(lm);
		}
	}
}
