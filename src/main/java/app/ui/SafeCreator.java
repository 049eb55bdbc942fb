/*
 * writeDiagram runs buildDiagramNode; if anything is thrown, it logs it and returns null instead
 * of propagating.
 */
package app.ui;

import java.util.Vector;

public class SafeCreator extends DiagramSerializer {
    public XmlElementWrapper writeDiagram(XmlElementWrapper diagramelement, AbstractDiagram Diagram, DiagramElement5 aDiagramElement[], Vector vector) {
        XmlElementWrapper xmlelement = null;
        try {
            xmlelement = buildDiagramNode(diagramelement, Diagram, aDiagramElement, vector);
        } catch (Throwable throwable) {
            Log.logThrowableError(throwable);
        }
        return xmlelement;
    }
}
