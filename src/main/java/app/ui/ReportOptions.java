/*
 * Stores report settings in a project's XML tree and restores them from it. All values live in one
 * ReportSettings2 object created by the constructor, and the modified state comes from that
 * object's dirty flag. load walks the node's direct children and sends each known section name to
 * its loader, which calls setters on the settings. save adds one child per section in a fixed
 * order from the matching getters. Colors are written as "red,green,blue" text and parsed back by
 * parseColor, and diagram and model selections are stored as lists of ID children.
 */
package app.ui;

import java.awt.Color;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Report Options
 */
public class ReportOptions extends AbstractProjectProperties implements Persistable {

    /**
     * getXMLNodeName returns this name for the element that holds all report settings.
     */
    public static final String OPTION_REPORT_KEY = "OptionReport";
 
    /**
     * projectProperties stays null until r_setProjectProperties is called. The settings object is
     * created once here and is never replaced by load or reset.
     */
    public ReportOptions () {
		this.options = new ReportSettings2();
		this.modified = false;
    }
    
    /**
     * Works exactly like reset, since both call resetDefaults on the same settings object.
     */
    public void resetToDefault() {
		this.options.resetDefaults();
    }
    
    public void reset() {
		this.options.resetDefaults();
    }
    
    /**
     * getOptions and getSettings return the same instance, so changes made through either one are
     * what save later writes.
     */
    public ReportSettings2 getOptions() {
		return this.options;
    }

    public ReportSettings2 getSettings() {
		return this.options;
    }
    
    /**
     * The modified state is held by the settings' dirty flag.
     */
    public void setModified(boolean b) {
		this.options.setDirtyFlag(b);
    }
    
    /**
     * The answer comes from the settings object's dirty flag, the same flag setModified writes.
     */
    public boolean isModified() {
		return this.options.isDirtyFlag();
    }
    
    public String getXMLNodeName() {
		return OPTION_REPORT_KEY;
    }
    
    /**
     * Neither load nor save reads or writes this value. It is kept only for the getter and
     * r_setProjectProperties.
     */
    public ProjectModel getProjectProperties() {
		return this.projectProperties;
    }
    
    public void r_setProjectProperties(ProjectModel properties) {
		this.projectProperties = properties;
    }
    
    /**
     * Children are matched by name, and unknown names are ignored. A missing section leaves the
     * current values. A repeated section overrides the earlier one.
     */
    public void load(XmlElementWrapper node, DefaultDiagramEditor context) {
		Iterator children;
		XmlElementWrapper child;
		children = node.iterateNodes();
		// A child whose name matches none of the five sections is skipped without any message.
		while( children.hasNext() )
		{
			child = (XmlElementWrapper) children.next();
			// These literals equal GENERAL_INFO_KEY, DIAGRAMS_KEY and MODELS_KEY, which save uses.
			// Change them together.
			if ( "GeneralInfo".equals(child.getNodeName())) {
				loadGeneralInfo( child );
			} else if ( HEADER_KEY.equals( child.getNodeName())) {
				loadHeader(child);
			} else if( FOOTER_KEY.equals( child.getNodeName())) {
				loadFooter(child);
			} else if( "Diagrams".equals( child.getNodeName())) {
				loadDiagrams(child);
			} else if( "Models".equals( child.getNodeName())) {
				loadModels(child);
			}
		}
    }
    
    /**
     * Sections are written in a fixed order: general info, header, footer, diagrams, models.
     */
    public void save(XmlElementWrapper node, SimpleElement element) {
		// Each section is added as a new child and nothing is removed first. Saving twice into the
		// same node gives repeated sections, and a later load lets the last one win.
		saveGeneralInfo( node );
		saveHeader( node );
		saveFooter( node );
		saveDiagrams( node );
		saveModels( node );
    }
    
    /**
     * A null or empty value gives the default header or footer color. Anything else goes to
     * parseColor.
     */
    private Color colorOrDefault(String text, boolean header) {
		// A whitespace-only value is not empty here, so it goes to parseColor, which yields no
		// tokens and returns (0,0,0).
		if(( text == null ) || ( text.length() <= 0 ))
		{
			if( header )
				return ReportSettings2.DEFAULT_FOREGROUND;
			else
				return ReportSettings2.DEFAULT_BACKGROUND;
		}
		else
			return parseColor( text );
    }
    
