package app.ui;

/**
 * Converts an Initial State, model and view, from the legacy project format.
 */
public class InitialStateElement extends ParentConnectorShape {
	private String parentId;
	private ModelBase model;
	private InitialStateNode view;

	/**
	 * Load a model from the XML node.
	 * @param classpath the repository in which the model is created
	 * @param project the converter reading the current file
	 * @param xml the XML node of the object
	 */
	public void loadFromNode(DataTypeRepository classpath,
		LegacyProjectConverter project, XmlElementWrapper xml) {
		try {
			model = (ModelBase) classpath.createAndAdd("InitialState", true);

			String doc = xml.getStringValue("document");

			model.setDocumentation(doc);
			// The converter records this element under its XML id.
			project.putClass(xml.getStringValue("id"), this);

			String name = xml.getStringValue("name");

			model.setName(name);

			// Kept until initialize() connects the model to its parent.
			parentId = xml.getStringValue("parentId");

			String stereotype = xml.getStringValue("stereotype");

			model.setStringProperty("stereotype", stereotype);

			addFileObjects(classpath, model, xml);
		} catch (Exception ex) {
			Log.logThrowableError(ex);

			LogEntry entry = new BasicCodeBrowser();
			entry.setName("Error in converting the model of Initial State");
			entry.setKind(4);
			CompositeStore.getInstance().addEntry(entry);
		}
	}

	/**
	 * Load the size, location, etc... from the xml node.
	 * @param canvas the diagram in which the view is created
	 * @param project the converter reading the current file
	 * @param xml XmlElementWrapper
	 */
	public void restore(AbstractDiagram canvas,
		LegacyProjectConverter project, XmlElementWrapper xml) {
		try {
			view = (InitialStateNode) canvas.createLink("InitialState", true);

			applyStyle(view, xml);
		} catch (Exception ex) {
			Log.logThrowableError(ex);

			LogEntry entry = new BasicCodeBrowser();
			entry.setName("Error in converting the view of Initial State");
			entry.setKind(4);
			CompositeStore.getInstance().addEntry(entry);
		}
	}

	/**
	 * This method connects the model with the view and its parent.  It
	 * runs only once.
	 * @param project the converter reading the current file
	 */
	public void initialize(LegacyProjectConverter project) {
		if (!initialized) {
			// The flag is set before the work, so a call that fails is not retried.
			initialized = true;

			try {
				// If loading the model or the view failed, the field is null. The resulting
				// exception is only logged.
				view.setModelElementValue(model);
				connectParent(project, model, view, parentId);
			} catch (Exception ex) {
				Log.logThrowableError(ex);
			}
		}
	}

	public ModelElement5 getModelElement() {
		return model;
	}

	/**
	 * Return the view used by this shape.
	 * @return the view for this shape.
	 */
	public DiagramElement5 getView() {
		return view;
	}
}
