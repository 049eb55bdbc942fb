/*
 * Converts a note from a legacy project XML node in two steps: loadFromNode builds the NOTE model
 * element and restore builds its diagram view. Each step logs a failure and adds an error message
 * of kind 4 to the CompositeStore. initialize then binds the view to the model and connects it to
 * its parent by the stored parentId. It uses both noteModel and noteView, so it must run after
 * both loads.
 */
package app.ui;

public class NoteCodec extends ParentConnectorShape {

	public void loadFromNode
		(
		DataTypeRepository modelBuilder,
		LegacyProjectConverter manager,
		XmlElementWrapper xml)
	{
		try
		{
		noteModel = (ModelBase) modelBuilder.
			createAndAdd("NOTE", true);

		// Registers this converter with the manager under the node's id.
		manager.
			putClass(xml.getStringValue("id"), this);

		// The label comes from the content value of the URLText child at index 0; parentId is kept
		// for initialize.
		XmlElementWrapper textNode = xml.getOrCreate(URL_TEXT_TAG, 0);

		if (textNode != null)
			{
			String content = textNode.getStringValue(CONTENT_TAG);

			noteModel.setLabel(content);
			}

		parentId = xml.getStringValue("parentId");

		addFileObjects(modelBuilder, noteModel, xml);
		}
		catch (Exception e)
		{
		Log.logThrowableError(e);

		LogEntry le = new ErrorMessage();
		le.setName("Error in converting the model of Note");
		le.setKind(4);
		CompositeStore.getInstance().addMessage(le);
		}
		}

	public void restore
		(
		AbstractDiagram view,
		LegacyProjectConverter manager,
		XmlElementWrapper xml)
	{
		try
		{
		noteView = (NoteAnnotation)
			view.createLink("NOTE", true);
		
		readParentConnector(noteView, xml);
		}
		catch (Exception e)
		{
		Log.logThrowableError(e);

		LogEntry le = new ErrorMessage();
		le.setName("Error in converting the view of Note");
		le.setKind(4);
		CompositeStore.getInstance().addMessage(le);
		}
		}

	public void initialize(LegacyProjectConverter manager)
		{
		if (!initialized)
			{
			// The flag is set before the work, so an initialize that throws is only logged and is
			// never retried.
			initialized = true;
			try
			{
			noteView.setModelElementValue(noteModel);
			ParentConnectorShape.connectParent(manager, noteModel, noteView, parentId);
			}
			catch (Exception e)
			{
			Log.logThrowableError(e);
			}
			}
		}

	public ModelElement5 getModelElement()
		{
		return noteModel;
		}

	public DiagramElement5 getView()
		{
		return noteView;
		}

	private static final String URL_TEXT_TAG = "URLText"; //$NON-NLS-1$
	private static final String CONTENT_TAG = "content"; //$NON-NLS-1$
	private NoteAnnotation noteView;
	private ModelBase noteModel;
	private String parentId;
	}