    // Parses a color written as "red,green,blue"; falls back to black
    private Color parseColor(String text) {
		// colorOrDefault already filters null and empty text, so this check only matters when
		// parseColor is called on its own.
		if(( text == null ) || ( text.length() <= 0 ))
			return Color.black;
		// Missing components stay 0, and tokens past the third are ignored. Example: "255,128"
		// gives (255,128,0). A token with spaces or letters, or a component outside 0–255, gives
		// black.
		StringTokenizer tokenizer = new StringTokenizer( text, "," );
		// index counts the tokens parsed so far and picks which component each value fills.
		int index = 0;
		int red = 0;
		int green = 0;
		int blue = 0;
		try
		{
			while( tokenizer.hasMoreTokens() )
			{
				// StringTokenizer skips empty tokens, so "10,,30" gives (10,30,0), not (10,0,30).
				// A fourth token is still parsed, so "1,2,3,x" throws and the result is black.
				int value = Integer.parseInt( tokenizer.nextToken() );
				if( index == 0 )
					red = value;
				else if( index == 1 )
					green = value;
				else if( index == 2 )
					blue = value;
				index++;
			}
			// The Color constructor rejects components outside 0–255 by throwing, and the catch
			// below turns that into black.
			return new Color( red, green, blue );
		}
		catch( Exception e )
		{
			return Color.black;
		}
    }
    
    /**
     * Keep these keys in step with saveGeneralInfo so that a saved project reloads. Defaults apply
     * when an attribute is absent: margins of 72.0 each, "A4", "Project Report", "Normal" and
     * "English".
     */
    private void loadGeneralInfo(XmlElementWrapper node) {
		// A null node changes nothing. Each attribute missing from a present node is replaced by
		// its default, not kept at the current value.
		if( node != null )
		{
			this.options.setHtmlTargetLocation(node.getStringAttribute(TARGET_LOCATION_HTML_KEY, ""));
			this.options.setPdfTargetLocation(node.getStringAttribute(TARGET_LOCATION_PDF_KEY, ""));
			this.options.setAllowModify(node.getBooleanAttribute(ALLOW_MODIFY_KEY, true));
			this.options.setShowBorder(node.getBooleanAttribute(IS_PORTRAIT_KEY, true));
			// This default is the current value of defaultLaunchViewer on this settings object.
			this.options.setLaunchViewer(node.getBooleanAttribute(LAUNCH_VIEWER_KEY, this.options.defaultLaunchViewer));
			this.options.setReportName(node.getStringValueOrEmpty(TITLE_KEY));
			this.options.setSubject(node.getStringValueOrEmpty(SUBJECT_KEY));
			this.options.setSecondaryTextAlt(node.getStringValueOrEmpty(KEYWORDS_KEY));
			this.options.setAuthor(node.getStringValue(AUTHOR_KEY));
			this.options.setInfoHeader(node.getStringValueOrEmpty(INFO_HEADER_KEY));
			this.options.setFooterAlignment(node.getStringValueOrEmpty(INFO_HEADER_CONTENT_KEY));
			this.options.setPaperSize(node.getStringAttribute(PAPER_SIZE_KEY, "A4"));
			// The four margins are read in top, bottom, left, right order, the same order
			// saveGeneralInfo writes them.
			this.options.setTextWidth(node.getFloatAttribute(MARGIN_TOP_KEY, 72.0F));
			this.options.setTextHeight(node.getFloatAttribute(MARGIN_BOTTOM_KEY, 72.0F));
			this.options.setMarginSize(node.getFloatAttribute(MARGIN_LEFT_KEY, 72.0F));
			this.options.setLeadingSize(node.getFloatAttribute(MARGIN_RIGHT_KEY, 72.0F));
			this.options.setDefaultReportName(node.getStringAttribute(TEMPLATE_KEY, "Project Report"));
			this.options.setShowDiagram(node.getBooleanAttribute(SHOW_DIAGRAM_KEY, true));
			this.options.setSortEnabled(node.getBooleanAttribute(SHOW_FILE_LINK_KEY, true));
			this.options.setDiagramQuality(node.getStringAttribute(DIAGRAM_QUALITY_KEY, "Normal"));
			// The two antialiasing defaults come from ReportSettings2 constants rather than
			// literals, so changing those constants changes what an older file without these
			// attributes loads as.
			this.options.setGraphicsAntialiasing(node.getBooleanAttribute(GRAPHICS_ANTIALIASING_KEY, ReportSettings2.DEFAULT_FOOTER_OPTION));
			this.options.setTextAntialiasing(node.getBooleanAttribute(TEXT_ANTIALIASING_KEY, ReportSettings2.DEFAULT_OPTION_FLAG));
			this.options.setSecondaryTextCopy(node.getStringAttribute(HTML_COVER_LOCATION_KEY, ""));
			this.options.setShowFooter(node.getBooleanAttribute(HTML_SHOW_EMPTY_NODE_KEY, true));
			this.options.setVisibleFlag(node.getBooleanAttribute(GENERATE_USE_CASE_SCHEDULING_KEY, true));
			this.options.setLanguage(node.getStringAttribute(LANGUAGE_KEY, "English"));
		}
    }
    
