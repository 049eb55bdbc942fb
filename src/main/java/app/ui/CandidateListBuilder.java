/*
 * Reads the TextualAnalysis element of a DOM document and turns its ClassElement children into
 * candidate model elements and CandidateItem shapes on a TextualAnalysisSettings diagram. Each
 * candidate gets a model element in the given repository with its name and description, a shape
 * placed on a diagonal cascade, and a priority taken from the RowInfo entry at the same position.
 * A lazily created shared instance is handed out by getInstance.
 */
package app.ui;

import java.util.Iterator;

public class CandidateListBuilder {
    private static final String ROW_HEIGHT_KEY = "rowHeight";

    private static final String TEXTUAL_ANALYSIS_KEY = "TextualAnalysis";

    private static final String DESCRIPTION_KEY = "description";

    private static final String CLASS_ELEMENT_KEY = "ClassElement";

    private static final String DOC_KEY = "Doc";

    private static CandidateListBuilder instance;

    private static final String NAME_KEY = "name";

    private static final String ROW_INFO_KEY = "RowInfo";
    
    /**
     * @param rep
     * @param doc
     * @return TextualAnalysisSettings - if the given document contains textual analysis data it returns these else null
     * 
     */
    public TextualAnalysisSettings buildCandidates(DataTypeRepository rep, DomDocument doc) {
        TextualAnalysisSettings ta = null;
        if (doc != null) {
            XmlElementWrapper ea = doc.getRootElement().getOrCreate(TEXTUAL_ANALYSIS_KEY, 0);
            if (ea != null) {
                boolean hasCandidates = false;
                String docs = null;                        
                XmlElementWrapper ed = ea.getOrCreate(DOC_KEY, 0);
                if (ed != null) {
                    TextNodeWrapper text = ed.getShape(0);
                    if (text != null) {
                        docs = text.getName();
                    }
                }
                
                // Candidates are assumed when ea.size13() exceeds one or the Doc text is not
                // blank.
                if (ea.size13() > 1 || (docs != null && docs.trim().length() > 0)) {
                    hasCandidates = true;
                }
                
                if (hasCandidates) {
                    //create textual analysis settings object
                    ta = (TextualAnalysisSettings)ModelRepository3.getInstance().getDiagramModel(TEXTUAL_ANALYSIS_KEY);
                    ta.setDocumentation(docs);
                    
                    // All shapes are 120 by 50; the first sits at (12,12) and each next one moves
                    // 12 right and 12 down, so the third is placed at (36,36).
                    int xPos = 12;
                    int yPos = 12;
                    int xOffset = 12;
                    int yOffset = 12;
                    int candidateWidth = 120;
                    int candidateHeight = 50;

                    Iterator<XmlElementWrapper> items = ea.iterateNamed(CLASS_ELEMENT_KEY);
                    Iterator<XmlElementWrapper> rowInfo = ea.iterateNamed(ROW_INFO_KEY);
                    while(items.hasNext()) {
                    	XmlElementWrapper candidate = items.next();
                        ModelElement5 candidateElement = rep.createAndAdd("CandidateItem", true);
                        CandidateItem ciShape = (CandidateItem)ta.createAndAddLink("CandidateItem");
                        candidateElement.setProperty("candidateItemDescription", candidate.getStringValue(DESCRIPTION_KEY));
                        String name = candidate.getStringValue(NAME_KEY);
						candidateElement.setProperty("candidateItemText", name);
                        candidateElement.setName(name);
                        candidateElement.setIntProperty("candidateItemType", 2);
                        ciShape.setBounds(xPos, yPos, candidateWidth, candidateHeight);
                        xPos += xOffset;
                        yPos += yOffset;
                        ciShape.setModelElement(candidateElement);
                        // ClassElement and RowInfo entries are paired by position, so the document
                        // needs at least as many RowInfo entries as ClassElement entries for this
                        // next() call to succeed.
                        XmlElementWrapper info = rowInfo.next();
                        ciShape.setPriority(info.getIntValue(ROW_HEIGHT_KEY));
                    }
                }
            }
        }
        return ta;
    }

    /**
     * Created on the first call and reused by every later one.
     */
    public static CandidateListBuilder getInstance() {
        if (instance == null) {
            instance = new CandidateListBuilder();
        }
        return instance;
    }

}
