/*
 * Holds one report's settings: paper size or custom bounds, fonts, colours, texts, alignments,
 * include and exclude lists, antialiasing, output paths and a separate page header and footer
 * block. Most setters store their value and call markDirty, which raises dirtyFlag; a new instance
 * also starts with the flag raised, and only setDirtyFlag lowers it. Several accessor pairs share
 * one field, and some setters write a field that a differently named getter reads, so trace the
 * field rather than the method name. Static helpers derive page dimensions from
 * PageSizes.getAwtRectangle, each with its own fallback for an unknown size name.
 */
package app.ui;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;

public class ReportSettings2 {
    public static final String DEFAULT_FONT_NAME = "Helvetica";
    public static final int DEFAULT_FONT_SIZE = 10;
    public static final int DEFAULT_TEN = 10;
    public static final String DEFAULT_STYLE = "Normal";
    public static final String DEFAULT_STYLE_ALT = "Normal";
    /**
     * Read once when the class initializes, from the diagram options' text antialiasing setting;
     * the constructor copies it into textAntialiasing.
     */
    public static final boolean DEFAULT_OPTION_FLAG = OptionsManager.getInstance().getDiagramOptions().isTextAntialias();

    /**
     * Frozen at class load like the flag above; resetDefaults reads the current option for
     * graphicsAntialiasing.
     */
    public static final boolean DEFAULT_FOOTER_OPTION = OptionsManager.getInstance().getDiagramOptions().isGraphicsAntialias();
    public static final String DEFAULT_LANGUAGE = "English";
    /**
     * getResourceNames returns this same array object to its callers.
     */
    public static final String[] STYLE_NAMES = {"Normal", "Fine"};

    public static final String DEFAULT_REPORT_TITLE = "Project Report";
    public static final String DEFAULT_FONT_NAME_ALT = "Helvetica";
    public static final String DEFAULT_CENTER_A = "Center";
    public static final String DEFAULT_CENTER_B = "Center";

    public static final int DEFAULT_ZERO_A = 0;
       public static final boolean DEFAULT_FALSE_A = false;
        public static final boolean DEFAULT_TRUE_A = true;

        public static final int DEFAULT_ONE_A = 1;
        public static final int DEFAULT_TWO = 2;
        public static final int DEFAULT_THREE = 3;

        public static final int DEFAULT_ZERO_B = 0;
        public static final boolean DEFAULT_FALSE_B = false;
        public static final boolean DEFAULT_FALSE_C = false;
        public static final boolean DEFAULT_FALSE_D = false;
        public static final boolean DEFAULT_TRUE_B = true;
        public static final boolean DEFAULT_TRUE_C = true;
        public static final boolean DEFAULT_TRUE_D = true;
        public static final boolean DEFAULT_TRUE_E = true;
        public static final boolean DEFAULT_TRUE_F = true;
        public static final int DEFAULT_ONE_B = 1;
        public static final int DEFAULT_ONE_C = 1;
        public static final int DEFAULT_ZERO_C = 0;


    public static final Color DEFAULT_FOREGROUND = Color.black;
    public static final Color DEFAULT_BACKGROUND = Color.black;
    /**
     * The static size helpers also fall back to 72 when a page size name has no rectangle.
     */
    public static final float DEFAULT_DIMENSION_A = 72.0f;
    public static final float DEFAULT_DIMENSION_B = 72.0f;
    public static final float DEFAULT_DIMENSION_C = 72.0f;
    public static final float DEFAULT_DIMENSION_D = 72.0f;
    public static final String DEFAULT_PAPER_SIZE = "A4";
    public static final String PLAIN_STYLE = "Normal";
    public static final String FINE_STYLE = "Fine";
    /**
     * Public and set true by the constructor; resetDefaults neither reads nor changes it.
     */
    public boolean defaultLaunchViewer;
    /** @associates Image */
    private Image image;
    /** @associates Rectangle */
    private Rectangle bounds;
    private int columnCount;
    /**
     * Null on a new instance, and while null, isExcluded answers true for every item.
     */
    private String excludedItems[];
    private String paperSize;
    private String reportName;
    private String author;
    /**
     * Written by setHeaderAlignmentAlt and setAlignmentSecondary; read by getAlignmentText and
     * getAlignmentTextAlt.
     */
    private String alignment;
    private String fontStyle;
    private float textWidth;
    private String language;
    private String fontFamily;
    /**
     * Written by setVisibleFlag and read by isFooterShown.
     */
    private boolean visibleFlag;
    /**
     * Written by setHeaderAlignment and setHeaderAlignText; read by getHeaderAlign and
     * getHeaderAlignAlt.
     */
    private String headerAlignment;
    /**
     * Null on a new instance, and while null, isIncluded answers true for every item.
     */
    private String includedItems[];
    private boolean graphicsAntialiasing;
    /**
     * Set by setBackground and setColorSecondary; read by getSecondaryColor and getForegroundText.
     */
    private Color backgroundColor;
    /**
     * Written by setShowFooter and read by isEnabled.
     */
    private boolean enabled;
    /**
     * Handled like fontSize: set from ints and returned cast to int.
     */
    private float lineSpacing;
    /**
     * Written by setUseDefaultFlag, not by setColumnsEnabled; read by isColumnsEnabled and
     * isColumnsShown.
     */
    private boolean columnsEnabled;
    private float marginSize;
    /**
     * Joined after headerStyle in getHeaderFullText; resetDefaults does not touch it.
     */
    private String secondaryStyle;
    private String footerAlignment;
    private String secondaryText;
    private String htmlTargetLocation;
    /**
     * Written by setHeaderTextValue and setSecondaryTextAlt; read by getHeaderText and
     * getHeaderTextAlt.
     */
    private String headerText;
    private float textHeight;
    /**
     * Starts as DEFAULT_STYLE and is not touched by resetDefaults.
     */
    private String diagramQuality;
    /**
     * Written by setColumnsEnabled, which setRowCount calls, so the row count drives it; read by
     * isPrintable.
     */
    private boolean printable;
    private float leadingSize;
    private String printFontStyle;
    /**
     * Written by setHeaderStyle and setHeaderTextAlt; joined with secondaryStyle in
     * getHeaderFullText.
     */
    private String headerStyle;
    /**
     * Also returned by getFontFamilyAlt; fontFamily is a separate field.
     */
    private String printFontFamily;
    private String titleText;
    private boolean showDiagram;
    /**
     * Written only by setSecondaryTextCopy and read by getFooterText.
     */
    private String footerText;
    private boolean launchViewer;
    private boolean borderVisible;
    private int rowCount;
    private String infoHeader;
    private String subject;
    /**
     * A float, but both setters take an int and both getters cast back to int, so it holds only
     * values given as ints.
     */
    private float fontSize;
    private boolean sortEnabled;
    private int borderWidth;
    private String defaultReportName;
    /**
     * Written by setShowBorderFlag, which setBorderWidth calls, so the border width drives it;
     * read by isVisible.
     */
    private boolean visible;
    private Color foregroundColor;
    private boolean textAntialiasing;
    /**
     * Written only by setUseDefaultOverride; read by isUseDefaultOverride and isUseDefaultFlagAlt.
     */
    private boolean useDefaultFlag;
    private boolean dirtyFlag;
    /**
     * Null on a new instance; resetDefaults sets it to an empty string, and getLastDirectory
     * derives a folder from it.
     */
    private String pdfTargetLocation;
    private boolean allowModify;
    private String headerAlignmentAlt;
    private int pageIndex;

