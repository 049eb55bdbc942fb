package app.ui;

/**
 * Rebuilds a generalization in two passes. loadFromNode and restore create the model and the view.
 * initialize links them later, resolving the end ids that are kept here only as strings.
 */
public class GeneralizationConverter extends ConnectorSerializer
{
	private GeneralizationNode view;
	private String toShapeId;
	private String fromShapeId;
	private ModelElementSource model;

	public DiagramElement5 getView()
	{
		return view;
	}

	public ModelElement5 getModelElement()
	{
		return model;
	}

	public void loadFromNode(DataTypeRepository type, LegacyProjectConverter map,
			XmlElementWrapper item)
	{
		try
		{
			model = (ModelElementSource)type.createAndAdd(
					"Generalization", true);
			String text = item.getStringValue("document");
			model.setDescription("documentation", text);
			fromShapeId = item.getStringValue("fromShapeId");
			// Registers this converter in the map under the stored item's id.
			map.putClass(item.getStringValue("id"), this);
			String name = item.getStringValue("name");
			model.setName(name);
			String st = item.getStringValue("stereotype");
			model.setStringProperty("stereotype", st);
			toShapeId = item.getStringValue("toShapeId");

		} catch (Exception e)
		{
			// On any failure the error is logged and a kind-4 entry is added to the shared store.
			// The model may then stay unset.
			Log.logThrowableError(e);
			LogEntry item2 = new BasicCodeBrowser();

			item2.setName("Error in converting the model of Generalization");
			item2.setKind(4);
			CompositeStore.getInstance().remove(item2);

		}

	}

	public void restore(AbstractDiagram pack, LegacyProjectConverter map,
			XmlElementWrapper item)
	{
		try
		{
			view = (GeneralizationNode)pack.createLink("Generalization", true);
			restoreAttributes(view, item);

		} catch (Exception e)
		{
			// View failures are reported the same way. The view may stay unset.
			Log.logThrowableError(e);
			LogEntry item2 = new BasicCodeBrowser();

			item2.setName("Error in converting the view of Generalization");
			item2.setKind(4);
			CompositeStore.getInstance().remove(item2);

		}

	}

	public void initialize(LegacyProjectConverter map)
	{
		// The flag is set before linking, so linking runs at most once and is not retried after an
		// exception.
		if (!initialized)
		{
			initialized = true;
			try
			{
				view.setModelElementValue(model);
				// attach the view to the elements at both ends of the generalization
				ConnectorSerializer.applyConnectors(map, model, view,
						fromShapeId, toShapeId);
			}
			catch (Exception e)
			{
				Log.logThrowableError(e);
			}

		}
	}
}
