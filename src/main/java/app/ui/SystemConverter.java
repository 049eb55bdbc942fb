/*
 * Converts one "System" entry of a legacy project in three steps. loadFromNode creates the model
 * element, reads its name, documentation, stereotype, parent id and sub-diagram ids, and registers
 * this object with the converter under the entry's id; restore creates the diagram node.
 * initialize then joins the two and resolves parent and sub-diagram links through the converter,
 * using the fields the first two steps set, so both must run before it.
 */
package app.ui;

public class SystemConverter extends ParentConnectorShape {

	private SystemNode view;
	private ModelBase model;

	private String[] layoutData;
	private String parentId;

	public void loadFromNode(DataTypeRepository repository, 
		LegacyProjectConverter converter, XmlElementWrapper element) {

		try {
			model = (ModelBase)repository.createAndAdd("System", true);

			String description = element.getStringValue("document");
			model.setDescription("documentation", description);

			String classId = element.getStringValue("id");
			converter.putClass(classId, this);

			String name = element.getStringValue("name");
			model.setName(name);

			parentId = element.getStringValue("parentId");

			String st = element.getStringValue("stereotype");
			model.setStringProperty("stereotype", st);

			layoutData = DiagramItemBase2.readSubDiagramIds(element);

			addFileObjects(repository, model, element);

		} catch(Exception e) {
			Log.logThrowableError(e);

			// Besides the log, the failure is added as an ErrorMessage entry to the shared
			// CompositeStore.
			LogEntry msg = new ErrorMessage();
			msg.setName("Error in converting the model of System");
			msg.setKind(4);
			CompositeStore.getInstance().addEntry(msg);
		}
	}

	public void restore(AbstractDiagram diagram, 
		LegacyProjectConverter converter, XmlElementWrapper element) {
		try {
			view = (SystemNode)diagram.createLink("System", true);
			readParentConnector(view, element);

			view.getConnectionPoints().setLevel(ColorSettings.MAX_ALPHA);
		} catch(Exception e) {
			Log.logThrowableError(e);

			LogEntry msg = new ErrorMessage();
			msg.setName("Error in converting the view of System");
			msg.setKind(4);
			CompositeStore.getInstance().addEntry(msg);
		}
	}

	public void initialize(LegacyProjectConverter converter)  {
		if (loaded) {
			return;
		}
		// The flag is set before the work, so a call that fails part way is not retried by later
		// calls.
		loaded = true;
		try {

			view.setModelElementValue(model);

			// parent
			ParentConnectorShape.connectParent(converter, model, view, parentId);
			// sublinks
			DiagramItemBase2.linkSubDiagrams(converter, 
				layoutData, model);
		} catch(Exception e) {
			Log.logThrowableError(e);
		}
	}

	public ModelElement5 getModelElement() {
		return model;
	}

	public DiagramElement5 getView() {
		return view;
	}
}