    /**
     * Page width minus the inset, with a negative inset clamped to zero: a 600-wide rectangle with
     * inset 50 gives 550, and with inset -5 gives 600. When the name has no rectangle, the inset
     * is ignored and getTextWidth looks the size up again, giving 72 if it is still missing.
     */
    public static float getWidthAfterInset(String pageSize, float inset) {
        if (inset < 0.0F) inset = 0.0F;
        Rectangle rect;
        if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
            return (float) rect.getWidth() - inset;

        return getTextWidth(pageSize);
    }

    public void setHeaderAlignment(String headerAlignment) {
        this.headerAlignment = headerAlignment;
        markDirty();
    }

     public void setForeground(Color foregroundColor)
     {
       this.foregroundColor = foregroundColor;
       markDirty();
     }

      /**
       * Writes the same fontSize field as setPrintFontSize.
       */
      public void setFontSize(int fontSize)
      {
        this.fontSize = fontSize;
        markDirty();
      }
    /**
     * Writes borderVisible, read by isBorderVisible; setShowBorderFlag writes the separate visible
     * field.
     */
    public void setShowBorder(boolean borderVisible)
    {
      this.borderVisible = borderVisible;
      markDirty();
    }


  /**
   * A third of the page width or height, chosen by useWidth: a 600 by 900 rectangle gives 200 or
   * 300. An unknown size gives 72.
   */
  public static float getTextDimension(String pageSize, boolean useWidth) {
    float f;
    Rectangle rect;
    if ((rect = PageSizes.getAwtRectangle(pageSize)) != null) {
      if (useWidth)
        f = (float) rect.getWidth() / 3.0F;
      else
        f = (float) rect.getHeight() / 3.0F;
    }
    else
      f = 72.0F;
    return f;
  }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
        markDirty();
    }

    /**
     * Returns a new empty array when unset, otherwise the stored array itself, so writing into the
     * result changes these settings without marking them dirty.
     */
    public String[] getIncludedItems() {
        return this.includedItems == null ? new String[0] : this.includedItems;
    }

    /**
     * Does not mark the settings dirty.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Always 5, whatever page size is passed; getFixedPaddingAlt, getFixedPaddingDefault and
     * getFixedPaddingOther return the same value.
     */
    public static float getFixedPadding(String pageSize) {
        return 5.0F;
    }

      /**
       * Writes the same lineSpacing field as setLineSpacingInt.
       */
      public void setTextLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        markDirty();
      }
      public String getHeaderText() {
        return this.headerText;
      }
      public Color getForeground() {
        return this.foregroundColor;
      }
      public int getTextLineSpacing() {
        return (int) this.lineSpacing;
      }
      public void setPrintFontSize(int fontSize)
      {
        this.fontSize = fontSize;
        markDirty();
      }
      public void setAllowModify(boolean allowModify)
      {
        this.allowModify = allowModify;
        markDirty();
      }
     public String getHeaderTextAlt()
     {
       return this.headerText;
     }
     public void setBackground(Color backgroundColor)
     {
       this.backgroundColor = backgroundColor;
       markDirty();
     }

    /**
     * Joins titleText and secondaryText with one space only when both are non-empty; null or empty
     * parts are skipped. "Model" and "Summary" give "Model Summary", a null title with "Summary"
     * gives "Summary", and both unset give an empty string.
     */
    public String getFullTitle() {
                String object = "";
                if ((this.titleText != null) && (this.titleText.length() > 0)) {
                    object = new StringBuffer().append(object).append(this.titleText).toString();
                }
                if ((this.secondaryText != null) && (this.secondaryText.length() > 0)) {
                    if ((this.titleText != null) && (this.titleText.length() > 0))
                        object = new StringBuffer().append(object).append(" ").toString();
                    object = new StringBuffer().append(object).append(this.secondaryText).toString();
                }
                return object;
            }
           public void setHeaderStyle(String headerStyle) {
                this.headerStyle = headerStyle;
                markDirty();
            }
           public int getBorderWidth() {
                return this.borderWidth;
            }
          public void setPrintFontFamily(String printFontFamily)
          {
            this.printFontFamily = printFontFamily;
            markDirty();
          }
    public int getRowCount()
      {
        return this.rowCount;
      }
    public boolean isColumnsEnabled()
    {
        return this.columnsEnabled;
      }
    public void setTextHeight(float textHeight)
    {
        this.textHeight = textHeight;
        markDirty();
    }
    public boolean isSortEnabled()
    {
    return this.sortEnabled;
    }
    public String getTitleText()
    {
        return this.titleText;
    }
    public void setReportName(String reportName)
    {
        this.reportName = reportName;
        markDirty();
    }
    public int getPageIndex()
    {
        return this.pageIndex;
      }
    /**
     * Restores defaults through the setters, so the settings end up dirty. Unlike the constructor,
     * it sets text fields and paths to empty strings and the item lists to empty arrays. It leaves
     * image, bounds, columnCount, pageIndex, diagramQuality, secondaryStyle, defaultLaunchViewer
     * and every field from headerUsed onward unchanged.
     */
    public void resetDefaults()
    {
      setReportName("");
      setAuthor("");
      setSubject("");
      // Clears headerText, not secondaryText; the two setSecondaryText calls below clear
      // secondaryText.
      setSecondaryTextAlt("");
      setInfoHeader("");
      setFooterAlignment("");
      setLanguage(DEFAULT_LANGUAGE);
      setHeaderAlignText(DEFAULT_CENTER_A);
      setHeaderAlignmentAlt(DEFAULT_CENTER_B);
      // This pair clears useDefaultFlag and then columnsEnabled, since setUseDefaultFlag writes
      // columnsEnabled.
      setUseDefaultOverride(DEFAULT_FALSE_A);
      setUseDefaultFlag(DEFAULT_FALSE_B);
      // A zero width also clears visible through setShowBorderFlag, and the zero row count clears
      // printable through setColumnsEnabled; the explicit calls further down set the same values
      // again.
      setBorderWidth(DEFAULT_ZERO_A);
      setRowCount(DEFAULT_ZERO_B);
      setTitleAlt("");
      setSecondaryText("");
      // Clears headerStyle.
      setHeaderTextAlt("");
      setSecondaryText("");
      setShowBorderFlag(DEFAULT_FALSE_C);
      setColumnsEnabled(DEFAULT_FALSE_D);
      setPrintFontFamily(DEFAULT_FONT_NAME);
      setFontFamily(DEFAULT_FONT_NAME);
      setPrintFontStyle(DEFAULT_STYLE);
      setFontStyleAlt(DEFAULT_STYLE);
      // Sets fontSize, the field setFontSize also writes.
      setPrintFontSize(DEFAULT_FONT_SIZE);
      setTextLineSpacing(DEFAULT_TEN);
      setForeground(Color.BLACK);
      setBackground(DEFAULT_BACKGROUND);
      setTextWidth(DEFAULT_DIMENSION_A);
      setTextHeight(DEFAULT_DIMENSION_B);
      setMarginSize(DEFAULT_DIMENSION_C);
      setLeadingSize(DEFAULT_DIMENSION_D);
      setHtmlTargetLocation("");
      setPdfTargetLocation("");
      setAllowModify(DEFAULT_TRUE_A);
      setShowBorder(DEFAULT_TRUE_B);
      setPaperSize(DEFAULT_PAPER_SIZE);
      // Fixes launchViewer to true, ignoring the public defaultLaunchViewer.
      setLaunchViewer(DEFAULT_TRUE_C);
      // Reads the live option each time, so a reset can give a different graphicsAntialiasing than a new
      // instance built from the class-load value.
      setGraphicsAntialiasing(OptionsManager.getInstance().getDiagramOptions().isGraphicsAntialias());
      // Same live read for textAntialiasing.
      setTextAntialiasing(OptionsManager.getInstance().getDiagramOptions().isTextAntialias());
      // Empty arrays rather than null, so after a reset isIncluded and isExcluded answer false for
      // every item, where a new instance answers true.
      setIncludedItems(new String[0]);
      setExcludedItems(new String[0]);
      setShowDiagram(DEFAULT_TRUE_D);
      setSortEnabled(DEFAULT_TRUE_E);
      setDefaultReportName(DEFAULT_REPORT_TITLE);
      // Sets enabled, read by isEnabled.
      setShowFooter(DEFAULT_TRUE_F);
      // Clears footerText.
      setSecondaryTextCopy("");
      // Sets visibleFlag, read by isFooterShown.
      setVisibleFlag(DEFAULT_TRUE_B);

    }
    /**
     * Stores the array reference as given; passing null brings back the answer true for every item
     * in isExcluded.
     */
    public void setExcludedItems(String[] excludedItems)
    {
      this.excludedItems = excludedItems;
      markDirty();
    }
    public String getAuthor()
    {
        return this.author;
      }
    public void setInfoHeader(String infoHeader)
    {
      this.infoHeader = infoHeader;
      markDirty();
    }

    /**
     * A third of the page height, or 72 when the name has no rectangle.
     */
    public static float getTextHeightFor(String pageSize)
{
float f;
Rectangle rect;
if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
            f = (float) rect.getHeight() / 3.0F;
else
            f = 72.0F;
return f;
}
    public void setSortEnabled(boolean sortEnabled)
    {
    this.sortEnabled = sortEnabled;
    markDirty();
    }
    public String getDiagramQuality()
    {
    return this.diagramQuality;
    }
    /**
     * Lists ReportTemplates' template names; getPaperSizeNames lists the names from PageSizes
     * instead.
     */
    public String[] getPaperSizes()
    {
    return ReportTemplates.getTemplateNames();
    }
    public String getPrintFontStyleName()
    {
        return this.printFontStyle;
      }
    public String getPrintFontStyleNameAlt()
    {
    return this.printFontStyle;
    }
    /**
     * Same rule as getTextWidth: a third of the page width, or 72.
     */
    public static float getTextWidthFor(String pageSize) {
    float f;
    Rectangle rect;
    if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
            f = (float) rect.getWidth() / 3.0F;
    else
            f = 72.0F;
    return f;
    }
    public void setSecondaryText(String secondaryText)
    {
    this.secondaryText = secondaryText;
    markDirty();
    }
    public String[] getExcludedItems()
    {
    return this.excludedItems == null ? new String[0] : this.excludedItems;
    }
    public boolean isLaunchViewer()
    {
    return this.launchViewer;
    }
    public String getReportNameValue()
    {
    return this.reportName;
    }
    public boolean isAllowModify()
    {
    return this.allowModify;
    }
    public void setAuthor(String author)
    {
    this.author = author;
    markDirty();
    }
    /**
     * Does not mark the settings dirty.
     */
    public void setColumnCount(int columnCount)
    {
    this.columnCount = columnCount;
    }
    /**
     * Returns null both when the name has no rectangle and when the lookup throws, so callers
     * cannot tell the two cases apart.
     */
    public Rectangle getBoundsOrNull(String pageSize)
    {
    try
            {
    return PageSizes.getAwtRectangle(pageSize);
            }
    catch (Exception e)
            {
    }
    return null;
    }
    public void setFontFamily(String fontFamily)
    {
    this.fontFamily = fontFamily;
    markDirty();
    }
    public void setTextWidth(float textWidth)
    {
    this.textWidth = textWidth;
    markDirty();
    }
    public void setLeadingSize(float leadingSize)
    {
    this.leadingSize = leadingSize;
    markDirty();
    }
    public boolean isGraphicsAntialiasing()
    {
    return this.graphicsAntialiasing;
    }
    /**
     * Does not mark the settings dirty; the image is held by reference.
     */
    public void setImage(Image image)
            {
            this.image = image;
            }
    /**
     * Same joining rule as getFullTitle, applied to headerStyle and then secondaryStyle.
     */
    public String getHeaderFullText()
            {
            String object = "";
            if ((this.headerStyle != null) && (this.headerStyle.length() > 0))
            {
            object = new StringBuffer().append(object).append(this.headerStyle).toString();
            }
            if ((this.secondaryStyle != null) && (this.secondaryStyle.length() > 0))
            {
            if ((this.headerStyle != null) && (this.headerStyle.length() > 0))
            object = new StringBuffer().append(object).append(" ").toString();
            object = new StringBuffer().append(object).append(this.secondaryStyle).toString();
            }
            return object;
            }
    public int getLineSpacingInt()
            {
            return (int) this.lineSpacing;
            }
    public String getFooterAlignment()
                  {
                  return this.footerAlignment;
                  }
    /**
     * Writes columnsEnabled; useDefaultFlag itself is set only by setUseDefaultOverride.
     */
    public void setUseDefaultFlag(boolean columnsEnabled)
              {
              this.columnsEnabled = columnsEnabled;
              markDirty();
              }
 /**
  * Keeps visible in step with the width: 0 makes it false, and any other value, negative included,
  * makes it true. A direct setShowBorderFlag call made before this one is overwritten.
  */
 public void setBorderWidth(int borderWidth)
 {
        this.borderWidth = borderWidth;
        if (this.borderWidth == DEFAULT_ZERO_A) {
            setShowBorderFlag(DEFAULT_FALSE_A);
        }
        else {
            setShowBorderFlag(DEFAULT_TRUE_A);
        }
        markDirty();
    }
 public String getHeaderStyle()
    {
      return this.headerStyle;
      }
 public String getHeaderAlign()
          {
          return this.headerAlignment;
          }
 public String getHeaderAlignAlt()
 {
   return this.headerAlignment;
 }
 public void setSecondaryStyle(String secondaryStyle) {
         this.secondaryStyle = secondaryStyle;
         markDirty();
         }
 public void setTextAntialiasing(boolean textAntialiasing)
          {
            this.textAntialiasing = textAntialiasing;
            markDirty();
          }
 public String getPrintFontFamilyName()
          {
           return this.printFontFamily;
                      }
          public boolean isPrintable()
              {
        return this.printable;
        }
    public boolean isVisible()
    {
      return this.visible;
    }

    public void setLaunchViewer(boolean launchViewer)
    {
      this.launchViewer = launchViewer;
      markDirty();
    }

 /**
  * Page width or height minus the clamped inset, chosen by useWidth. An unknown size ignores the
  * inset and falls back to getTextDimension, which looks the size up again.
  */
 public static float getRemainingWidth(String pageSize, float inset, boolean useWidth) {
         float f;
         Rectangle rect;
         if (inset < 0.0F) inset = 0.0F;
         if ((rect = PageSizes.getAwtRectangle(pageSize)) != null) {
         if (useWidth)
         f = (float) rect.getWidth() - inset;
         else
         f = (float) rect.getHeight() - inset;
         }
         else
         {
         f = getTextDimension(pageSize, useWidth);
         }
         return f;
         }
 /**
  * Keeps printable in step with the count through setColumnsEnabled: 0 makes it false and any
  * other value makes it true.
  */
 public void setRowCount(int rowCount)
    {
      this.rowCount = rowCount;
      if (this.rowCount == DEFAULT_ZERO_B)
            setColumnsEnabled(DEFAULT_FALSE_C);
        else {
            setColumnsEnabled(DEFAULT_TRUE_B);
        }
        markDirty();
      }
      public String getFontStyleText()
            {
            return this.fontStyle;
            }
      public String getFontStyleTextAlt()
            {
            return this.fontStyle;
            }
      public void setMarginSize(float marginSize)
                  {
                  this.marginSize = marginSize;
                  markDirty();
                  }
      public String getPaperName()
           {
           return this.paperSize;
           }
      public String getFontFamilyName()
          {
          return this.fontFamily;
          }
          public String getPdfTargetLocation()
            {
              return this.pdfTargetLocation;
            }
 public float getTextWidthValue()
      {
        return this.textWidth;
        }
 public int getColumnCount()
              {
              return this.columnCount;
              }
 public float getLeadingSize()
    {
      return this.leadingSize;
      }
 public String[] getPaperSizeNames()
{
return PageSizes.getNames();
}
 public void setFooterAlignment(String footerAlignment)
     {
         this.footerAlignment = footerAlignment;
         markDirty();
         }
     public String getSubject()
         {
         return this.subject;
         }
     /**
      * Height minus the clamped inset; an unknown size falls back to getTextHeightFor without the
      * inset.
      */
     public static float getRemainingHeight(String pageSize, float inset)
{
float f;
Rectangle rect;
if (inset < 0.0F) inset = 0.0F;
 if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
f = (float) rect.getHeight() - inset;
else
f = getTextHeightFor(pageSize);
return f;
}
private void markDirty()
{
this.dirtyFlag = DEFAULT_TRUE_A;
}

 /**
  * With no list set, every item counts as included, null included. With a list, a null item is
  * never included, and other items match by equals in a linear scan: for the list {"A", "B"}, "B"
  * gives true and "C" gives false.
  */
 public boolean isIncluded(String item) {
         if (this.includedItems == null) return DEFAULT_TRUE_B;
              if (item != null) {
              int i = this.includedItems.length;
              for (int j =DEFAULT_ZERO_C; j < i; ++j)
              {
              if (item.equals(this.includedItems[j])) {
              return DEFAULT_TRUE_A;
              }
              }
              return DEFAULT_FALSE_B;
              }
              else {
              return DEFAULT_FALSE_C;
              }
              }
 /**
  * Another writer of foregroundColor, like setForeground.
  */
 public void setColorAlt(Color foregroundColor)
 {
   this.foregroundColor = foregroundColor;
   markDirty();
 }
 public void setVisibleFlag(boolean visibleFlag)
 {
   this.visibleFlag = visibleFlag;
   markDirty();
 }
 public String getReportNameAlt()
     {
       return this.reportName;
     }
 public String getAlignmentText()
         {
      return this.alignment;
      }
 /**
  * Like getTextDimension, but a true flag selects height; the fallback of 72 comes from
  * DEFAULT_DIMENSION_A.
  */
 public static float getTextHeightOrWidth(String pageSize, boolean useHeight)
       {
       float f;
       Rectangle rect;
       if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
       if (useHeight)
       f = (float) rect.getHeight() / 3.0F;
       else
       f = (float) rect.getWidth() / 3.0F;
       else
       f = DEFAULT_DIMENSION_A;
       return f;
       }
      /**
       * Same as getTextDimension, with DEFAULT_DIMENSION_B as the fallback.
       */
      public static float getTextWidthOrHeight(String pageSize, boolean useWidth)
       {
         float f;
         Rectangle rect;
         if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
         if (useWidth)
          f = (float) rect.getWidth() / 3.0F;
         else
           f = (float) rect.getHeight() / 3.0F;
         else
           f = DEFAULT_DIMENSION_B;
         return f;
       }
   public String getAlignmentTextAlt()
   {
     return this.alignment;
   }
 /**
  * Leaves the texts, paths and item lists null, so isIncluded and isExcluded answer true for every
  * item until lists are set. The header and footer fields get their values from their
  * initializers, which run before this body.
  */
 public ReportSettings2()
        {
            this.defaultReportName = DEFAULT_REPORT_TITLE;
            this.showDiagram = DEFAULT_TRUE_D;
            this.sortEnabled = DEFAULT_TRUE_E;
            this.columnsEnabled = DEFAULT_FALSE_B;
            this.useDefaultFlag = DEFAULT_FALSE_A;
            this.borderWidth = DEFAULT_ZERO_A;
            this.rowCount = DEFAULT_ZERO_B;
            this.visible = DEFAULT_FALSE_C;
            this.printable = DEFAULT_FALSE_C;
            this.printFontFamily = DEFAULT_FONT_NAME;
            this.fontFamily = DEFAULT_FONT_NAME;
            this.fontSize = DEFAULT_FONT_SIZE;
            this.lineSpacing = DEFAULT_TEN;
            this.printFontStyle = DEFAULT_STYLE;
            this.fontStyle = DEFAULT_STYLE;
            this.foregroundColor = DEFAULT_FOREGROUND;
            this.backgroundColor = DEFAULT_BACKGROUND;
            this.headerAlignment = DEFAULT_CENTER_A;
            this.alignment = DEFAULT_CENTER_B;
            this.paperSize = DEFAULT_PAPER_SIZE;
            this.textWidth = DEFAULT_DIMENSION_A;
            this.textHeight = DEFAULT_DIMENSION_B;
            this.marginSize = DEFAULT_DIMENSION_C;
            this.leadingSize = DEFAULT_DIMENSION_D;
            this.allowModify = DEFAULT_TRUE_A;
            this.borderVisible = DEFAULT_TRUE_B;
            this.defaultLaunchViewer = DEFAULT_TRUE_C;
            // Copies the public defaultLaunchViewer once; changing that field later does not affect
            // launchViewer.
            this.launchViewer = defaultLaunchViewer;
            this.graphicsAntialiasing = DEFAULT_FOOTER_OPTION;
            this.textAntialiasing = DEFAULT_OPTION_FLAG;
            this.diagramQuality = DEFAULT_STYLE;
            this.dirtyFlag = DEFAULT_TRUE_B;
            this.visibleFlag = DEFAULT_TRUE_B;
            this.language = DEFAULT_LANGUAGE;
            this.enabled = DEFAULT_TRUE_B;
        }
     /**
      * Does not mark the settings dirty.
      */
     public void setLanguage(String string)
                 {
                 this.language = string;
                 }
        /**
         * Writes backgroundColor, like setBackground.
         */
        public void setColorSecondary(Color backgroundColor)
                {
                  this.backgroundColor = backgroundColor;
                  markDirty();
                }
        public String getSecondaryStyleText()
                {
                  return this.secondaryStyle;
                }
         /**
          * The only way to lower dirtyFlag; it can also raise it.
          */
         public void setDirtyFlag(boolean dirtyFlag)
         {
           this.dirtyFlag = dirtyFlag;
         }

        public void setLineSpacingInt(int lineSpacing) {
                this.lineSpacing = lineSpacing;
                markDirty();
                }

  /**
   * A third of the page width, or 72 when the name has no rectangle; getWidthAfterInset falls back
   * to this.
   */
  public static float getTextWidth(String pageSize)
    {
    float f;
    Rectangle rect;
      if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
        f = (float) rect.getWidth() / 3.0F;
      else
        f = 72.0F;
      return f;
    }

  public void setUseDefaultOverride(boolean useDefaultFlag)
       {
          this.useDefaultFlag = useDefaultFlag;
     markDirty();
         }
  /**
   * Same result as getWidthAfterInset, except that it falls back to getTextWidthFor.
   */
  public static float getWidthRemainder(String pageSize, float inset) {
      float f;
      Rectangle rect;
      if (inset < 0.0F) inset = 0.0F;
      if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
      f = (float) rect.getWidth() - inset;
      else
      f = getTextWidthFor(pageSize);
      return f;
      }
