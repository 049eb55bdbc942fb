package app.ui;

/**
 * String constants shared by the use case description table: column headers, action labels,
 * element and attribute names, and column width keys. Interface fields are implicitly public
 * static final. The columnNames order fixes the column indexes as 0 "Rank", 1 "Use Case Name" and
 * 2 "Justification".
 */
public interface UseCaseDescriptionStrings {

    // TableModel column names strings
    static public String[] columnNames = { "Rank", "Use Case Name", 
                                           "Justification" };
    // action names
    static public String fitSelectedRowHeight = "Fit Selected Row Height";
    /**
     * Pairs with fitSelectedRowHeight: one fits the selected row and this one applies to every
     * row.
     */
    static public String fitAllRowsHeight = "Fit All Rows Height";
    /**
     * Label value "All".
     */
    static public String all = "All";

    // element names
    static public String useCase = "UseCase";
    /**
     * Element name "root".
     */
    static public String root = "root";
    /**
     * Holds the string "abstract".
     */
    static public String abstractFlag = "abstract";
    static public String stereotype = "stereotype";
    static public String leaf = "leaf";
    /**
     * Value "UseCaseDescription".
     */
    static public String useCaseDescription = "UseCaseDescription";
    /**
     * Lowercase "rank", distinct from the "Rank" column header.
     */
    static public String rank = "rank";
    /**
     * Holds "name".
     */
    static public String nameKey = "name";
    static public String justification = "justification";
    /**
     * Holds the same "documentation" string as DiagramKeys.documentation.
     */
    static public String documentation = "documentation";
    
    // column width attribute names
    static public String descNameColumnWidth = "descNameColumnWidth";
    /**
     * Pairs with descNameColumnWidth, one width key for each of the two description columns.
     */
    static public String descValueColumnWidth = "descValueColumnWidth";
    
    // attibutes names

    static public String templateName = "templateName";
}
