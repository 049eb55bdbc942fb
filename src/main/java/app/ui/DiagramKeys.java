package app.ui;

/**
 * String keys under which diagram and window settings are stored and read. Fields of an interface
 * are implicitly public static final, so implementing classes can use them unqualified.
 */
public interface DiagramKeys {
    /**
     * The value is "key", not the field's own name, so lookups must use the constant rather than
     * its name.
     */
    public final static String keyAttr = "key";

    public final static String height = "height";

    public final static String width = "width";

    /**
     * xCoordinate and yCoordinate hold the short strings "x" and "y".
     */
    public final static String xCoordinate = "x";

    public final static String yCoordinate = "y";

    public final static String type = "type";

    public final static String documentation = "documentation";

    public final static String id = "id";

    /**
     * Keys compare case-sensitively: this holds "Diagram", which differs from "Diagrams" only by
     * the trailing s and would not match a lowercase "diagram".
     */
    public final static String diagram = "Diagram";

    public static final String lastViewX = "lastViewX";

    public static final String lastViewY = "lastViewY";

    public final static String showNumber = "showNumber";

    public final static String name = "name";

    public final static String gridVisible = "gridVisible";

    /**
     * Unlike gridVisible, gridWidth and gridHeight, this value starts with a capital letter, so
     * the exact casing must be kept when reading or writing it.
     */
    public final static String gridColor = "GridColor";

    /**
     * red, green and blue are three separate component keys that are read and written
     * individually.
     */
    public final static String red = "red";

    public final static String green = "green";

    public final static String blue = "blue";

    public final static String diagrams = "Diagrams";

    public final static String diagramBackground = "DiagramBackground";

    public final static String parentModelId = "parentModelId";

    public final static String kind = "kind";

    public final static String editable = "editable";

    public final static String value = "value";

    /**
     * This and the following container keys have capitalised values that differ from their
     * lowercase field names, for example "ScenarioInfo".
     */
    public final static String scenarioInfo = "ScenarioInfo";

    public final static String activityDiagramScenarioInfos = "ActivityDiagramScenarioInfos";

    /**
     * The plural and singular forms differ only by a trailing s, as do the bitmap and group button
     * pairs below.
     */
    public final static String svgShapeDatas = "SVGShapeDatas";

    public final static String svgShapeData = "SVGShapeData";

    public final static String bitmapShapeDatas = "BitmapShapeDatas";

    public final static String bitmapShapeData = "BitmapShapeData";

    /**
     * Divider locations for the main, class and code panes each have their own key.
     */
    public final static String mainSplitPaneDividerLocation = "mainSplitPaneDividerLocation";

    public final static String showCodePane = "showCodePane";

    public final static String showExtraResources = "showExtraResources";

    public final static String classSplitPaneDividerLocation = "classSplitPaneDividerLocation";

    public final static String lockRatio = "lockRatio";

    public final static String codePaneDividerLocation = "codePaneDividerLocation";

    public final static String groupButtonInfos = "GroupButtonInfos";

    public final static String groupButtonInfo = "GroupButtonInfo";

    public final static String layoutModel = "LayoutModel";

    public final static String layoutHorizontalSeparation = "layoutHorizontalSeparation";

    public final static String layoutVerticalSeparation = "layoutVerticalSeparation";

    public final static String layoutCurveFlatteningLevel = "layoutCurveFlatteningLevel";

    public final static String diagramElements = "DiagramElements";

    public final static String realTimeGenCode = "realTimeGenCode";

    public final static String textualAnalysisDocument = "textualAnalysisDocument";

    public final static String opened = "opened";

    public final static String maximized = "maximized";

    /**
     * Each table column has a width key paired with a show key, such as candidateClassColWidth
     * with showCandidateClassCol.
     */
    public final static String candidateClassColWidth = "candidateClassColWidth";

    public final static String showCandidateClassCol = "showCandidateClassCol";

    public final static String occurrenceColWidth = "occurrenceColWidth";

    public final static String showOccurrenceCol = "showOccurrenceCol";

    public final static String classDescriptionColWidth = "classDescriptionColWidth";

    /**
     * The value repeats the field name character for character, so stored data must be read with
     * exactly this string.
     */
    public final static String showClassDesciptionCol = "showClassDesciptionCol";

    public final static String extractedTextColWidth = "extractedTextColWidth";

    public final static String showExtractedTextCol = "showExtractedTextCol";

    public final static String showNumCol = "showNumCol";

    public final static String showTypeCol = "showTypeCol";

    public final static String numColWidth = "numColWidth";

    public final static String typeColWidth = "typeColWidth";

    /**
     * zoomRatio is stored separately from the grid settings below.
     */
    public final static String zoomRatio = "zoomRatio";

    /**
     * alignToGrid goes with the grid spacing keys gridWidth and gridHeight.
     */
    public final static String alignToGrid = "alignToGrid";

    public final static String gridWidth = "gridWidth";

    public final static String gridHeight = "gridHeight";
}