public void setPrintFontStyle(String printFontStyle)
          {
            this.printFontStyle = printFontStyle;
            markDirty();
          }
  public boolean isShowDiagram()
         {
           return this.showDiagram;
         }
public boolean isTextAntialiasing()
              {
              return this.textAntialiasing;
              }
/**
 * Lists the horizontal alignment names from AlignmentConstants.
 */
public String[] getPaperSizesAlt()
{
return AlignmentConstants.getHorizontalNames();
}
public String getFooterText()
 {
             return this.footerText;
         }
/**
 * Writes alignment, not headerAlignment.
 */
public void setHeaderAlignmentAlt(String alignment) {
         this.alignment = alignment;
        markDirty();
    }
/**
 * Writes printFontFamily, like setPrintFontFamily.
 */
public void setPrintFamilyAlt(String printFontFamily) {
                this.printFontFamily = printFontFamily;
               markDirty();
           }
/**
 * Lists the font style names from FontTable.
 */
public String[] getLanguages()
         {
         return FontTable.getStyleNames();
         }
public Color getSecondaryColor()
    {
    return this.backgroundColor;
    }
public void setDiagramQuality(String diagramQuality)
    {
      this.diagramQuality = diagramQuality;
      markDirty();
    }
 /**
  * Writes enabled, read by isEnabled; isFooterShown reads visibleFlag instead.
  */
 public void setShowFooter(boolean enabled){
             this.enabled = enabled;
              markDirty();
             }
