/*
 * Shared String key constants. Most values equal the constant's own name. Some values start with a
 * capital letter instead, such as Diagram and DiagramElements. Code should reference these
 * constants rather than retyping the strings, since any difference in case or spelling makes a
 * different key.
 */
package app.ui;

public interface DiagramKeys3 {

	/**
	 * Each ...ColWidth key has a matching show...Col key for the same column, for example
	 * numColWidth with showNumCol.
	 */
	public static final String candidateClassColWidth = "candidateClassColWidth";

	public static final String classSplitPaneDividerLocation = "classSplitPaneDividerLocation";

	public static final String lockRatio = "lockRatio";

	public static final String codePaneDividerLocation = "codePaneDividerLocation";

	/**
	 * scenarioInfo and activityDiagramScenarioInfos are distinct keys with capitalised values.
	 */
	public static final String scenarioInfo = "ScenarioInfo";

	/**
	 * qpScaleX, qpScaleY, qpTranslateX and qpTranslateY form a set of four keys.
	 */
	public static final String qpScaleX = "qpScaleX";

	public static final String type = "type";

	public static final String showTypeCol = "showTypeCol";

	public static final String kind = "kind";

	public static final String classDescriptionColWidth = "classDescriptionColWidth";

	/**
	 * GroupButtonInfos and GroupButtonInfo differ only by the trailing s, as do Diagrams and
	 * Diagram.
	 */
	public static final String groupButtonInfos = "GroupButtonInfos";

	public static final String qpTranslateY = "qpTranslateY";

	public static final String realTimeGenCode = "realTimeGenCode";

	public static final String diagramElements = "DiagramElements";

	/**
	 * red, green and blue are separate keys, one per name.
	 */
	public static final String blue = "blue";

	public static final String alignToGrid = "alignToGrid";
	
	public static final String mainSplitPaneDividerLocation = "mainSplitPaneDividerLocation";

	public static final String showExtractedTextCol = "showExtractedTextCol";

	public static final String qpScaleY = "qpScaleY";

	public static final String opened = "opened";

	public static final String typeColWidth = "typeColWidth";

	/**
	 * Capitalised value GridColor, unlike the lower-case gridWidth, gridHeight and gridVisible
	 * keys.
	 */
	public static final String gridColor = "GridColor";

	public static final String parentModelId = "parentModelId";

	public static final String showOccurrenceCol = "showOccurrenceCol";

	public static final String groupButtonInfo = "GroupButtonInfo";

	public static final String x = "x";

	public static final String green = "green";

	public static final String red = "red";

	public static final String zoomRatio = "zoomRatio";

	public static final String gridHeight = "gridHeight";

	public static final String key = "key";

	public static final String gridWidth = "gridWidth";

	public static final String previewDataId = "previewDataId";

	public static final String occurrenceColWidth = "occurrenceColWidth";

	public static final String showExtraResources = "showExtraResources";

	public static final String gridVisible = "gridVisible";

	public static final String lastViewX = "lastViewX";

	public static final String activityDiagramScenarioInfos = "ActivityDiagramScenarioInfos";

	/**
	 * The layout keys for horizontal and vertical separation and curve flattening level belong
	 * together with LayoutModel.
	 */
	public static final String layoutHorizontalSeparation = "layoutHorizontalSeparation";

	public static final String diagram = "Diagram";

	public static final String editable = "editable";

	public static final String id = "id";

	public static final String showNumCol = "showNumCol";

	public static final String textualAnalysisDocument = "textualAnalysisDocument";

	public static final String name = "name";

	public static final String y = "y";

	public static final String height = "height";

	public static final String diagramBackground = "DiagramBackground";

	public static final String lastViewY = "lastViewY";
	
	public static final String numColWidth = "numColWidth";
	
	public static final String layoutModel = "LayoutModel";
	
	public static final String previewDataName = "previewDataName";
	
	public static final String layoutVerticalSeparation = "layoutVerticalSeparation";
	
	public static final String maximized = "maximized";
	
	public static final String showCodePane = "showCodePane";
	
	public static final String diagrams = "Diagrams";
	
	public static final String layoutCurveFlatteningLevel = "layoutCurveFlatteningLevel";
	
	public static final String showCandidateClassCol = "showCandidateClassCol";
	
	public static final String value = "value";
	
	public static final String qpTranslateX = "qpTranslateX";
	
	public static final String width = "width";
	
	/**
	 * The value is spelled showClassDesciptionCol, which differs from the constant name, so
	 * lookups must use this constant.
	 */
	public static final String showClassDescriptionCol = "showClassDesciptionCol";
	
	public static final String documentation = "documentation";
	
	public static final String extractedTextColWidth = "extractedTextColWidth";
	
	public static final String showNumber = "showNumber";	
}