    /**
     * Writes every general value under a GENERAL_INFO_KEY child of the given node.
     */
    private void saveGeneralInfo(XmlElementWrapper node) {
		if( node != null )
		{
			// A fresh child is created on every call, so values are written as attributes of this
			// new element only.
			XmlElementWrapper child = node.addChild( GENERAL_INFO_KEY );
			child.setAttribute2( TARGET_LOCATION_HTML_KEY, this.options.getHtmlTargetLocation() );
			child.setAttribute2( TARGET_LOCATION_PDF_KEY, this.options.getPdfTargetLocation() );
			child.setBooleanAttribute( ALLOW_MODIFY_KEY, this.options.isAllowModify() );
			child.setBooleanAttribute( IS_PORTRAIT_KEY, this.options.isBorderVisible() );
			child.setBooleanAttribute( LAUNCH_VIEWER_KEY, this.options.isLaunchViewer() );
			child.setAttribute2( PAPER_SIZE_KEY, this.options.getPaperName() );
			// Margins are written as floats and read back with getFloatAttribute, which falls back
			// to 72.0 when a value is absent.
			child.setFloatAttribute( MARGIN_TOP_KEY, this.options.getTextWidthValue() );
			child.setFloatAttribute( MARGIN_BOTTOM_KEY, this.options.getTextHeightValue() );
			child.setFloatAttribute( MARGIN_LEFT_KEY, this.options.getMarginSizeValue() );
			child.setFloatAttribute( MARGIN_RIGHT_KEY, this.options.getLeadingSize() );
			child.setAttribute2( AUTHOR_KEY, this.options.getAuthor() );
			child.setAttribute2( KEYWORDS_KEY, this.options.getHeaderTextAlt() );
			child.setAttribute2( SUBJECT_KEY, this.options.getSubject() );
			child.setAttribute2( TITLE_KEY, this.options.getReportNameValue() );
			child.setAttribute2( INFO_HEADER_KEY, this.options.getInfoHeader() );
			child.setAttribute2( INFO_HEADER_CONTENT_KEY, this.options.getFooterAlignment() );
			child.setAttribute2( TEMPLATE_KEY, this.options.getDefaultReportName() );
			child.setBooleanAttribute( SHOW_DIAGRAM_KEY, this.options.isShowDiagram() );
			child.setBooleanAttribute( SHOW_FILE_LINK_KEY, this.options.isSortEnabled() );
			child.setAttribute2( DIAGRAM_QUALITY_KEY, this.options.getDiagramQuality() );
			child.setBooleanAttribute( GRAPHICS_ANTIALIASING_KEY, this.options.isGraphicsAntialiasing() );
			child.setBooleanAttribute( TEXT_ANTIALIASING_KEY, this.options.isTextAntialiasing() );
			child.setAttribute2( HTML_COVER_LOCATION_KEY, this.options.getFooterText() );
			child.setBooleanAttribute( HTML_SHOW_EMPTY_NODE_KEY, this.options.isEnabled() );
			child.setBooleanAttribute( GENERATE_USE_CASE_SCHEDULING_KEY, this.options.isFooterShown() );
			child.setAttribute2( LANGUAGE_KEY, this.options.getDefaultLanguage() );
		}
    }
    
