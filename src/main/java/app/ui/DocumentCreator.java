/*
 * Writes a class diagram to XML by first building the common diagram node through the superclass,
 * then adding three attributes that record the code pane's divider location, visibility and
 * real-time generation flag.
 */
package app.ui;

import java.util.Vector;

public class DocumentCreator
    extends DiagramSerializer {

    public DocumentCreator() {
    }

    @Override
    public XmlElementWrapper writeDiagram(XmlElementWrapper parentEL, AbstractDiagram diagram, DiagramElement5[] selected, Vector restrictions) {
        XmlElementWrapper diagramEL = null;

        try {
            diagramEL = buildDiagramNode(parentEL, diagram, selected, restrictions);
            // The cast requires the diagram to be a ClassDiagramEditor; any other type throws here
            // and ends up in the catch below.
            ClassDiagramEditor d = (ClassDiagramEditor) diagram;
            diagramEL.setIntAttribute("codePaneDividerLocation", d.getCodePaneDividerLocation());
            diagramEL.setBooleanAttribute("showCodePane", d.isCodePaneVisible());
            diagramEL.setBooleanAttribute("realTimeGenCode", d.isRealTimeGenCode());
        } catch(Throwable t) {
            Log.logThrowableError(t);
        }
        return diagramEL;
    }}
