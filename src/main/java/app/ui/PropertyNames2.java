/*
 * Collects String constants used as property names, loosely grouped by theme: application identity
 * and persisted options, fill and gradient colours, line style, dialog show flags, search text and
 * recent paths. Code that references the interface shares one spelling for each key, so a value
 * set under a constant is matched only by the same string.
 */
package app.ui;

/**
 * Common property names.
 */

public interface PropertyNames2 {

    /**
     * Property name for application version.
     */
    public static final String APPLICATION_VERSION = "ApplicationVersion";

    /**
     * Pairs with FILL_COLOR_COLOR1 further down; the two keys differ only in the trailing digit.
     */
    public static final String FILL_COLOR_COLOR2 = "FillColorColor2";

    public static final String STEREOTYPE = "Stereotype";

    /**
     * Holds the same string as TEXT_ALT, so either constant names the same key; changing one value
     * without the other would make them name different keys.
     */
    public static final String TEXT = "text";

    /**
     * Begins with a lower-case letter, unlike most keys here; String.equals is case-sensitive, so
     * the key must be spelled exactly as shown.
     */
    public static final String GRADIENT_COLOR_THEME_NAME = "gradientColorThemeName";

    /**
     * Fill color type.
     */
    public static final String FILL_COLOR_TYPE = "FillColorType";

    /**
     * Property name for dash array.
     */
    public static final String DASH_ARRAY = "DashArray";

    /**
     * Equal to VALUE_ALT; both constants refer to one key.
     */
    public static final String VALUE = "value";

    public static final String TIMES = "Times";

    /**
     * Persisted options.
     */
    public static final String APPLICATION_PERSIST_OPTIONS =
            "ApplicationPersistOptions";

    public static final String TEXT_ALT = "text";

    public static final String PATH_NODE = "PathNode";

    public static final String GRADIENT_COLOR_THEME =
            "GradientColorTheme";

    public static final String LINE_CAP_TYPE = "LineCapType";

    /**
     * Single-letter key, like RED_CHANNEL and BLUE_CHANNEL, so no new key may reuse R, G or B.
     */
    public static final String GREEN_CHANNEL = "G";

    public static final String VALUE_ALT = "value";

    public static final String TRANSPARENCY = "Transparency";

    public static final String SHOW_WATERMARK_PDF_DIALOG =
            "ShowWatermarkPDFDialog";

    /**
     * Gradient style property.
     */
    public static final String GRADIENT_STYLE = "GradientStyle";

    public static final String LEARNING_CENTER_SEARCH_TEXT =
            "LearningCenterSearchText";

    /**
     * Fill color model property.
     */
    public static final String FILL_COLOR_MODEL_GLOBAL =
            "FillColorModelGlobal";

    public static final String CURRENT_PATH = "CurrentPath";

    /**
     * Application product name.
     */
    public static final String APPLICATION_PRODUCT_NAME =
            "ApplicationProductName";

    public static final String ARRAY = "Array";

    public static final String SHOW_WATERMARK_HTML_DIALOG =
            "ShowWatermarkHTMLDialog";

    public static final String DEFAULT_LINE_MODEL_COLL =
            "DefaultLineModelColl";

    public static final String DEFAULT_LINE_MODEL =
            "DefaultLineModel";

    public static final String LINE_COLOR = "LineColor";

    public static final String LINE_TRANSPARENCY =
            "LineTransparency";

    public static final String COLOR_PALETTE = "ColorPalette";

    public static final String LINE_WEIGHT = "LineWeight";

    public static final String LAYOUT_UNSPECIFIED = "LayoutUnspecified";

    public static final String LAST_PROJECT_FILE_PATH =
            "LastProjectFilePath";

    public static final String SHOW_PREVIEW_CODE_GEN_DIALOG =
            "ShowPreviewCodeGenDialog";

    /**
     * Gradient color themes property.
     */
    public static final String GRADIENT_COLOR_THEMES =
            "GradientColorThemes";

    /**
     * line model id property.
     */
    public static final String LINE_MODEL_ID = "lineModelID";

    /**
     * Gradient color theme color1 property.
     */
    public static final String GRADIENT_COLOR_THEME_COLOR1 =
            "GradientColorThemeColor1";

    public static final String SEARCH_TEXT = "SearchText";

    /**
     * Starts lower-case and ends in upper-case ID, like LINE_MODEL_ID; it is a separate key from
     * FILL_COLOR_MODEL.
     */
    public static final String FILL_COLOR_MODEL_ID =
            "fillColorModelID";

    public static final String FILL_COLOR_MODEL =
            "FillColorModel";

    public static final String SHOW_MAX_CODE_REV_DIALOG =
            "ShowMaxCodeRevDialog";

    public static final String COLOR = "Color";

    /**
     * Gradient color theme color2 property.
     */
    public static final String GRADIENT_COLOR_THEME_COLOR2 =
            "GradientColorThemeColor2";

    public static final String RED_CHANNEL = "R";

    public static final String BLUE_CHANNEL = "B";

    /**
     * The COLL, GLOBAL and plain FILL_COLOR_MODEL keys are three distinct strings and never match
     * one another.
     */
    public static final String FILL_COLOR_MODEL_COLL =
            "FillColorModelColl";

    public static final String LEARNING_CENTER_LAST_PATH =
            "LearningCenterLastPath";

    public static final String DEFAULT_LINE_MODEL_GLOBAL =
            "DefaultLineModelGlobal";

    public static final String NUM_COLOR = "numColor";

    public static final String FILL_COLOR_COLOR1 =
            "FillColorColor1";

    public static final String REMOVED_DEFAULT_STEREOTYPES =
            "RemovedDefaultStereotypes";

    public static final String SHOW_PREVIEW_CODE_ENGIN_DIALOG =
            "ShowPreviewCodeEnginDialog";

    /**
     * Like every constant here, this is a compile-time String constant copied into the classes
     * that use it, so changing a value requires rebuilding those classes too.
     */
    public static final String APPLICATION_BUILD_NO = "ApplicationBuildNo";

    public static final String SELECTED_SHAPE_LIBRARY =
            "SelectedShapeLibrary";

    public static final String SHOW_EVA_DIAGRAM_EXPORTER_DIALOG =
            "ShowEvaDiagramExporterDialog";

}