    /**
     * Header and footer use the same attribute names under different child nodes. Only
     * USE_HEADER_KEY and USE_FOOTER_KEY differ.
     */
    private void saveHeader(XmlElementWrapper node) {
		// A null node writes nothing, and the header section is then absent from the saved tree.
		if( node != null )
		{
			XmlElementWrapper child = node.addChild( HEADER_KEY );
			child.setBooleanAttribute( USE_HEADER_KEY, this.options.isColumnsShown() );
			// The template type is stored as an int, and loadHeader defaults it to 0 when it is
			// missing.
			child.setIntAttribute( TEMPLATE_TYPE_KEY, this.options.getBorderWidth() );
			child.setBooleanAttribute( HAS_PAGE_NUMBER_KEY, this.options.isVisible() );
			child.setAttribute2( TEXT1_KEY, this.options.getTitleText() );
			child.setAttribute2( TEXT2_KEY, this.options.getSecondaryText() );
			child.setAttribute2( FONT_TYPE_KEY, this.options.getFontFamilyAlt() );
			child.setAttribute2( FONT_STYLE_KEY, this.options.getPrintFontStyleName() );
			child.setIntAttribute( FONT_SIZE_KEY, this.options.getFontSizeValue() );
			// The color is written as decimal "red,green,blue", for example "255,128,0", which
			// parseColor reads back.
			child.setAttribute2( FONT_COLOR_KEY, this.options.getForegroundAlt().getRed() + "," + this.options.getForegroundAlt().getGreen() + "," + this.options.getForegroundAlt().getBlue() );
			child.setAttribute2( ALIGNMENT_KEY, this.options.getHeaderAlign() );
		}
    }
    
    /**
     * Absent attributes give a template type of 0, no page number, "Center", "Helvetica", "Normal"
     * and size 10.
     */
    private void loadHeader(XmlElementWrapper node) {
		if( node != null )
		{
			// UseHeader defaults to false, unlike most booleans in the general section, which
			// default to true.
			this.options.setUseDefaultFlag(node.getBooleanAttribute(USE_HEADER_KEY, false));
			this.options.setBorderWidth(node.getIntAttribute(TEMPLATE_TYPE_KEY, 0));
			this.options.setShowBorderFlag(node.getBooleanAttribute(HAS_PAGE_NUMBER_KEY, false));
			this.options.setTitleAlt(node.getStringValueOrEmpty(TEXT1_KEY));
			this.options.setSecondaryText(node.getStringValueOrEmpty(TEXT2_KEY));
			this.options.setHeaderAlignText(node.getStringAttribute(ALIGNMENT_KEY, "Center"));
			this.options.setPrintFontFamily(node.getStringAttribute(FONT_TYPE_KEY, "Helvetica"));
			this.options.setPrintFontStyle(node.getStringAttribute(FONT_STYLE_KEY, "Normal"));
			// FONT_SIZE_KEY is read as an int, so a missing value gives 10.
			this.options.setPrintFontSize(node.getIntAttribute(FONT_SIZE_KEY, 10));
			// An empty color value falls back to the header default.
			this.options.setForeground(colorOrDefault(node.getStringValueOrEmpty(FONT_COLOR_KEY), true));
		}
    }
    
    /**
     * Reads the same attribute names as loadHeader from the Footer element but fills the footer's
     * own setters. An empty FontColor gives the footer default color, where the header gives its
     * own default.
     */
    private void loadFooter(XmlElementWrapper node) {
		if( node != null )
		{
			this.options.setUseDefaultOverride(node.getBooleanAttribute(USE_FOOTER_KEY, false));
			this.options.setRowCount(node.getIntAttribute(TEMPLATE_TYPE_KEY, 0));
			this.options.setColumnsEnabled(node.getBooleanAttribute(HAS_PAGE_NUMBER_KEY, false));
			this.options.setHeaderTextAlt(node.getStringValueOrEmpty(TEXT1_KEY));
			this.options.setSecondaryStyle(node.getStringValueOrEmpty(TEXT2_KEY));
			this.options.setHeaderAlignmentAlt(node.getStringAttribute(ALIGNMENT_KEY, "Center"));
			this.options.setFontFamily(node.getStringAttribute(FONT_TYPE_KEY, "Helvetica"));
			this.options.setFontStyleAlt(node.getStringAttribute(FONT_STYLE_KEY, "Normal"));
			this.options.setTextLineSpacing(node.getIntAttribute(FONT_SIZE_KEY, 10));
			// An empty color value falls back to the footer default.
			this.options.setBackground(colorOrDefault(node.getStringValueOrEmpty(FONT_COLOR_KEY), false));
		}
    }
    
