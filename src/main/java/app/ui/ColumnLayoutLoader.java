/*
 * Rebuilds a TextualAnalysisSettings from a saved element. The shared diagram attributes are
 * loaded first, then each column's visibility and width, the two split-pane divider positions and
 * the document text are copied from named attributes. Attribute names must match those written
 * when saving, including the ones that differ from the setter names.
 */
package app.ui;

/**
 * creates a textual analysis diagram from its serialized element.
 */
public class ColumnLayoutLoader extends AbstractDiagramLoader {

    public AbstractDiagram createDiagram(XmlElementWrapper anElement, ProjectOpenTask aCallback, ItemCollection7 anIndicator, ItemCollection24 aFactory) {
        TextualAnalysisSettings shape = new TextualAnalysisSettings();
        loadDiagramAttributes(anElement, shape, aCallback, anIndicator, aFactory);
        // The main and class split-pane divider locations become the text and extra column widths.
        shape.setTextColWidth(anElement.getIntValue("mainSplitPaneDividerLocation"));
        shape.setExtraColWidth(anElement.getIntValue("classSplitPaneDividerLocation"));
        shape.setShowNumCol(anElement.getBooleanValue("showNumCol"));
        shape.setShowCandidateClassCol(anElement.getBooleanValue("showCandidateClassCol"));
        shape.setShowExtractedTextCol(anElement.getBooleanValue("showExtractedTextCol"));
        shape.setShowTypeCol(anElement.getBooleanValue("showTypeCol"));
        // The attribute key is read exactly as spelled here, not as the setter's name.
        shape.setShowClassDescriptionCol(anElement.getBooleanValue("showClassDesciptionCol"));
        shape.setShowOccurrenceCol(anElement.getBooleanValue("showOccurrenceCol"));
        shape.setNumColWidth(anElement.getIntValue("numColWidth"));
        shape.setCandidateClassColWidth(anElement.getIntValue("candidateClassColWidth"));
        shape.setExtractedTextColWidth(anElement.getIntValue("extractedTextColWidth"));
        shape.setTypeColWidth(anElement.getIntValue("typeColWidth"));
        shape.setClassDescriptionColWidth(anElement.getIntValue("classDescriptionColWidth"));
        shape.setOccurrenceColWidth(anElement.getIntValue("occurrenceColWidth"));
        shape.setTextualAnalysisDocument(anElement.getStringValue("textualAnalysisDocument"));
        return shape;
    }
}
