/*
 * Converts a legacy signal receipt in three steps. loadFromNode builds the model element and
 * registers this converter under the element id; restore creates the diagram link; initialize
 * later joins the two and attaches them to the parent found by the saved parent id. initialize
 * relies on both earlier steps having set model and connector.
 */
package app.ui;

public class SignalReceiptConverter extends ParentConnectorShape 
{

    private SignalReceiptModel connector;

    private ModelBase model;

    private String parentId;

    public void loadFromNode(DataTypeRepository context, LegacyProjectConverter converter, XmlElementWrapper element) 
    {
        try 
        {
            model = (ModelBase) context.createAndAdd("SignalReceipt", true);
            String documentation = element.getStringValue("document");
            model.setProperty("documentation", documentation);    
            // Registered before the name and stereotype are read, so a later failure still leaves
            // this converter registered with a partly filled model.
            converter.putClass(element.getStringValue("id"), this);

            model.setName(element.getStringValue("name"));
            // Kept only as an id; it is resolved in initialize once all elements have been loaded.
            parentId = element.getStringValue("parentId");
            String stereotype = element.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);
            addFileObjects(context,model,element);
        } 
        catch (Exception ex3) 
        {
            Log.logThrowableError(ex3);
            LogEntry msg = new BasicCodeBrowser();
            msg.setName("Error in converting the model of Signal Receipt");
            msg.setKind(4);
            CompositeStore.getInstance().addMessage(msg);
        }
     }


    public void restore(AbstractDiagram p, LegacyProjectConverter converter, XmlElementWrapper element) 
    {
        try 
        {
            connector = (SignalReceiptModel) p.createLink("SignalReceipt", true);            
            readParentConnector(this.connector,element);
        } 
        catch (Exception ex3) 
        {
            Log.logThrowableError(ex3);
            LogEntry msg = new BasicCodeBrowser();
            msg.setName("Error in converting the view of Signal Receipt");
            msg.setKind(4);
            CompositeStore.getInstance().addMessage(msg);
        }
    }

     
    public void initialize(LegacyProjectConverter converter)
    {
        // The flag is set before the try, so an attempt that fails is not retried on a later call.
        if (!loaded)
        {
            loaded = true;
            try 
            {
                 // If loadFromNode or restore failed, model or connector is null and the resulting
                 // exception is only logged.
                 connector.setModelElement(model);   
                 connectParent(converter,model, connector, parentId);
            } 
            catch (Exception ex3) 
            {
                Log.logThrowableError(ex3);              
            }
        }
    }

    /* (non-Javadoc)
     * @see app.ui.ParentConnectorShape#getModelElement()
     */
    public ModelElement5 getModelElement() {
        return model;
    }

    /* (non-Javadoc)
     * @see app.ui.ParentConnectorShape#getView()
     */
    public DiagramElement5 getView() {
        return connector;
    }

}
