/*
 * Converts a legacy object flow in three calls. loadFromNode builds the model from the XML and
 * registers this converter under the element's id. restore builds the view on the canvas.
 * initialize then binds the view to the model and attaches the model to its parent. Each phase
 * logs its own failure, and the conversion goes on.
 */
package app.ui;

/**
 * Converts an Object Flow (the activity diagram's object shape that flows connect to), model and
 * view, from the legacy project format, in the same three phases as InitialStateElement.
 */
public class ObjectFlowConverter extends ParentConnectorShape {
	private String parentId;
	private ModelBase model;
	private ShapeElement view;

	public void loadFromNode(DataTypeRepository classpath,
		LegacyProjectConverter project, XmlElementWrapper xml) {
		try {
			model = (ModelBase) classpath.createAndAdd("ObjectFlow", true);
			model.setDocumentation(xml.getStringValue("document"));
			// Registered under the legacy id before the remaining fields are read, so lookups
			// still find this converter if a later step throws.
			project.putClass(xml.getStringValue("id"), this);
			model.setName(xml.getStringValue("name"));
			// Kept until initialize() connects the model to its parent.
			parentId = xml.getStringValue("parentId");
			model.setStringProperty("stereotype", xml.getStringValue("stereotype"));
			addFileObjects(classpath, model, xml);
		} catch (Exception ex) {
			Log.logThrowableError(ex);
			LogEntry entry = new BasicCodeBrowser();
			entry.setName("Error in converting the model of Object Flow");
			entry.setKind(4);
			CompositeStore.getInstance().addEntry(entry);
		}
	}

	public void restore(AbstractDiagram canvas,
		LegacyProjectConverter project, XmlElementWrapper xml) {
		try {
			view = (ShapeElement) canvas.createLink("ObjectFlow", true);
			applyStyle(view, xml);
		} catch (Exception ex) {
			Log.logThrowableError(ex);
			LogEntry entry = new BasicCodeBrowser();
			entry.setName("Error in converting the view of Object Flow");
			entry.setKind(4);
			CompositeStore.getInstance().addEntry(entry);
		}
	}

	public void initialize(LegacyProjectConverter project) {
		// The flag makes the binding run at most once, even when initialize is called repeatedly.
		if (!initialized) {
			initialized = true;
			try {
				// Needs both earlier phases; if either failed, model or view is null, and the
				// resulting exception is only logged.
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

	public DiagramElement5 getView() {
		return view;
	}
}