/**
 * Writes the same reportName field as setReportName.
 */
public void setReportNameAlt(String reportName)
          {
            this.reportName = reportName;
            markDirty();
          }
public boolean isUseDefaultOverride()
            {
          return this.useDefaultFlag;
            }
  public boolean isBorderVisible()
   {
    return this.borderVisible;
   }
  public void setTitleAlt(String titleText)
   {
    this.titleText = titleText;
    markDirty();
   }
  public float getTextHeightValue()
    {
      return this.textHeight;
     }
  public boolean isDirtyFlag()
    {
        return this.dirtyFlag;
      }
          public void setHeaderTextValue(String headerText)
            {
               this.headerText = headerText;
               markDirty();
              }
   public String[] getResourceNames()
  {
    return STYLE_NAMES;
  }
  public Color getForegroundAlt()
    {
     return this.foregroundColor;
           }
  /**
   * Height or width minus the clamped inset, height when useHeight is true. An unknown size falls
   * back to getTextHeightOrWidth with the same flag and ignores the inset.
   */
  public static float getHeightRemainder(String pageSize, float inset, boolean useHeight)
        {
        float f;
        Rectangle rect;
        if (inset < 0.0F) inset = 0.0F;
        if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
        if (useHeight)
        f = (float) rect.getHeight() - inset;
        else
        f = (float) rect.getWidth() - inset;
        else
        f = getTextHeightOrWidth(pageSize, useHeight);
        return f;
        }
 public static float getFixedPaddingAlt(String pageSize) {
        return 5.0F;
      }

  /**
   * Writes printFontStyle, as setPrintFontStyle does; fontStyle is a separate field.
   */
  public void setPrintFontStyleAlt(String printFontStyle)
  {
    this.printFontStyle = printFontStyle;
    markDirty();
  }
  /**
   * A third of the page height, or 72, as getTextHeightFor also gives.
   */
  public static float getTextHeightDefault(String pageSize)
        {
          float f;
        Rectangle rect;
         if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
                     f = (float) rect.getHeight() / 3.0F;
                 else
                     f = 72.0F;
         return f;
     }
  public Image getImage()
   {
           return this.image;
      }
  public int getFontSizeInt()
    {
    return (int) this.fontSize;
    }
  /**
   * Writes headerStyle, like setHeaderStyle; headerText is set by setHeaderTextValue and
   * setSecondaryTextAlt.
   */
  public void setHeaderTextAlt(String headerStyle) {
           this.headerStyle = headerStyle;
            markDirty();
           }

  /**
   * Writes visible, which setBorderWidth also rewrites on each call.
   */
  public void setShowBorderFlag(boolean visible)
     {
        this.visible = visible;
        markDirty();
     }
  public void setGraphicsAntialiasing(boolean graphicsAntialiasing)
     {
         this.graphicsAntialiasing = graphicsAntialiasing;
               markDirty();

       }

  /**
   * Leaves bounds unchanged; only setBounds clears the paper size.
   */
  public void setPaperSize(String paperSize)
  {
     this.paperSize = paperSize;
     markDirty();
  }
  public void setAlignmentSecondary(String alignment) {
          this.alignment = alignment;
          markDirty();
          }

  public String getDefaultLanguage()
             {
             return this.language;
             }

  /**
   * Writes printable, read by isPrintable and also rewritten by setRowCount; columnsEnabled is set
   * by setUseDefaultFlag.
   */
  public void setColumnsEnabled(boolean printable) {
                   this.printable = printable;
                  markDirty();
                  }

  /**
   * Writes fontFamily, while getFontFamilyAlt reads printFontFamily.
   */
  public void setFontFamilyAlt(String fontFamily)
    {
      this.fontFamily = fontFamily;
      markDirty();
     }

  public boolean isColumnsShown()
   {
    return this.columnsEnabled;
   }

  /**
   * Writes headerText; secondaryText is set by setSecondaryText.
   */
  public void setSecondaryTextAlt(String headerText)
    {
      this.headerText = headerText;
      markDirty();
    }
    public static float getFixedPaddingDefault(String pageSize)
{
return 5.0F;
}
    /**
     * Does not mark dirty.
     */
    public void setPdfTargetLocation(String pdfTargetLocation)
{
  this.pdfTargetLocation = pdfTargetLocation;
}
    public static float getFixedPaddingOther(String pageSize)
{
return 5.0F;
}
    /**
     * Writes headerAlignment, as setHeaderAlignment does.
     */
    public void setHeaderAlignText(String headerAlignment)
     {
       this.headerAlignment = headerAlignment;
       markDirty();
     }

    public String getSecondaryText() {
      return this.secondaryText;
    }
    public float getMarginSizeValue()
      {
         return this.marginSize;
          }
    public boolean isUseDefaultFlagAlt() {
        return this.useDefaultFlag;
       }
    public void setFontStyleAlt(String fontStyle)
      {
              this.fontStyle = fontStyle;
             markDirty();
      }
    /**
     * Reads visibleFlag, not enabled or footerUsed.
     */
    public boolean isFooterShown()
        {
            return this.visibleFlag;
           }
    /**
     * Writes footerText, read by getFooterText.
     */
    public void setSecondaryTextCopy(String footerText)
        {
          this.footerText = footerText;
          markDirty();
        }
    public String getFontFamilyAlt()
           {
              return this.printFontFamily;
           }
    /**
     * Does not mark dirty.
     */
    public void setHtmlTargetLocation(String htmlTargetLocation) {
             this.htmlTargetLocation = htmlTargetLocation;
            }
    /**
     * Same rules as isIncluded, applied to the excluded list: with no list, every item, null
     * included, counts as excluded.
     */
    public boolean isExcluded(String item)
     {
     if (this.excludedItems == null) return DEFAULT_TRUE_B;
              if (item != null) {
              int i = this.excludedItems.length;
              for (int j =DEFAULT_ZERO_C; j < i; ++j)
              {
              if (item.equals(this.excludedItems[j])) {
              return DEFAULT_TRUE_A;
              }
              }
              return DEFAULT_FALSE_B;
              }
              else {
              return DEFAULT_FALSE_C;
              }
            }
    public void setShowDiagram(boolean showDiagram)
        {
          this.showDiagram = showDiagram;
          markDirty();
        }
    /**
     * Same as getTextHeightOrWidth, with a literal 72 as the fallback.
     */
    public static float getHeightOrWidth(String pageSize, boolean useHeight)
         {
      float f;
      Rectangle rect;
      if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
       if (useHeight)
      f = (float) rect.getHeight() / 3.0F;
       else
        f = (float) rect.getWidth() / 3.0F;
       else
       f = 72.0F;
           return f;
         }
    public String getDefaultReportName()
            {
              return this.defaultReportName;
            }
    /**
     * Stores the reference as given; passing null brings back the include-all answer of
     * isIncluded.
     */
    public void setIncludedItems(String[] includedItems)
    {
            this.includedItems = includedItems;
            markDirty();
    }