    /**
     * Uses the same attribute layout as saveHeader under a Footer element, and the color is
     * written as "red,green,blue" for parseColor.
     */
    private void saveFooter(XmlElementWrapper node) {
		if( node != null )
		{
			XmlElementWrapper child = node.addChild( FOOTER_KEY );
			child.setBooleanAttribute( USE_FOOTER_KEY, this.options.isUseDefaultFlagAlt() );
			child.setIntAttribute( TEMPLATE_TYPE_KEY, this.options.getRowCount() );
			child.setBooleanAttribute( HAS_PAGE_NUMBER_KEY, this.options.isPrintable() );
			child.setAttribute2( TEXT1_KEY, this.options.getHeaderStyle() );
			child.setAttribute2( TEXT2_KEY, this.options.getSecondaryStyleText() );
			child.setAttribute2( FONT_TYPE_KEY, this.options.getFontFamilyText() );
			child.setAttribute2( FONT_STYLE_KEY, this.options.getFontStyleText() );
			child.setIntAttribute( FONT_SIZE_KEY, this.options.getLineSpacingInt() );
			child.setAttribute2( FONT_COLOR_KEY, this.options.getSecondaryColor().getRed() + "," + this.options.getSecondaryColor().getGreen() + "," + this.options.getSecondaryColor().getBlue() );
			child.setAttribute2( ALIGNMENT_KEY, this.options.getAlignmentText() );
		}
    }
    
    /**
     * Diagram IDs become the included items, and a missing ID is read as an empty string. With no
     * Diagram children, the included items are left unchanged.
     */
    private void loadDiagrams(XmlElementWrapper node) {
		int count;
		String ids[];
		Iterator nodes;
		XmlElementWrapper child;
		if( node != null )
		{
			// The array is sized by countNamed, so iterateNamed has to yield exactly those Diagram
			// children, in document order.
			count = node.countNamed("Diagram");
			if( count > 0 )
			{
				ids = new String[ count ];
				int j = 0;
				nodes = node.iterateNamed( "Diagram" );
				while( nodes.hasNext() )
				{
					child = (XmlElementWrapper) nodes.next();
					// The literal "ID" equals ID_KEY and the attribute that saveDiagrams writes.
					ids[ j ] = child.getStringAttribute( "ID", "");
					j++;
				}
				// The whole list is replaced. Example: two Diagram children with IDs "a" and "b"
				// give included items {"a","b"}, whatever was set before.
				this.options.setIncludedItems( ids);
			}
		}
    }
    
    /**
     * Model IDs become the excluded items. With no Model children, the excluded items are left
     * unchanged.
     */
    private void loadModels(XmlElementWrapper node) {
		int count;
		String ids[];
		Iterator nodes;
		XmlElementWrapper child;
		if( node != null )
		{
			// Works like loadDiagrams, but counts Model children and fills the excluded items.
			count = node.countNamed( "Model" );
			if( count > 0 )
			{
				ids = new String[ count ];
				int j = 0;
				nodes = node.iterateNamed( "Model" );
				while( nodes.hasNext() )
				{
					child = (XmlElementWrapper) nodes.next();
					ids[ j] = child.getStringAttribute( "ID", "");
					j++;
				}
				// Replaces the excluded items as a whole. Any ID attribute that is missing becomes
				// an empty string in the array.
				this.options.setExcludedItems( ids );
			}
		}
    }
    
    /**
     * An empty or null list writes no section, so a later load keeps whatever included items are
     * already set.
     */
    private void saveDiagrams(XmlElementWrapper node) {
		if( node != null )
		{
			// Example: three included IDs write one Diagrams element with three Diagram children,
			// each carrying an ID attribute, the shape loadDiagrams reads.
			String ids[] = this.options.getIncludedItems();
			if(( ids != null ) && ( ids.length > 0 ))
			{
				int count = ids.length;
				XmlElementWrapper child = node.addChild( DIAGRAMS_KEY );
				for ( int j = 0; j < count; j++ )
					child.addChild( DIAGRAM_KEY ).setAttribute2( "ID", ids[ j ] );
			}
		}
    }
    
