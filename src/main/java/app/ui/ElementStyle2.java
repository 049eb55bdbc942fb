/*
 * Holds one element's display properties as plain mutable state: colors, pixel sizes, style flags
 * and text fields, read back through getters. After construction, values change only through
 * setters, and several setters chain into a second one, so the last call in a sequence decides the
 * shared value. Getters apply the color default on read rather than storing it, which keeps null
 * as the mark of an unset color.
 */
package app.ui;

import java.awt.Color;

/**
 * Color getters return black when unset, except getTextColor, which returns null. Most sizes are
 * clamped to zero or above; innerHeight, padding, gap and fontSize are stored as given. Several
 * setters also overwrite a second property, so set that one afterwards if it must differ.
 */
public class ElementStyle2 {

    /**
     * Null means unset; the matching getter turns it into DEFAULT_COLOR.
     */
    private Color foregroundColor;
    private Color shadowColor;
    private Color hoverColor;
    private Color selectionColor;
    private Color secondaryColor;
    private Color backgroundColor;
    private Color textColor;
    private Color lineColor;
    private Color highlightColor;
    private int margin, maxWidth, minHeight, innerWidth, strokeWidth,
                innerHeight, height, width, gap, padding, borderWidth;
    private boolean italic, bold, enabled, visible;
    public static final String POSITION_TOP = "top";
    public static final String POSITION_BOTTOM = "bottom";
    public static final String POSITION_LEFT = "left";
    public static final String POSITION_RIGHT = "right";
    public static final String POSITION_CENTER = "center";
    private String text;
    private int fontSize;
    private String fontName;
    private String description, label;
    public static final int NONE = -1;
    public static final Color DEFAULT_COLOR = Color.BLACK;
    public static final int UNSET_OFFSET = -100;
    private String caption;
    /**
     * Holds the reference passed to the constructor; no public method replaces it.
     */
    private ModelNode6 font;
    public static final int NO_INDEX = -1;

    public ModelNode6 getFont() {
        return font;
    }