/**
 * Same as getHeightRemainder, except that an unknown size falls back to getHeightOrWidth.
 */
public static float getRemainingHeightOrWidth(String pageSize, float inset, boolean useHeight)
  {
  float f;
  Rectangle rect;
  if (inset < 0.0F) inset = DEFAULT_ZERO_C;
  if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
  if (useHeight)
  f = (float) rect.getHeight() - inset;
  else
  f = (float) rect.getWidth() - inset;
  else
  f = getHeightOrWidth(pageSize, useHeight);
  return f;
  }
/**
 * Separate from reportName; the constructor and resetDefaults both give it DEFAULT_REPORT_TITLE.
 */
public void setDefaultReportName(String defaultReportName)
                  {
                     this.defaultReportName = defaultReportName;
                     markDirty();
     }
public String getInfoHeader()
{
return this.infoHeader;
}
 public void setSubject(String subject)
    {
      this.subject = subject;
      markDirty();
     }
public String getHtmlTargetLocation()
         {
         return this.htmlTargetLocation;
         }
public String getFontFamilyText()
{
  return this.fontFamily;
}
/**
 * Returns AlignmentConstants' value for an alignment name and reads no field of this object.
 */
public int getSortIndex(String alignment)
{
return AlignmentConstants.getAlignmentValue(alignment);
}
public String[] getFontNames()
{
return FontTable.getFontFamilyNames();
}
/**
 * An unknown size calls getWidthAfterInset, which looks the size up again and can end at
 * getTextWidth; useWidth plays no part in that fallback, which always measures width.
 */