    /**
     * An empty or null list writes no section, so a later load keeps whatever excluded items are
     * already set.
     */
    private void saveModels(XmlElementWrapper node) {
		if( node != null )
		{
			// Each excluded ID becomes a Model child with an ID attribute under one Models
			// element, the shape loadModels reads.
			String ids[] = this.options.getExcludedItems();
			if(( ids != null ) && ( ids.length > 0 ))
			{
				int count = ids.length;
				XmlElementWrapper child = node.addChild( MODELS_KEY );
				for ( int j = 0; j < count; j++ )
					child.addChild( MODEL_KEY ).setAttribute2( "ID", ids[ j] );
			}
		}
    }
    
	/**
	 * Set only through r_setProjectProperties, and not used by load, save or reset.
	 */
	private ProjectModel projectProperties;
	/**
	 * Holds every persisted report value. All load and save methods read or write through this one
	 * instance.
	 */
	private ReportSettings2 options;
	private boolean modified;
	/**
	 * These are the element and attribute names in saved files. Renaming one makes files saved
	 * under the old name load that value's default.
	 */
	private static final String GENERAL_INFO_KEY = "GeneralInfo";
	private static final String TARGET_LOCATION_HTML_KEY = "TargetLocationHTML";
	private static final String TARGET_LOCATION_PDF_KEY = "TargetLocationPDF";
	private static final String ALLOW_MODIFY_KEY = "AllowModify";
	private static final String IS_PORTRAIT_KEY = "IsPortrait";
	private static final String LAUNCH_VIEWER_KEY = "LaunchViewer";
	private static final String PAPER_SIZE_KEY = "PaperSize";
	private static final String MARGIN_TOP_KEY = "MarginTop";
	private static final String MARGIN_BOTTOM_KEY = "MarginBottom";
	private static final String MARGIN_LEFT_KEY = "MarginLeft";
	private static final String MARGIN_RIGHT_KEY = "MarginRight";
	private static final String AUTHOR_KEY = "Author";
	private static final String KEYWORDS_KEY = "Keywords";
	private static final String SUBJECT_KEY = "Subject";
	private static final String TITLE_KEY = "Title";
	private static final String INFO_HEADER_KEY = "InfoHeader";
	private static final String INFO_HEADER_CONTENT_KEY = "InfoHeaderContent";
	private static final String TEMPLATE_KEY = "Template";
	private static final String SHOW_DIAGRAM_KEY = "ShowDiagram";
	private static final String SHOW_FILE_LINK_KEY = "ShowFileLink";
	private static final String DIAGRAM_QUALITY_KEY = "DiagramQuality";
	private static final String GRAPHICS_ANTIALIASING_KEY = "GraphicsAntialiasing";
	private static final String TEXT_ANTIALIASING_KEY = "TextAntialiasing";
	private static final String HTML_COVER_LOCATION_KEY = "HTML_CoverLocation";
	private static final String HTML_SHOW_EMPTY_NODE_KEY = "HTML_ShowEmptyNode";
	private static final String GENERATE_USE_CASE_SCHEDULING_KEY = "generateUseCaseScheduling";
	private static final String LANGUAGE_KEY = "Language";
	/**
	 * Shared by load and saveHeader, unlike the GeneralInfo, Diagrams and Models names, which load
	 * writes as literals.
	 */
	private static final String HEADER_KEY = "Header";
	private static final String USE_HEADER_KEY = "UseHeader";
	/**
	 * The header and footer use these same attribute names and are told apart only by their parent
	 * element.
	 */
	private static final String TEMPLATE_TYPE_KEY = "TemplateType";
	private static final String HAS_PAGE_NUMBER_KEY = "HasPageNumber";
	private static final String TEXT1_KEY = "Text1";
	private static final String TEXT2_KEY = "Text2";
	private static final String FONT_TYPE_KEY = "FontType";
	private static final String FONT_STYLE_KEY = "FontStyle";
	private static final String FONT_SIZE_KEY = "FontSize";
	private static final String FONT_COLOR_KEY = "FontColor";
	private static final String FOOTER_KEY = "Footer";
	private static final String USE_FOOTER_KEY = "UseFooter";
	private static final String ALIGNMENT_KEY = "Alignment";
	private static final String DIAGRAMS_KEY = "Diagrams";
	private static final String DIAGRAM_KEY = "Diagram";
	private static final String MODELS_KEY = "Models";
	private static final String MODEL_KEY = "Model";
	/**
	 * Equal to the "ID" literal that the diagram and model loaders and savers use.
	 */
	private static final String ID_KEY = "ID";

}
