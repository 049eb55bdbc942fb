/*
 * Builds an AnchorElement and fills it from XML through the inherited readConnector.
 */
package app.ui;

public class AnchorFactory extends ConnectorElementBuilder{

    public DiagramElement5 createShape(XmlElementWrapper element,ItemCollection24 cc)
    {
        AnchorElement dc;
        dc=new AnchorElement();
        try{
        	readConnector(element,dc,cc);
        }
        catch(Exception exc){
            {
                Log.logThrowableError(exc);
            }
            // A failed read is logged and reported as an error message posted to the store, yet
            // the partly read element is still returned.
            LogEntry msg=new ErrorMessage();
            msg.setName("Error in opening Anchor");
            msg.setKind(4);
            CompositeStore.getInstance().post(msg);            
        }
        return dc;
    }
}