    public Color getForegroundColor() {
        // Unset and an explicit black both read as black, so callers cannot tell the two apart.
        return (foregroundColor == null ? DEFAULT_COLOR
                                        : foregroundColor);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setForegroundColor(Color color) {
        foregroundColor = color;
    }

    public void setMinHeight(int minHeight) {
        // Also sets strokeWidth: setMinHeight(-3) leaves both at 0.
        this.minHeight = Math.max(minHeight, 0);
        // Passes the already clamped value, so strokeWidth always equals minHeight right after
        // this call until setStrokeWidth is called again.
        setStrokeWidth(this.minHeight);
    }

    public int getHeight() {
        return height;
    }

    private void setFontName(String string) {
        fontName = string;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public static final int UNSET_X = -100;

    public void setInnerWidth(int w) {
        // Also reached from setMaxWidth, which overwrites any value set here, so set this after
        // the maximum when the two must differ.
        this.innerWidth = Math.max(w, 0);
    }

    public Color getLineColor() {
        return (lineColor == null ? DEFAULT_COLOR : lineColor);
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getInnerWidth() {
        return innerWidth;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isBold() {
        return bold;
    }

    public Color getBackgroundColor() {
        return (backgroundColor == null ? DEFAULT_COLOR
                                        : backgroundColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        // Also reached from setMinHeight.
        this.strokeWidth = Math.max(strokeWidth, 0);
    }

    public void setLabel(String string) {
        label = string;
    }

    public void setHeight(int height) {
        // Also reached from setBorderWidth, which replaces any earlier height.
        this.height = Math.max(height, 0);
    }

    private void setFont(ModelNode6 node) {
        font = node;
    }

    public int getWidth() {
        return width;
    }

    public void setShadowColor(Color color) {
        // Also sets the line color.
        shadowColor = color;
        // From here on getLineColor returns the shadow color, black when null was passed, until
        // setLineColor is called again.
        setLineColor(color);
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isItalic() {
        return italic;
    }

    public Color getSecondaryColor() {
        return (secondaryColor == null ? DEFAULT_COLOR
                                       : secondaryColor);
    }

    public int getInnerHeight() {
        return innerHeight;
    }

    public void setDescription(String string) {
        description = string;
    }

    public void setTextColor(Color color) {
        textColor = color;
    }

    public Color getHoverColor() {
        return (hoverColor == null ? DEFAULT_COLOR : hoverColor);
    }

    public void setBackgroundColor(Color color) {
        // Also sets the foreground color.
        backgroundColor = color;
        // Passes the stored field, so a null argument clears both colors and both getters then
        // return black.
        setForegroundColor(backgroundColor);
    }

    public void setBold(boolean b) {
        bold = b;
    }

    public void setMargin(int margin) {
        // Also reached from setWidth, which replaces any earlier margin.
        this.margin = Math.max(margin, 0);
    }

    public void setBorderWidth(int borderWidth) {
        // Also sets height to the clamped border width.
        this.borderWidth = Math.max(borderWidth, 0);
        // setBorderWidth(4) leaves borderWidth and height both at 4; setBorderWidth(-1) leaves
        // both at 0.
        setHeight(this.borderWidth);
    }

    public int getMargin() {
        return margin;
    }

    public void setHoverColor(Color color) {
        // Also sets the highlight color.
        hoverColor = color;
        // Null clears the highlight too, and both getters then return black.
        setHighlightColor(hoverColor);
    }
    /**
     * Font, font name, text and caption come only from here; their setters are private except
     * caption's. Flags start false and sizes at 0.
     */
    public ElementStyle2(
            String caption,
            ModelNode6 font, String fontName,
                              String text
                             ){
        // Each argument is stored as given, null included, with no check; font and font name have
        // no other way in.
        setFont(font);
        setFontName(fontName);
        setText(text);
        setCaption(caption);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setSecondaryColor(Color color) {
        // Null here clears the selection color as well.
        secondaryColor = color;
        // Also sets the selection color.
        setSelectionColor(secondaryColor);
    }

    public int getGap() {
        return gap;
    }

    public Color getTextColor() {
        // Unlike the other color getters, no default applies, so callers must handle null.
        return textColor;
    }

    public void setText(String string) {
        text = string;
    }

    public String getLabel() {
        return label;
    }

    public void setWidth(int i) {
        // Also sets margin to the clamped width.
        width = Math.max(i, 0);
        // setWidth(-2) stores 0 in both width and margin; only a later setMargin gives margin a
        // different value.
        setMargin(width);
    }

    public void setInnerHeight(int i) {
        // Not clamped: setInnerHeight(-4) keeps -4, whereas setInnerWidth(-4) would store 0.
        innerHeight = i;
    }

    public Color getShadowColor() {
        return (shadowColor == null ? DEFAULT_COLOR
                                    : shadowColor);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHighlightColor(Color color) {
        highlightColor = color;
    }

    public void setPadding(int i) {
        padding = i;
    }

    public void setGap(int i) {
        gap = i;
    }

    public String getFontName() {
        return fontName;
    }

    public void setSelectionColor(Color color) {
        selectionColor = color;
    }

    public void setFontSize(int i) {
        // Stored as given, so 0 or a negative size is kept and returned unchanged.
        fontSize = i;
    }

    public Color getSelectionColor() {
        return (selectionColor == null ? DEFAULT_COLOR
                                       : selectionColor);
    }

    public String getDescription() {
        return description;
    }

    public Color getHighlightColor() {
        return (highlightColor == null ? DEFAULT_COLOR
                                       : highlightColor);
    }

    public int getPadding() {
        return padding;
    }

    public void setItalic(boolean b) {
        italic = b;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public void setMaxWidth(int maxWidth) {
        // Also sets innerWidth to the clamped value.
        this.maxWidth = Math.max(maxWidth, 0);
        // setMaxWidth(-7) stores 0 in both; a later setInnerWidth(40) changes only innerWidth,
        // since nothing links back to maxWidth.
        setInnerWidth(this.maxWidth);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setVisible(boolean b) {
        visible = b;
    }
}
