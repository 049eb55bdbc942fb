package app.ui;

import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;

/**
 * Font settings of a report element, used for PDF and HTML output.
 */
public class ReportFont
        extends TextElementWriter
        implements FontProvider {

    /**
     * Every constructor sets this to "English". Any other value, including null, makes getFont try
     * a CJK font first.
     */
    private String language;

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private String fontName;

    /**
     * The same point size is used for the PDF font and the CSS font-size. Float concatenation
     * always shows a decimal, so 12 is written as "12.0pt".
     */
    private float fontSize = 12;

    private int fontStyle = Font.NORMAL;

    private Color color;

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the font size of the produced report element.
     *
     * @param size the size attribute as float
     */
    public void setFontSize(float size) {
        this.fontSize = size;
    }


    /**
     * Sets the color for the produced report element.
     *
     * @param r red component, rgb
     * @param g green component, rgb
     * @param b blue component, rgb
     */
    public void setColorRgb(int r, int g, int b) {
        // java.awt.Color throws for a component outside 0 to 255. The previous color is then kept,
        // and only a log line is written.
        try {
            this.color = new Color(r, g, b);
        } catch (Exception e) {
            Log.logLine("cannot set color, " + "RGB parameter over range");
        }
    }


    /**
     * do the style and return that String.
     *
     * @return the result string
     */
    private String buildCssStyle() {
        String result = "";

        // builds the CSS style string with finer grade
        if (getFontStyle() == Font.BOLD) {
            result = result + "font-weight: bold;";
        }

        if (getFontStyle() == Font.ITALIC) {
            result = result + "font-style: italic";
        }

        if (getFontStyle() == Font.BOLD + Font.ITALIC) {
            result = result + "font-weight: bold;";
            result = result + "font-style: italic";
        }

        return result;
    }


    /**
     * Sets the fontName of this ReportFont to the given parameter.
     *
     * @param name the fontName to set.
     */
    public void setFontName(String name) {
        fontName = name;
    }


    /**
     * Method createFont.
     *
     * @return Font
     */
    private Font createFont() {
        Font buffer;
        // Used for English, and as the fallback whenever no CJK font can be created.
        buffer = FontFactory.getFont(fontName, fontSize, fontStyle, color);

        return buffer;
    }


    /**
     * creates a "wrapper" Stringbuffer.
     *
     * @param incoming buffer
     *
     * @return the result buffer
     */
    protected StringBuffer wrapContent(StringBuffer incoming) {
        // getTitle opens two font tags and getText closes two, so the wrapped content always sits
        // inside balanced markup.
        StringBuffer result = new StringBuffer();
        result.append(getTitle());
        result.append(incoming);
        result.append(getText());

        return result;
    }


    /**
     * Getter for property fontStyle.
     *
     * @return Value of property fontStyle.
     */
    public int getFontStyle() {
        return this.fontStyle;
    }


    /**
     * Method wrapWithTags.
     *
     * @param incoming buffer
     * @param wrapHead flags header
     *
     * @return StringBuffer wrapped or not
     */
    protected StringBuffer wrapWithTags(StringBuffer incoming, boolean wrapHead) {
        // This is the single-tag form: one opening tag from openHtmlTag and one matching closeTag.
        StringBuffer result = new StringBuffer();
        result.append(openHtmlTag());
        result.append(incoming);
        result.append(closeTag());

        return result;
    }


    /**
     * Returns the pdf font; for a language other than English a CJK font is tried first.
     *
     * @return pdf font
     */
    public Font getFont() {

        // The constant comes first so that a null language takes the CJK branch instead of
        // throwing.
        if ("English".equals(language)) {
            return createFont();
        } else {
            try {
                String fName = CjkFontRegistry.getFontName(language);
                String enc = CjkFontRegistry.getCMapName(language);
                BaseFont baseFont = null;
                // A CJK font is built only when both a font name and a CMap are known for the
                // language. Otherwise the named font is used.
                if ((fName != null) && (enc != null)) {
                    // NOT_EMBEDDED leaves the font out of the PDF, so the viewer has to supply it.
                    baseFont = BaseFont.createFont(fName, enc, BaseFont.NOT_EMBEDDED);
                    Font buffer = new Font(baseFont, fontSize, fontStyle, color);
                    Log.logLine("returning CJK Font");

                    return buffer;
                } else {
                    return createFont();
                }
            } catch (Exception e) {
                // Any failure while building the CJK font, such as an unavailable font, falls back
                // to the named font instead of failing the element.
                return createFont();
            }
        }
    }


    /**
     * Getter for property language.
     *
     * @return Value of property language.
     */
    public String getLanguage() {

        return language;
    }


    /** Creates a new ReportFont object. */
    public ReportFont() {
        fontName = "Helvetica";

        fontStyle = Font.NORMAL;
        color = Color.BLACK;

        language = "English";
    }


    /**
     * Sets the fontStyle of this ReportFont to the given parameter.
     *
     * @param style the fontStyle to set.
     */
    public void setFontStyle(int style) {
        fontStyle = style;
    }


    /**
     * Builds the opening font tags including the color tag.
     *
     * @return html tag string
     */
    public String getTitle() {
        String result = "";
        // The outer font element carries family, size and weight, and the inner one carries the
        // color. getText closes both.
        result =
                "<font style=\"" + "font-family:" + getFontName() + ";" + "font-size:"
                + getFontSize() + "pt;";

        result += buildCssStyle();
        result += "\">";
        result += "<font color=\"" + ColorAndStreamUtils.colorToHex(getColor()) + "\">";

        return result;
    }


    /**
     * Getter for property fontSize.
     *
     * @return Value of property fontSize.
     */
    public float getFontSize() {
        return this.fontSize;
    }


    /**
     * Getter for property color.
     *
     * @return Value of property color.
     */
    public java.awt.Color getColor() {
        return this.color;
    }


    /**
     * make html close tag string.
     *
     * @return html close tag
     */
    public String closeTag() {
        String result = "";
        result = "</font>";

        return result;
    }


    /**
     * make open html tag string.
     *
     * @return html open tag
     */
    public String openHtmlTag() {
        String result = "";
        result =
                "<font style=\"" + "font-family:" + getFontName() + ";" + "font-size:"
                + getFontSize() + "pt;";
        result += buildCssStyle();
        result += "\">";

        return result;
    }


    /**
     * Creates a new ReportFont object.
     *
     * @param fName fontName
     * @param size font size
     * @param style fontstyle
     */
    public ReportFont(String fName, float size, int style) {

        fontName = "Helvetica";

        fontStyle = Font.NORMAL;
        color = Color.BLACK;

        language = "English";
        this.setFontName(fName);
        this.setFontSize(size);
        this.setFontStyle(style);
    }


    /**
     * Sets the language.
     *
     * @param language String
     */
    public void setLanguage(String language) {
        this.language = language;
    }


    /**
     * Sets the color for the produced report element.
     *
     * @param color assigned
     */
    public void setColor(Color color) {
        // A null color is only logged. Every constructor sets black first, so getColor does not
        // return null after construction.
        if (color != null) {
            this.color = color;
        } else {
            Log.logLine("setting null color to VPDocFont");
        }
    }


    /**
     * Creates a new ReportFont object.
     *
     * @param fName the name
     * @param size the size
     * @param style the style
     * @param color the color
     */
    public ReportFont(String fName, float size, int style, Color color) {

        fontName = "Helvetica";

        fontStyle = Font.NORMAL;

        // Black is set before setColor runs, because setColor ignores null and a null argument
        // must still leave a color.
        this.color = Color.BLACK;

        language = "English";
        this.setFontName(fName);
        this.setFontSize(size);
        this.setFontStyle(style);
        this.setColor(color);
    }


    /**
     * Closing tags for the tags of getTitle().
     *
     * @return html text string
     */
    public String getText() {
        return "</font></font>";
    }


    /**
     * Getter for property fontName.
     *
     * @return Value of property fontName.
     */
    public java.lang.String getFontName() {
        return this.fontName;
    }
}
