/*
 * Converts a legacy recursive sequence message from XML in three calls: loadFromNode builds the
 * model element and reads its attributes and end shape ids, restore creates the diagram link, and
 * initialize binds the two and connects both ends. initialize dereferences message and view, so
 * both earlier calls must have run first. Failures in loading or restoring are logged and also
 * posted to the store as an ErrorMessage of kind 4; failures in initialize are only logged.
 */
package app.ui;

public class SequenceRecursiveMessageAdapter extends ConnectorSerializer
{

	public ModelElement5 getModelElement()
	{
		return message;
	}

	public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper node)
	{
		try
		{
			message = (ModelElementSource) repository.createAndAdd("SequenceRecursiveMessage", true);
			boolean value = node.getBooleanValue(ASYNC_KEY);
			message.setBooleanProperty(ASYNC_KEY, value);
			String text = node.getStringValue("document");
			message.setDescription("documentation", text);
			fromShapeId = node.getStringValue("fromShapeId");
			toShapeId = node.getStringValue("toShapeId");
			String id = node.getStringValue("id");
			// Registers this adapter under the XML id, so converter.findClass can return it for
			// that id.
			converter.putClass(id, this);
			String name = node.getStringValue("name");
			message.setName(name);
			String stereotype = node.getStringValue("stereotype");
			message.setStringProperty("stereotype", stereotype);
			int messageType = node.getIntValue(MESSAGE_TYPE_KEY);
			String actionTypeName;
			// Legacy type codes map to action types: 3 gives ActionTypeCall, 2 ActionTypeSend, 6
			// ActionTypeTerminate, and any other value, such as 1, ActionTypeUninterpreted.
			if (messageType == 3)
			{
				actionTypeName = "ActionTypeCall";
			}
			else if (messageType == 2)
			{
				actionTypeName = "ActionTypeSend";
			}
			else if (messageType == 6)
			{
				actionTypeName = "ActionTypeTerminate";
			}
			else
			{
				actionTypeName = "ActionTypeUninterpreted";
			}
			ModelElement5 actionTypeElement = repository.createAndAdd(actionTypeName, true);
			message.setObjectValue("actionType", actionTypeElement);
		}
		catch (Exception ex)
		{
			Log.logThrowableError(ex);
			String title = "Error in converting the model of Recursive";
			LogEntry log = new ErrorMessage();
			log.setName(title);
			log.setKind(4);
			CompositeStore.getInstance().post(log);
		}
	}

	public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper node)
	{
		try
		{
			view = (SequenceRecursiveMessageFigure) diagram.createLink("SequenceRecursiveMessage",
					true);
			restoreAttributes(view, node);
		}
		catch (Exception ex)
		{
			Log.logThrowableError(ex);
			String title = "Error in converting the view of Recursive";
			LogEntry log = new ErrorMessage();
			log.setName(title);
			log.setKind(4);
			CompositeStore.getInstance().post(log);
		}
	}

	public DiagramElement5 getView()
	{
		return view;
	}

	public void initialize(LegacyProjectConverter converter)
	{
		// Runs once: the flag is set before the work, so a re-entrant call from an item being
		// initialized returns at once and a failed run is not retried.
		if (initialized)
		{
			return;
		}
		initialized = true;
		try
		{
			view.setModelElementValue(message);
			// A null or unknown fromShapeId leaves the from end unset.
			if (fromShapeId != null)
			{
				DiagramItemBase2 item = converter.findClass(fromShapeId);
				if (item != null)
				{
					// An item not yet loaded is initialized first so its view and model are ready.
					if (!item.isLoaded())
					{
						item.initialize(converter);
					}
					// For an Activation the message is tied to the activation's parent node, and
					// the view gets the position's name and the connection resolved from the
					// parent; any other item supplies its own view and model element.
					if (item instanceof Activation)
					{
						Activation activation = (Activation) item;
						message.canAccept((RelationshipModel) activation.getParentNode());
						view.setFromId(activation.getPosition().getName());
						view.setFromEnd((ShapeElement) activation.resolveParentConnection(converter));
					}
					else
					{
						view.setFromEnd((ShapeElement) item.getView());
						message.canAccept((RelationshipModel) item.getModelElement());
					}
				}
			}
			// The to end follows the same steps, using accepts instead of canAccept on the
			// message.
			if (toShapeId != null)
			{
				DiagramItemBase2 item = converter.findClass(toShapeId);
				if (item != null)
				{
					if (!item.isLoaded())
					{
						item.initialize(converter);
					}
					if (item instanceof Activation)
					{
						Activation activation = (Activation) item;
						message.accepts((RelationshipModel) activation.getParentNode());
						view.setToId(activation.getPosition().getName());
						view.setToEnd((ShapeElement) activation.resolveParentConnection(converter));
					}
					else
					{
						view.setToEnd((ShapeElement) item.getView());
						message.accepts((RelationshipModel) item.getModelElement());
					}
				}
			}
		}
		catch (Exception ex)
		{
			Log.logThrowableError(ex);
		}
	}

	private String fromShapeId;
	private String toShapeId;
	private ModelElementSource message;
	private SequenceRecursiveMessageFigure view;
	private static final String ASYNC_KEY = "asynchronous";
	private static final String MESSAGE_TYPE_KEY = "messageType";
}
