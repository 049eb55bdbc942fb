/*
 * Converts one legacy action-state node into a new ActionState model element and its diagram view,
 * then binds the two and attaches them to their parent. loadFromNode builds the model and records
 * the parent id, restore builds the view, and initialize joins them, so both must run before
 * initialize. Otherwise the view or model is still null and the failure is only logged. Conversion
 * errors in loadFromNode and restore are logged and also posted as kind-4 entries to the shared
 * CompositeStore, so one bad node does not stop the rest of the conversion.
 */
package app.ui;

public class ActionStateElement extends ParentConnectorShape
{
    private ActionStateElement2 view;
    private String parentId;
    private ModelBase model;

    public void loadFromNode(DataTypeRepository i_factory, LegacyProjectConverter i_table, XmlElementWrapper i_node)
    {
        try
        {
            model = (ModelBase)i_factory.createAndAdd("ActionState", true);
            String document = i_node.getStringValue("document");
            model.setStringProperty("documentation", document);
            // Registers this converter under the node's id in the shared table, the same table
            // initialize later passes to connectParent.
            i_table.putClass(i_node.getStringValue("id"), this);
            String name = i_node.getStringValue("name");
            model.setName(name);
            // Kept for initialize, which attaches the model and view to the parent only once the
            // rest of the project has been loaded.
            parentId = i_node.getStringValue("parentId");
            String stereotype = i_node.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);
            addFileObjects(i_factory, model, i_node);
        }
        catch(Exception e)
        {
            Log.logThrowableError(e);
            // Reports the failure to the shared entry store as well as the log; the model field
            // may be left half-filled.
            LogEntry event = new BasicCodeBrowser();
            event.setName("Error in converting the model of Action State");
            event.setKind(4);
            CompositeStore.getInstance().addEntry(event);
        }
    }

    public void restore(AbstractDiagram i_engine, LegacyProjectConverter i_table, XmlElementWrapper i_node)
    {
        try
        {
            view = (ActionStateElement2)i_engine.createLink("ActionState", true);
            applyStyle(view, i_node);
        }
        catch(Exception e)
        {
            Log.logThrowableError(e);
            LogEntry event = new BasicCodeBrowser();
            event.setName("Error in converting the view of Action State");
            event.setKind(4);
            CompositeStore.getInstance().addEntry(event);
        }
    }

    public void initialize(LegacyProjectConverter i_table)
    {
        if(!initialized)
        {
            // The flag is set before the binding is tried, so a failed binding is not attempted
            // again on later calls.
            initialized = true;
            try
            {
                view.setModelElement(model);
                ParentConnectorShape.connectParent(i_table, model, view, parentId);
            }
            catch(Exception e)
            {
                Log.logThrowableError(e);
            }
        }
    }

    public ModelElement5 getModelElement()
    {
        return model;
    }

    public DiagramElement5 getView()
    {
        return view;
    }
}
