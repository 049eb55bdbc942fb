/*
 * Rebuilds a recursive sequence-message figure from a stored XML element by restoring its link
 * ends. On failure the error is logged and also recorded as an error entry in the shared
 * CompositeStore, and the figure is still returned.
 */
package app.ui;

public class RecursiveMessageFactory extends LinkRestorer
{
    public DiagramElement5 createShape(
        XmlElementWrapper element, ItemCollection24 context)
    {
        SequenceRecursiveMessageFigure tempShape = new SequenceRecursiveMessageFigure();                
        
        try
        {
            restoreLinkEnds(tempShape, element, context);
        }
        catch(Exception e)
        {           
            Log.logThrowableError(e);
            
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Recursive Message");
            entry.setKind(4);
                
            CompositeStore.getInstance().record(entry);
        }
                
        return tempShape;            
    }
}
