/*
 * Converts one legacy XML "Node" in three calls. loadFromNode builds the model element from the
 * XML values and registers this converter under the XML id. restore creates the view on a diagram.
 * initialize binds the view to the model and connects them to the parent found by parentId.
 * initialize needs both earlier steps; otherwise the null view or model throws, and the exception
 * is only logged.
 */
package app.ui;

public class NodeConverter extends ParentConnectorShape {

	private String parentId;

	private ModelBase modelNode;
	private ViewNode viewNode;

	@Override
	public void loadFromNode(DataTypeRepository repository,
			LegacyProjectConverter libHandler, XmlElementWrapper node) {

		try {
			modelNode = (ModelBase) repository.createAndAdd("Node", true);

			String documentation = node.getStringValue("document");
			modelNode.setProperty("documentation", documentation);
			// Registers this converter under the XML id, so other converters can find it through
			// libHandler.
			libHandler.putClass(node.getStringValue("id"), this);
			String name = node.getStringValue("name");
			modelNode.setName(name);

			addFileObjects(repository, modelNode, node);

			String stereotype = node.getStringValue("stereotype");
			modelNode.setStringProperty("stereotype", stereotype);

			// Kept only for initialize, which resolves the parent by this id.
			parentId = node.getStringValue("parentId");
		} catch (Exception e) {
			Log.logThrowableError(e);
			// A failed conversion is logged and also posted as an alert of kind 4 through
			// CompositeStore.
			BasicCodeBrowser alert = new BasicCodeBrowser();
			alert.setName("Error in converting the model of Node");
			alert.setKind(4);
			CompositeStore.getInstance().post(alert);
		}
	}

	/*
	 * This method case restore a NODE diagram element with its associated view
	 * diagram element
	 */
	@Override
	public void restore(AbstractDiagram parent, LegacyProjectConverter libHandler,
			XmlElementWrapper node) {

		try {
			viewNode = (ViewNode) parent.createLink("Node", true);
			applyStyle(viewNode, node);
		} catch (Exception e) {
			Log.logThrowableError(e);
			BasicCodeBrowser alert = new BasicCodeBrowser();
			alert.setName("Error in converting the view of Node");
			alert.setKind(4);
			CompositeStore.getInstance().post(alert);
		}
	}

	// initialize a NODE diagram element with its associated view diagram
	// element
	@Override
	public void initialize(LegacyProjectConverter libHandler) {
		// The flag is set before the work, so an initialize that throws is not retried on a later
		// call.
		if (!initialized) {
			initialized = true;
			try {
				viewNode.setModelElementValue(modelNode);

				connectParent(libHandler, modelNode, viewNode, parentId);

			} catch (Exception e) {
				Log.logThrowableError(e);
			}
		}
	}

	@Override
	public ModelElement5 getModelElement() {
		return modelNode;
	}

	@Override
	public DiagramElement5 getView() {
		return viewNode;
	}
}
