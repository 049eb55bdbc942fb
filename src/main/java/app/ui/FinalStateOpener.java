/*
 * Creates a FinalStateNode and fills it from the XML input through applyStyle.
 */
package app.ui;

public class FinalStateOpener extends ConnectorStyleApplier{
	
    public DiagramElement5 createShape(XmlElementWrapper input, ItemCollection24 output){
        FinalStateNode node = new FinalStateNode();
        try{
            applyStyle(input,node,output);
        }
        catch (Exception exc){
            Log.logThrowableError(exc);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in opening Final State");
            entry.setKind(4);
            final CompositeStore aStore = CompositeStore.getInstance();
            aStore.post(entry);
        }
        return node;
    }
}
