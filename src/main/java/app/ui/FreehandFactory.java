/*
 * Writes a freehand diagram by building the standard diagram node and adding a kind attribute
 * taken from the diagram's freehandDiagramKind property.
 */
package app.ui;

import java.util.Vector;

public class FreehandFactory extends DiagramSerializer {
    public FreehandFactory() {
    }

    public XmlElementWrapper writeDiagram(XmlElementWrapper parent, AbstractDiagram diag, DiagramElement5[] figures, Vector edges) {
        XmlElementWrapper result = buildDiagramNode(parent, diag, figures, edges);
        try {
            // If reading or setting the kind throws, the error is logged at debug level and the
            // node is still returned.
            result.setAttribute2("kind", diag.getStringProperty("freehandDiagramKind"));
        } catch(Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return result;
    }
}
