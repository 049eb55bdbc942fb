/*
 * Converts one history state from a legacy project in three steps. loadFromNode builds the model
 * element from the XML node and keeps its parent id. restore creates the view on a diagram and
 * reads its parent connector. initialize then binds model to view and connects the parent. Both
 * earlier steps must run before initialize, because it uses the model, view and parent id they
 * store.
 */
package app.ui;

public class HistoryStateElement extends ParentConnectorShape
{
    private String parentId;
    private ModelElement5 model;
    private HistoryState view;    

    /**
     * Reads the documentation, name and stereotype from the node into the new model element and
     * passes this object to the converter under the node's id.
     */
    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper node)
    {
        try
        {
            model = repository.createAndAdd("HistoryState", true);
            addFileObjects(repository, model, node);
    
            String documentation = node.getStringValue("document");
            model.setDescription("documentation", documentation);
            parentId = node.getStringValue("parentId");
            converter.putClass(node.getStringValue("id"), this);
            String name = node.getStringValue("name");
            model.setName(name);
            String stereotype = node.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);    
        }
        catch (Exception exe)
        {
            // Failures are logged and also posted as a kind 4 entry to the shared store, so the
            // conversion carries on with the next element.
            Log.logThrowableError(exe);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the model of History State");
            entry.setKind(4);        
            CompositeStore.getInstance().post(entry);            
        }
    }
    
    public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper node)
    {
        try
        {
            view = (HistoryState)diagram.createLink("HistoryState", true);
            readParentConnector(view, node);
        }
        catch (Exception exe)
        {
            Log.logThrowableError(exe);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the view of History State");
            entry.setKind(4);        
            CompositeStore.getInstance().post(entry);            
        }
    }

    public void initialize(LegacyProjectConverter converter)
    {
        // The inherited loaded flag makes repeated calls connect the parent only once; failures
        // here are only logged, with no posted entry.
        if (!loaded)
        {
            loaded = true;
            try
            {
                view.setModelElementValue(model);
                ParentConnectorShape.connectParent(converter, model, view, parentId);
            }
            catch (Exception exe)
            {
                Log.logThrowableError(exe);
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
