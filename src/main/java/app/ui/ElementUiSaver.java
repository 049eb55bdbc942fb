/*
 * Serialises a textual analysis diagram to XML. The shared diagram node is built first, and then
 * the diagram's column settings and document are added to it as attributes.
 */
package app.ui;

import java.util.Vector;

/**
 * Writes a textual analysis diagram: the common diagram node, then the split positions, the column
 * visibility flags and widths and the document, under the attribute names ColumnLayoutLoader
 * reads back.
 */
public class ElementUiSaver extends DiagramSerializer {
    /**
     * Any Throwable is logged. The node built so far is returned, or null if building it failed.
     */
    public XmlElementWrapper writeDiagram(XmlElementWrapper parent, AbstractDiagram diagram, DiagramElement5[] elements, Vector items) {
        XmlElementWrapper node = null;
        try {
            // Must run before the attribute writes, which all go onto this node. If it throws,
            // node stays null and null is returned.
            node = buildDiagramNode(parent, diagram, elements, items);
            // A diagram that is not a TextualAnalysisSettings throws ClassCastException here. The
            // exception is caught and logged, and the node is returned carrying only the common
            // attributes.
            TextualAnalysisSettings d = (TextualAnalysisSettings) diagram;
            // The main split position is taken from the text column width, and the class split
            // position from the extra column width.
            node.setIntAttribute(mainSplitPaneDividerLocation, d.getTextColWidth());
            node.setIntAttribute(classSplitPaneDividerLocation, d.getExtraColWidth());
            node.setBooleanAttribute(showNumCol, d.isShowNumCol());
            node.setBooleanAttribute(showCandidateClassCol, d.isShowCandidateClassCol());
            node.setBooleanAttribute(showExtractedTextCol, d.isShowExtractedTextCol());
            node.setBooleanAttribute(showTypeCol, d.isShowTypeCol());
            node.setBooleanAttribute(showClassDescriptionCol, d.isShowClassDescriptionCol());
            node.setBooleanAttribute(showOccurrenceCol, d.isShowOccurrenceCol());
            node.setIntAttribute(numColWidth, d.getNumColWidth());
            node.setIntAttribute(candidateClassColWidth, d.getCandidateClassColWidth());
            node.setIntAttribute(extractedTextColWidth, d.getExtractedTextColWidth());
            node.setIntAttribute(typeColWidth, d.getTypeColWidth());
            node.setIntAttribute(classDescriptionColWidth, d.getClassDescriptionColWidth());
            node.setIntAttribute(occurrenceColWidth, d.getOccurrenceColWidth());
            node.setAttribute2(textualAnalysisDocument, d.getTextualAnalysisDocument());
        } catch (Throwable t) {
            // Because Throwable is caught, even an Error leaves whatever attributes were written
            // before the failure on the returned node.
            Log.logThrowableError(t);
        }
        return node;
    }
}
