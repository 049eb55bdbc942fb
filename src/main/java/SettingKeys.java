/**
 * Shared string names for stored settings: application details, dialog show flags, paths, search
 * text, the color palette, and line and fill color models with gradient themes. Being interface
 * fields, all are implicitly public static final. TEXT and TEXT_2 hold the same value "text", and
 * VALUE and VALUE_2 both hold "value", so either name in a pair addresses the same key.
 * Capitalization is mixed, such as "lineModelID", "numColor" and "FillColorType", so a lookup that
 * compares exactly must use the constant rather than retyping the name.
 */
public interface SettingKeys {
    String APPLICATION_VERSION = "ApplicationVersion";
    String FILL_COLOR_COLOR2 = "FillColorColor2";
    String STEREOTYPE = "Stereotype";
    String TEXT = "text";
    String GRADIENT_COLOR_THEME_NAME = "gradientColorThemeName";
    String FILL_COLOR_TYPE = "FillColorType";
    String DASH_ARRAY = "DashArray";
    String VALUE = "value";
    String TIMES = "Times";
    String APPLICATION_PERSIST_OPTIONS = "ApplicationPersistOptions";
    String TEXT_2 = "text";
    String PATH_NODE = "PathNode";
    String GRADIENT_COLOR_THEME = "GradientColorTheme";
    String LINE_CAP_TYPE = "LineCapType";
    String COLOR_G = "G";
    String VALUE_2 = "value";
    String TRANSPARENCY = "Transparency";
    String SHOW_WATERMARK_PDF_DIALOG = "ShowWatermarkPDFDialog";
    String GRADIENT_STYLE = "GradientStyle";
    String LEARNING_CENTER_SEARCH_TEXT = "LearningCenterSearchText";
    String FILL_COLOR_MODEL_GLOBAL = "FillColorModelGlobal";
    String CURRENT_PATH = "CurrentPath";
    String APPLICATION_PRODUCT_NAME = "ApplicationProductName";
    String ARRAY = "Array";
    String SHOW_WATERMARK_HTML_DIALOG = "ShowWatermarkHTMLDialog";
    String DEFAULT_LINE_MODEL_COLL = "DefaultLineModelColl";
    String DEFAULT_LINE_MODEL = "DefaultLineModel";
    String LINE_COLOR = "LineColor";
    String LINE_TRANSPARENCY = "LineTransparency";
    String COLOR_PALETTE = "ColorPalette";
    String LINE_WEIGHT = "LineWeight";
    String LAYOUT_UNSPECIFIED = "LayoutUnspecified";
    String LAST_PROJECT_FILE_PATH = "LastProjectFilePath";
    String SHOW_PREVIEW_CODE_GEN_DIALOG = "ShowPreviewCodeGenDialog";
    String GRADIENT_COLOR_THEMES = "GradientColorThemes";
    String LINE_MODEL_ID = "lineModelID";
    String GRADIENT_COLOR_THEME_COLOR1 = "GradientColorThemeColor1";
    String SEARCH_TEXT = "SearchText";
    String FILL_COLOR_MODEL_ID = "fillColorModelID";
    String FILL_COLOR_MODEL = "FillColorModel";
    String SHOW_MAX_CODE_REV_DIALOG = "ShowMaxCodeRevDialog";
    String COLOR = "Color";
    String GRADIENT_COLOR_THEME_COLOR2 = "GradientColorThemeColor2";
    String COLOR_R = "R";
    String COLOR_B = "B";
    String FILL_COLOR_MODEL_COLL = "FillColorModelColl";
    String LEARNING_CENTER_LAST_PATH = "LearningCenterLastPath";
    String DEFAULT_LINE_MODEL_GLOBAL = "DefaultLineModelGlobal";
    String NUM_COLOR = "numColor";
    String FILL_COLOR_COLOR1 = "FillColorColor1";
    String REMOVED_DEFAULT_STEREOTYPES = "RemovedDefaultStereotypes";
    String SHOW_PREVIEW_CODE_ENGIN_DIALOG = "ShowPreviewCodeEnginDialog";
    String APPLICATION_BUILD_NO = "ApplicationBuildNo";
    String SELECTED_SHAPE_LIBRARY = "SelectedShapeLibrary";
    String SHOW_EVA_DIAGRAM_EXPORTER_DIALOG = "ShowEvaDiagramExporterDialog";
}
