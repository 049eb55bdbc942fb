/*
 * Settings for a textual analysis diagram: column widths, column visibility flags and the analysed
 * document. The typed property getters first ask the superclass. Only when it returns -1, false or
 * null do they fall back to these fields, and only for keys named by the constants below.
 */
package app.ui;

public class TextualAnalysisSettings extends AbstractDiagram {
    /**
     * Key names for the property getters; each one matches the string literal compared there.
     */
    public static final String TYPE_COL_WIDTH_KEY = "typeColWidth";
    public static final String CANDIDATE_CLASS_COL_WIDTH_KEY = "candidateClassColWidth";
    public static final String EXTRACTED_TEXT_COL_WIDTH_KEY = "extractedTextColWidth";
    public static final String TEXTUAL_ANALYSIS_DOCUMENT_KEY = "textualAnalysisDocument";
    public static final String SHOW_CLASS_DESCRIPTION_COL_KEY = "showClassDescriptionCol";
    public static final String SHOW_TYPE_COL_KEY = "showTypeCol";
    public static final String SHOW_NUM_COL_KEY = "showNumCol";
    public static final String SHOW_OCCURRENCE_COL_KEY = "showOccurrenceCol";
    public static final String SHOW_CANDIDATE_CLASS_COL_KEY = "showCandidateClassCol";
    public static final String CLASS_DESCRIPTION_COL_WIDTH_KEY = "classDescriptionColWidth";
    public static final String SHOW_EXTRACTED_TEXT_COL_KEY = "showExtractedTextCol";
    public static final String NUM_COL_WIDTH_KEY = "numColWidth";
    public static final String OCCURRENCE_COL_WIDTH_KEY = "occurrenceColWidth";
    /**
     * Widths start at 0; textColWidth and extraColWidth have no key constant and cannot be reached
     * through getIntProperty.
     */
    private int textColWidth;
    private int typeColWidth;
    private int classDescriptionColWidth;
    private int numColWidth;
    private int extraColWidth;
    private int occurrenceColWidth;
    private int candidateClassColWidth;
    private int extractedTextColWidth;
    private String textualAnalysisDocument;
    /**
     * Every column starts visible.
     */
    private boolean showTypeCol = true;
    private boolean showClassDescriptionCol = true;
    private boolean showNumCol = true;
    private boolean showOccurrenceCol = true;
    private boolean showCandidateClassCol = true;
    private boolean showExtractedTextCol = true;

    public void setExtractedTextColWidth(int i) {
        extractedTextColWidth = i;
    }

    public int getTextColWidth() {
        return textColWidth;
    }

    public void setShowOccurrenceCol(boolean b) {
        showOccurrenceCol = b;
    }

    public TextualAnalysisSettings() {
        // Passes the type name TextualAnalysis and an empty array to the superclass.
        super("TextualAnalysis", new String[0]);
    }

    public void setShowNumCol(boolean b) {
        showNumCol = b;
    }

    public boolean isShowClassDescriptionCol() {
        return showClassDescriptionCol;
    }

    public boolean isShowNumCol() {
        return showNumCol;
    }

    public void setOccurrenceColWidth(int i) {
        occurrenceColWidth = i;
    }

    public void setExtraColWidth(int i) {
        extraColWidth = i;
    }

    public void setCandidateClassColWidth(int i) {
        candidateClassColWidth = i;
    }

    public boolean isShowCandidateClassCol() {
        return showCandidateClassCol;
    }

    public void setTypeColWidth(int i) {
        typeColWidth = i;
    }

    public boolean isShowExtractedTextCol() {
        return showExtractedTextCol;
    }

    public String getTextualAnalysisDocument() {
        return textualAnalysisDocument;
    }

    public void setTextualAnalysisDocument(String string) {
        textualAnalysisDocument = string;
    }

    public int getClassDescriptionColWidth() {
        return classDescriptionColWidth;
    }

    public int getExtraColWidth() {
        return extraColWidth;
    }

    public int getTypeColWidth() {
        return typeColWidth;
    }

    public int getExtractedTextColWidth() {
        return extractedTextColWidth;
    }

    public String getStringProperty(String string) {
        String string1 = super.getStringProperty(string);
        // Only the document key falls back; any other key with no superclass value stays null.
        if (string1 == null && "textualAnalysisDocument".equals(string)) {
            string1 = getTextualAnalysisDocument();
        }
        return string1;
    }

    public void setShowClassDescriptionCol(boolean b) {
        showClassDescriptionCol = b;
    }

    public int getOccurrenceColWidth() {
        return occurrenceColWidth;
    }

    public void setTextColWidth(int i) {
        textColWidth = i;
    }

    public boolean isShowOccurrenceCol() {
        return showOccurrenceCol;
    }

    public void setNumColWidth(int i) {
        numColWidth = i;
    }

    public int getIntProperty(String string) {
        int i = super.getIntProperty(string);
        // Only a -1 from the superclass triggers the fallback. With numColWidth set to 120 and the
        // superclass giving -1, getIntProperty("numColWidth") returns 120. If the superclass
        // returns 0 instead, 0 is returned and the field is ignored, and unknown keys keep -1.
        if (i == -1) {
            if ("numColWidth".equals(string)) {
                i = getNumColWidth();
            } else if ("candidateClassColWidth".equals(string)) {
                i = getCandidateClassColWidth();
            } else if ("extractedTextColWidth".equals(string)) {
                i = getExtractedTextColWidth();
            } else if ("typeColWidth".equals(string)) {
                i = getTypeColWidth();
            } else if ("classDescriptionColWidth".equals(string)) {
                i = getClassDescriptionColWidth();
            } else if ("occurrenceColWidth".equals(string)) {
                i = getOccurrenceColWidth();
            }
        }
        return i;
    }

    public int getCandidateClassColWidth() {
        return candidateClassColWidth;
    }

    public void setShowExtractedTextCol(boolean b) {
        showExtractedTextCol = b;
    }

    public boolean getBooleanProperty(String string) {
        boolean b = super.getBooleanProperty(string);
        // A true from the superclass always wins, and on false the field decides. So with
        // showNumCol at its default true, getBooleanProperty("showNumCol") returns true even when
        // the superclass reports false, while unknown keys stay false.
        if (!b) {
            if ("showNumCol".equals(string)) {
                b = isShowNumCol();
            } else if ("showCandidateClassCol".equals(string)) {
                b = isShowCandidateClassCol();
            } else if ("showExtractedTextCol".equals(string)) {
                b = isShowExtractedTextCol();
            } else if ("showTypeCol".equals(string)) {
                b = isShowTypeCol();
            } else if ("showClassDescriptionCol".equals(string)) {
                b = isShowClassDescriptionCol();
            } else if ("showOccurrenceCol".equals(string)) {
                b = isShowOccurrenceCol();
            }
        }
        return b;
    }

    public boolean isShowTypeCol() {
        return showTypeCol;
    }

    public void setClassDescriptionColWidth(int i) {
        classDescriptionColWidth = i;
    }

    public void setShowCandidateClassCol(boolean b) {
        showCandidateClassCol = b;
    }

    public void setShowTypeCol(boolean b) {
        showTypeCol = b;
    }

    public int getNumColWidth() {
        return numColWidth;
    }
}
