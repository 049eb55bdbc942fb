/*
 * A shape element labelled "Collaboration" that accepts multiple connection points; copyElement
 * builds a fresh instance and lets copyTo carry the state across.
 */
package app.ui;

public class CollaborationDiagram extends ShapeElement
{


    public CollaborationDiagram()
    {
        super("Collaboration");
        setConnectionType(CONNECTION_POINT_MULTIPLE);
    }

    public DiagramElement5 copyElement()
    {
        CollaborationDiagram newElement = new CollaborationDiagram();
        copyTo(newElement);
        
        return newElement;
    }
    
}
