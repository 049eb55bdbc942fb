/*
 * Writes a diagram through buildDiagramNode, logs any Throwable, including Errors, and returns
 * null rather than propagating it, so callers must handle null.
 */
package app.ui;

import java.util.Vector;

public class ModelConverter extends DiagramSerializer
{
    public XmlElementWrapper writeDiagram
        ( XmlElementWrapper parent, AbstractDiagram diagram,
          DiagramElement5[] elements, Vector mappings )
    {
        XmlElementWrapper result = null;
        try
        {
            result = buildDiagramNode( parent, diagram, elements, mappings );
        }
        catch (Throwable e)
        {
            Log.logThrowableError( e );
        }

        return result;
    }

}
