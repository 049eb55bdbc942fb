/*
 * Serializer whose writeDiagram delegates to the inherited buildDiagramNode and turns any failure
 * into a logged error and a null result.
 */
package app.ui;

import java.util.Vector;

/**
 * Writes a diagram with only the common diagram node.
 */
public class SafeFactory extends DiagramSerializer {
    /**
     * Logs any Throwable and returns null, so callers must check the result.
     */
    public XmlElementWrapper writeDiagram(XmlElementWrapper root, AbstractDiagram diagram, DiagramElement5[] elements, Vector items) {
        // Stays null when building throws.
        XmlElementWrapper result = null;
        try {
            result = buildDiagramNode(root, diagram, elements, items);
        } catch (Throwable t) {
            Log.logThrowableError(t);
        }
        return result;
    }
}