public static float getRemainingWidthOrHeight(String pageSize, float inset, boolean useWidth)
{
float f;
Rectangle rect;
if (inset < 0.0F) inset = 0.0F;
if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
if (useWidth)
f = (float) rect.getWidth() - inset;
else
f = (float) rect.getHeight() - inset;
else
f = getWidthAfterInset(pageSize, inset);
return f;
}
/**
 * Returns backgroundColor, as getSecondaryColor does; getForeground and getForegroundAlt return
 * foregroundColor.
 */
public Color getForegroundText()
{
return this.backgroundColor;
}
/**
 * Writes titleText, as setTitleAlt does.
 */
public void setTitleTextAlt(String titleText)
{
this.titleText = titleText;
markDirty();
}
public int getFontSizeValue()
  {
            return (int) this.fontSize;
            }
/**
 * Null until setBounds is called; resetDefaults leaves it as it is.
 */
public Rectangle getBounds() {
        return this.bounds;
        }
/**
 * Storing custom bounds sets paperSize to null, so getPaperName returns null until setPaperSize is
 * called. The rectangle is held by reference.
 */
public void setBounds(Rectangle bounds)
    {
              this.bounds = bounds;
              this.paperSize = null;

              markDirty();
            }
public boolean isEnabled()
{
return this.enabled;
}
/**
 * Same as getRemainingHeight, except that it falls back to getTextHeightDefault.
 */
