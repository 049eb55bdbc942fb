/*
 * Carries a source diagram element together with the existing diagram it is to be sent to, and
 * reports the constant TYPE_NAME as its type.
 */
package app.ui;

public class SendToExistingDiagramInfo extends TypedElement2
{
    private AbstractDiagram targetDiagram;
    
    public static final String TYPE_NAME = "SendToExistingDiagramInfo";
    
    public SendToExistingDiagramInfo (DiagramElement5 sourceElement, AbstractDiagram targetDiagram)
    {
        super (sourceElement);
        this.targetDiagram = targetDiagram;
    }
    
    public String getType ()
    {
        return TYPE_NAME;
    }

    public AbstractDiagram getDiagram ()
    {
        return targetDiagram;
    }
}
