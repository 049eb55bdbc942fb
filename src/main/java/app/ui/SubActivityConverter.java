/*
 * Converts one sub-activity from a legacy project in three steps. loadFromNode creates and fills
 * the model in the repository, registers this converter under the node id and records parentId;
 * restore creates the view on a diagram. initialize, run once because of the inherited loaded
 * flag, binds the view to the model and connects it to its parent, so the other two steps must
 * come first. Failures are logged, and load and restore failures also add a LogEntry to
 * CompositeStore.
 */
package app.ui;

public class SubActivityConverter extends ParentConnectorShape {
	private SubActivity view;
	/**
	 * Read from the legacy node in loadFromNode and used only by initialize to find the parent.
	 */
	private String parentId;
	private ModelBase model;

	public void loadFromNode(
		DataTypeRepository repository,
		LegacyProjectConverter converter,
		XmlElementWrapper objectNode) {
		try {
			
			model = (ModelBase)repository.createAndAdd("SubActivity",true);
			
			// 读取文档信息
			String documentation = objectNode.getStringValue("document");
			model.setDescription(
				"documentation", documentation);
				
			// 按id登记本转换器
			converter.putClass(objectNode.getStringValue("id"), this);
			
			
			// 读取子状态名称并设置为模型名称
			String name = objectNode.getStringValue("name");
			model.setName(name);
			
			// 读取父元素id
			parentId = objectNode.getStringValue("parentId");
		
			// 读取其他信息
			String stereotype = objectNode.getStringValue("stereotype");
			model.setStringProperty("stereotype", stereotype);
		
			addFileObjects(repository, model, objectNode);
			
		} catch (Exception exception) {
			Log.logThrowableError(exception);
			LogEntry logEntry =
				new BasicCodeBrowser();
			logEntry.setName("Error in converting the model of Sub-Activity");
			logEntry.setKind(4);
			CompositeStore.getInstance().addMessage(logEntry);
		}
	}

	public void restore(
		AbstractDiagram diagram,
		LegacyProjectConverter converter,
		XmlElementWrapper viewNode) {
		try {
			
			view = (SubActivity) diagram.createLink("SubActivity", true);

			readParentConnector(view, viewNode);
			
		} catch (Exception cne) {
			Log.logThrowableError(cne);
			LogEntry logEntry =
				new BasicCodeBrowser();
			logEntry.setName("Error in converting the view of Sub-Activity");
			logEntry.setKind(4);
			CompositeStore.getInstance().addMessage(logEntry);
		}
	}

	public void initialize(LegacyProjectConverter converter) {
		// The flag is set before the work, so a failing initialize is not retried.
		if (!loaded) {
			loaded = true;
			try {
				
				// 关联视图与模型，并连接到父元素
				view.setModelElementValue(model);
				connectParent(converter, model, view, parentId);
				
			} catch (Exception cne) {
				Log.logThrowableError(cne);
			}
		}
	}

	/**
	 * Null until loadFromNode has created the model.
	 */
	public ModelElement5 getModelElement() {
		return model;
	}

	public DiagramElement5 getView() {
		return view;
	}

}