public static float getHeightRemainderAlt(String pageSize, float inset)
             {
             float f;
             Rectangle rect;
             if (inset < 0.0F) inset = 0.0F;
             if ((rect = PageSizes.getAwtRectangle(pageSize)) != null)
             f = (float) rect.getHeight() - inset;
                     else
             f = getTextHeightDefault(pageSize);
                     return f;
                     }



    /**
     * The page header and footer of the PDF/HTML report, as the header/footer panel edits them
     * and DiagramDocument reads them: whether each is used, its two texts and its font,
     * colour and alignment.
     */
    public static final String HEADER_ID = "r_header";
    public static final String FOOTER_ID = "r_footer";
    /**
     * These initial values apply to each new instance; neither the constructor body nor
     * resetDefaults changes this header and footer block.
     */
    private boolean headerUsed = false;
    private String headerText1 = "";
    private String headerText2 = "";
    private String styledHeaderFontName = DEFAULT_FONT_NAME;
    private String styledHeaderFontStyle = DEFAULT_STYLE;
    private int styledHeaderFontSize = DEFAULT_FONT_SIZE;
    private Color styledHeaderColor = Color.black;
    private String styledHeaderAlignment = DEFAULT_CENTER_A;
    private boolean footerUsed = false;
    private String footerText1 = "";
    private String footerText2 = "";
    private String styledFooterFontName = DEFAULT_FONT_NAME;
    private String styledFooterFontStyle = DEFAULT_STYLE;
    private int styledFooterFontSize = DEFAULT_FONT_SIZE;
    private Color styledFooterColor = Color.black;
    private String styledFooterAlignment = DEFAULT_CENTER_A;

    // Report properties that no dialog edits yet: image path, diagram name and auto grid.
    private String imagePath;
    private String diagramName;
    /**
     * Has no setter in this class, so it stays true; imagePath and diagramName likewise stay null.
     */
    private boolean autoGrid = true;

    public String getImagePath() {
        return this.imagePath;
    }

    public String getDiagramName() {
        return this.diagramName;
    }

    public boolean isAutoGrid() {
        return this.autoGrid;
    }

    // The footer's own font size and the style codes of the header and footer layouts.
    private int footerFontSize = DEFAULT_FONT_SIZE;
    /**
     * No initializer, so both style codes start at the int default 0.
     */
    private int styledHeaderStyle;
    private int styledFooterStyle;

    public int getFooterFontSize() {
        return this.footerFontSize;
    }

    /**
     * footerFontSize is separate from styledFooterFontSize, though both start at
     * DEFAULT_FONT_SIZE.
     */
    public void setFooterFontSize(int value) {
        this.footerFontSize = value;
        markDirty();
    }

    public int getStyledHeaderStyle() {
        return this.styledHeaderStyle;
    }

    public void setStyledHeaderStyle(int value) {
        this.styledHeaderStyle = value;
        markDirty();
    }

    public int getStyledFooterStyle() {
        return this.styledFooterStyle;
    }

    public void setStyledFooterStyle(int value) {
        this.styledFooterStyle = value;
        markDirty();
    }

    /**
     * The folder of the PDF output file, or null while no file is set.
     */
    public String getLastDirectory() {
        // Takes the parent part of the path through java.io.File: "out/report.pdf" gives "out",
        // while a bare file name or the empty string that resetDefaults stores gives null.
        return this.pdfTargetLocation == null ? null : new java.io.File(this.pdfTargetLocation).getParent();
    }

    public String getHeaderId() {
        return HEADER_ID;
    }

    public String getFooterId() {
        return FOOTER_ID;
    }

    public boolean isHeaderUsed() {
        return this.headerUsed;
    }

    public void setHeaderUsed(boolean value) {
        this.headerUsed = value;
        markDirty();
    }

    public String getHeaderText1() {
        return this.headerText1;
    }

    public void setHeaderText1(String value) {
        this.headerText1 = value;
        markDirty();
    }

    public String getHeaderText2() {
        return this.headerText2;
    }

    public void setHeaderText2(String value) {
        this.headerText2 = value;
        markDirty();
    }

    public String getStyledHeaderFontName() {
        return this.styledHeaderFontName;
    }

    public void setStyledHeaderFontName(String value) {
        this.styledHeaderFontName = value;
        markDirty();
    }

    public String getStyledHeaderFontStyle() {
        return this.styledHeaderFontStyle;
    }

    public void setStyledHeaderFontStyle(String value) {
        this.styledHeaderFontStyle = value;
        markDirty();
    }

    public int getStyledHeaderFontSize() {
        return this.styledHeaderFontSize;
    }

    public void setStyledHeaderFontSize(int value) {
        this.styledHeaderFontSize = value;
        markDirty();
    }

    public Color getStyledHeaderColor() {
        return this.styledHeaderColor;
    }

    public void setStyledHeaderColor(Color value) {
        this.styledHeaderColor = value;
        markDirty();
    }

    public String getStyledHeaderAlignment() {
        return this.styledHeaderAlignment;
    }

    public void setStyledHeaderAlignment(String value) {
        this.styledHeaderAlignment = value;
        markDirty();
    }

    public boolean isFooterUsed() {
        return this.footerUsed;
    }

    public void setFooterUsed(boolean value) {
        this.footerUsed = value;
        markDirty();
    }

    public String getFooterText1() {
        return this.footerText1;
    }

    public void setFooterText1(String value) {
        this.footerText1 = value;
        markDirty();
    }

    public String getFooterText2() {
        return this.footerText2;
    }

    public void setFooterText2(String value) {
        this.footerText2 = value;
        markDirty();
    }

    public String getStyledFooterFontName() {
        return this.styledFooterFontName;
    }

    public void setStyledFooterFontName(String value) {
        this.styledFooterFontName = value;
        markDirty();
    }

    public String getStyledFooterFontStyle() {
        return this.styledFooterFontStyle;
    }

    public void setStyledFooterFontStyle(String value) {
        this.styledFooterFontStyle = value;
        markDirty();
    }

    public int getStyledFooterFontSize() {
        return this.styledFooterFontSize;
    }

    public void setStyledFooterFontSize(int value) {
        this.styledFooterFontSize = value;
        markDirty();
    }

    public Color getStyledFooterColor() {
        return this.styledFooterColor;
    }

    public void setStyledFooterColor(Color value) {
        this.styledFooterColor = value;
        markDirty();
    }

    public String getStyledFooterAlignment() {
        return this.styledFooterAlignment;
    }

    public void setStyledFooterAlignment(String value) {
        this.styledFooterAlignment = value;
        markDirty();
    }

}
