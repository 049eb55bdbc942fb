/*
 * Shared names for print settings: property keys, header and footer label words, and a few numeric
 * and text constants. As interface fields they are implicitly public, static and final, so a class
 * that implements the interface can use them unqualified.
 */
package app.ui;

/**
 * The interface is for Printing constants.
 */
public interface PrintingConstants {

    public static final String AMPERSAND = "&";

    public static final String PAPER_SIZE_KEY = "paperSize";

    /**
     * Holds all thirty property keys as literals rather than references to the constants below,
     * and each key here has a matching named constant. Renaming a key therefore means changing
     * both this array and that constant.
     */
    public static final String[] PROPERTY_KEYS = {"fitRatio", "fitCol",
            "fitRow", "overLapingValue", "isFitRatio", "pageStyle",
            "isPrintChopMark", "chopMarkColor", "chopMarkLength", "zoomRatio",
            "previewLayout", "fileName", "recentPageID", "imageableBounds",
            "orientation", "paperSize", "topInnerLine", "bottomInnerLine",
            "headerLeafText", "headerLeafStyle", "headerCenterText",
            "headerCenterStyle", "headerRightText", "headerRightStyle",
            "footerLeftText", "footerLeftStyle", "footerCenterText",
            "footerCenterStyle", "footerRightText", "footerRightStyle"};

    public static final String FILE_NAME_KEY = "fileName";

    public static final double TEN_VALUE = 10.0;

    public static final String RECENT_PAGE_ID_KEY = "recentPageID";

    public static final String IMAGEABLE_BOUNDS_KEY = "imageableBounds";

    public static final String ORIENTATION_KEY = "orientation";

    /**
     * Same value as INT_ZERO below; INT_ONE and INT_UNIT likewise share the value 1.
     */
    public static final int ZERO_INT = 0;

    public static final String TOP_INNER_LINE_KEY = "topInnerLine";

    public static final String BOTTOM_INNER_LINE_KEY = "bottomInnerLine";

    public static final String HEADER_LEAF_TEXT_KEY = "headerLeafText";

    public static final String HEADER_CENTER_TEXT_KEY = "headerCenterText";

    public static final String HEADER_RIGHT_TEXT_KEY = "headerRightText";

    public static final String FOOTER_LEFT_TEXT_KEY = "footerLeftText";

    public static final String FOOTER_CENTER_TEXT_KEY = "footerCenterText";

    public static final String FOOTER_RIGHT_TEXT_KEY = "footerRightText";

    public static final String HEADER_LEAF_STYLE_KEY = "headerLeafStyle";

    public static final String HEADER_CENTER_STYLE_KEY = "headerCenterStyle";

    public static final String HEADER_RIGHT_STYLE_KEY = "headerRightStyle";

    public static final String FOOTER_LEFT_STYLE_KEY = "footerLeftStyle";

    public static final String FOOTER_CENTER_STYLE_KEY = "footerCenterStyle";

    public static final String FOOTER_RIGHT_STYLE_KEY = "footerRightStyle";

    public static final String OPEN_BRACKET = "[";

    public static final String CLOSE_BRACKET = "]";

    public static final float QUARTER_VALUE = 0.25f;

    public static final float ZERO_FLOAT = 0.00f;

    public static final String FIT_RATIO_KEY = "fitRatio";

    public static final String FIT_COL_KEY = "fitCol";

    public static final String FIT_ROW_KEY = "fitRow";

    /**
     * The stored key is overLapingValue, which does not match the constant's name, so lookups must
     * use this constant or that exact string.
     */
    public static final String OVERLAP_VALUE_KEY = "overLapingValue";

    public static final String IS_FIT_RATIO_KEY = "isFitRatio";

    public static final String PAGE_STYLE_KEY = "pageStyle";

    public static final String ZOOM_RATIO_KEY = "zoomRatio";

    public static final String IS_PRINT_CHOP_MARK_KEY = "isPrintChopMark";

    public static final String CHOP_MARK_COLOR_KEY = "chopMarkColor";

    public static final String CHOP_MARK_LENGTH_KEY = "chopMarkLength";

    /**
     * Capitalised label words kept apart from the camel-case keys; FileName differs only in case
     * from the fileName key, so case-sensitive lookups treat them as different.
     */
    public static final String DATE_LABEL = "Date";

    public static final String TIME_LABEL = "Time";

    public static final String DIAGRAM_NAME_LABEL = "DiagramName";

    public static final String FILE_NAME_LABEL = "FileName";

    public static final String PAGE_LABEL = "Page";

    public static final String PAGES_LABEL = "Pages";

    public static final String PREVIEW_LAYOUT_KEY = "previewLayout";

    public static final int INT_ZERO = 0;

    public static final int INT_ONE = 1;

    public static final int INT_UNIT = 1;

    public static final String PRINTING_FRAMEWORK_NAME = "PrintingFramework";
}
