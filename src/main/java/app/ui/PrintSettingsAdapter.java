/*
 * Exposes a PrintLayout model as a flat set of string properties, so that generic property code
 * can read and write page setup values through getProperty and setProperty. Scalar and page-format
 * keys go straight to the model, while header and footer text and styles set through setProperty
 * are only held in fields until updateDocuments writes them into the six styled documents. Reads
 * of those keys always come from the documents, so a value that was set is not visible until
 * updateDocuments has run. Numbers, colors and styles travel as strings joined by ", ", and the
 * name list is joined by a bare comma.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.StringTokenizer;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * This class is the ComponentItem wrapper of the 
 * PrintLayout model. It is used to provide ComponentItem
 * atributes to the PrintLayout model without extending and
 * cluttering the model with unrelated properties
 */
public class PrintSettingsAdapter implements PrintingConstants,ComponentItem
{
	/**
	 * The actual page layout document
	 */
	private PrintLayout model;

	/**
	 * The text styles for all six print modules
	 */
	private String headerLeafStyle, headerCenterStyle, headerRightStyle,footerLeftStyle, footerCenterStyle, footerRightStyle;

	/**
	 * The text contents for all six print modules
	 */
	private String headerLeafText, headerCenterText, headerRightText,footerLeftText, footerCenterText, footerRightText;

	/** parent of this component */
	private ComponentItem parent;

	/** String constant for the strings that we use to separate numbers in the komponent properties */
	private static final String SEPARATOR = ", ";
	
	/**
	 * sets the dirty flag
	 */
	public void setModified(boolean val)
	{
	    // The adapter keeps no dirty state of its own; the flag lives in the model and is cleared
	    // again by updateDocuments.
	    model.setDirty(val);
	}
	
	/**
	 * @return String[] the atributes of the labels we can use for props
	 */
	public String[] getPropertyNames(){
	    // PROPERTY_KEYS is not declared in this class, so it comes from one of the implemented
	    // interfaces.
	    return PROPERTY_KEYS;
	}
	
	/**
	 * this method does not do any thing
	 */
	public void setOwner(ComponentItem owner){		
	}
	
	/**
	 * return the value of the property with the given key as a String,
	 * or an empty String for unknown keys
	 */
	public String getProperty(String key) {
	    // Keys are compared in order and the first match returns; several keys read model values
	    // whose getter names differ from the key, for example "overLapingValue" returns
	    // getStartPage.
	    if("fitRatio".equals(key)) return String.valueOf(model.getZoom());
	    if("fitCol".equals(key)) return String.valueOf(model.getPagesAcross());
	    if("fitRow".equals(key)) return String.valueOf(model.getRowsPerPage()); 
	    if("overLapingValue".equals(key)) return String.valueOf(model.getStartPage()); 
	    
	    if("isFitRatio".equals(key)) return String.valueOf(model.isAutoLayout());
	    if("pageStyle".equals(key)) return String.valueOf(model.getCurrentPage());
	    if("isPrintChopMark".equals(key)) return String.valueOf(model.isShowBorder());
	    // A pure red border color is returned as "255, 0, 0"; alpha is not included.
	    if("chopMarkColor".equals(key)) return colorToString(model.getBorderColor());
	    if("chopMarkLength".equals(key)) return String.valueOf(model.getLineHeight());
	    if("zoomRatio".equals(key)) return String.valueOf(model.getLineSpacing());
	    if("previewLayout".equals(key)) return String.valueOf(model.getOrientation());
	    if("fileName".equals(key)) return model.getTitle();
	    // Names are joined with a bare comma, which is the delimiter splitValues uses when the
	    // same key is set.
	    if("recentPageID".equals(key)) return joinValues(model.getNames());
	    if("imageableBounds".equals(key)) {
	        PageFormat format = model.getPageFormat();
	        // Bounds come from the current PageFormat, which reflects its orientation, and are
	        // formatted by formatBounds as four doubles, for example "72.0, 72.0, 468.0, 648.0".
	        return formatBounds(format.getImageableX(),format.getImageableY(),format.getImageableWidth(),format.getImageableHeight());
	    }
	    if("orientation".equals(key)) return String.valueOf(model.getPageFormat().getOrientation());
	    if("paperSize".equals(key)) {
	        // Paper width and height are the sheet's own dimensions, independent of the PageFormat
	        // orientation.
	        Paper p = model.getPageFormat().getPaper();	        
	        return formatSize(p.getWidth(),p.getHeight());
	    }
	    if("topInnerLine".equals(key)) return String.valueOf(model.getTopY());
	    if("bottomInnerLine".equals(key)) return String.valueOf(model.getBottomY());
	    
	    // Text is read from the live document, not from the headerLeafText field, so it shows what
	    // the last updateDocuments wrote; a BadLocationException yields "".
	    if("headerLeafText".equals(key)) {
	        StyledDocument document = model.getHeaderLeft();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("headerLeafStyle".equals(key)) {
	        StyledDocument document = model.getHeaderLeft();
	        // Only the document's default style is serialized, in the eleven-field form that
	        // applyStyle parses back.
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    
	    // The remaining five sections repeat the same text and style pattern against their own
	    // document.
	    if("headerCenterText".equals(key)) {
	        StyledDocument document = model.getHeaderCenter();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("headerCenterStyle".equals(key)) {
	        StyledDocument document = model.getHeaderCenter();
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    
	    if("headerRightText".equals(key)) {
	        StyledDocument document = model.getHeaderRight();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("headerRightStyle".equals(key)) {
	        StyledDocument document = model.getHeaderRight();
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    
	    if("footerLeftText".equals(key)) {
	        StyledDocument document = model.getFooterLeft();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("footerLeftStyle".equals(key)) {
	        StyledDocument document = model.getFooterLeft();
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    
	    if("footerCenterText".equals(key)) {
	        StyledDocument document = model.getFooterCenter();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("footerCenterStyle".equals(key)) {
	        StyledDocument document = model.getFooterCenter();
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    
	    if("footerRightText".equals(key)) {
	        StyledDocument document = model.getFooterRight();
	        int length = document.getLength();
	        try{
	            return document.getText(0,length);
	        }catch(Exception ble) {
	            return "";
	        }
	    }
	    if("footerRightStyle".equals(key)) {
	        StyledDocument document = model.getFooterRight();
	        return styleToString(document.getStyle(StyleContext.DEFAULT_STYLE));
	    }
	    // Unknown keys, including null, fall through to an empty string rather than an error.
	    return "";

	}

	/**
	 * @return int the number of properties we keep in the object
	 */
	public int getPropertyCount(){
		return 0;
	}
	
	/**
	 * sets the value of a certain property to the specified String
	 */
	public void setProperty(String key, String value) {
		// A malformed or null fitRatio is not caught, so the parse exception reaches the caller,
		// while the other numeric keys swallow it and leave the model unchanged. Boolean keys
		// become true only for "true" in any case, so "yes" sets false. A null chopMarkColor, or a
		// component above 255, throws from parseColor. Header and footer text and style keys are
		// only stored in fields here.
		if("fitRatio".equals(key)) model.setZoom(Float.parseFloat(value));
		else if("fitCol".equals(key))
			try{model.setPagesAcross(Integer.parseInt(value));}catch(Exception e){}
		else if("fitRow".equals(key))
		    try{model.setRowsPerPage(Integer.parseInt(value));}catch(Exception e){}
		else if("overLapingValue".equals(key))
		    try{model.setStartPage(Integer.parseInt(value));}catch(Exception e){}
		else if("isFitRatio".equals(key))
		    try{model.setAutoLayout(new Boolean(value).booleanValue());}catch(Exception e){}
		else if("pageStyle".equals(key))
		    try{model.setCurrentPage(Integer.parseInt(value));}catch(Exception e){}
		else if("isPrintChopMark".equals(key))
		    try{model.setShowBorder(new Boolean(value).booleanValue());}catch(Exception e){}
		else if("chopMarkColor".equals(key))
		    model.setBorderColor(parseColor(value));
		else if("chopMarkLength".equals(key))
		    try{model.setLineHeight(Integer.parseInt(value));}catch(Exception e){}
		else if("zoomRatio".equals(key))
		    try{model.setLineSpacing(Float.parseFloat(value));}catch(Exception e){}
		else if("previewLayout".equals(key))
		    try{model.setOrientation(Integer.parseInt(value));}catch(Exception e){}
		else if("fileName".equals(key)) model.setTitle(value);
		else if("recentPageID".equals(key)) model.setNames(splitValues(value));
		else if("imageableBounds".equals(key)) {

		    Paper paper = model.getPageFormat().getPaper();
		    Rectangle2D.Double rect = parseBounds(value);
		    // Parse failures in parseBounds never reach here, because it substitutes the default
		    // printer's imageable area.
		    paper.setImageableArea(rect.x,rect.y,rect.width,rect.height);
		    // getPaper() returns a copy, so the changed paper has to be set back
		    model.getPageFormat().setPaper(paper);
		}else if("orientation".equals(key)) {
		    // PageFormat rejects orientation values other than its three constants with
		    // IllegalArgumentException, which is swallowed here.
		    try{
		        int orientation = Integer.parseInt(value);
		        model.getPageFormat().setOrientation(orientation);
		    }catch(Exception e){}
		} else if("paperSize".equals(key)) {
		    try{
		        // A size string with a fractional part is rounded up by parseSize, because it
		        // passes through a Dimension.
		        Dimension d = parseSize(value);
		        Paper paper = model.getPageFormat().getPaper();
		        paper.setSize(d.getWidth(), d.getHeight());
		        model.getPageFormat().setPaper(paper);
		    }catch(Exception e) {}
		}else if("topInnerLine".equals(key)) {
		    try{
		        // Only a value that Double.parseDouble accepts reaches the model; anything else is
		        // ignored.
		        model.setTopY(Double.parseDouble(value));
		    }catch(Exception e){}
		}else if("bottomInnerLine".equals(key)) {
		    try{
		        model.setBottomY(Double.parseDouble(value));
		    }catch(Exception e){}
		}
		else if("headerLeafText".equals(key)) headerLeafText = value;		    			    
		else if("headerLeafStyle".equals(key)) headerLeafStyle = value;		    			    		

		else if("headerCenterText".equals(key)) headerCenterText = value;		    			    		
		else if("headerCenterStyle".equals(key)) headerCenterStyle = value;	
			
		else if("headerRightText".equals(key)) headerRightText = value;		    			    		
		else if("headerRightStyle".equals(key)) headerRightStyle = value;		    			    		
		
		else if("footerLeftText".equals(key)) footerLeftText = value;		    			    		
		else if("footerLeftStyle".equals(key)) footerLeftStyle = value;	
			
		else if("footerCenterText".equals(key)) footerCenterText = value;		    			    		
		else if("footerCenterStyle".equals(key)) footerCenterStyle = value;		    			    		
			
		else if("footerRightText".equals(key)) footerRightText = value;		    			    		
		else if("footerRightStyle".equals(key)) footerRightStyle = value;		    			    		
	}
	
	/**
	 * @return the parent component
	 */
	public ComponentItem getParent(){
		// The parent is set only by setParent; setOwner does not touch it.
		return parent;
	}
	
	/**
	 * does nothing
	 */
	public void apply()
	{
	    
	}	
	
	public PrintSettingsAdapter() {
	    // With null styles and empty texts, an updateDocuments before any setProperty empties all
	    // six documents and applies applyStyle's defaults: empty family, size 12, plain, black on
	    // white.
	    headerLeafStyle = headerCenterStyle = headerRightStyle = footerLeftStyle = footerCenterStyle = footerRightStyle = null;
	    headerCenterText = headerRightText = footerLeftText = footerCenterText = footerRightText = headerLeafText = "";
	    // Each adapter creates and owns a fresh model, which callers reach through getModel.
	    model = new PrintLayout();
	    
	}
	
	/**
	 * joins the provided strings using a comma as a separator
	 * @return the joined list as a string
	 */ 
	public String joinValues(String[] imports) {
	    // For {"a", "b"} the result is "a,b"; a null or empty array gives "".
	    if(imports==null || imports.length<=0) return "";
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(imports[0]);
	    for(int i=1;i<imports.length;i++) {
	        buffer.append(',');
	        buffer.append(imports[i]);
	    }
	    return buffer.toString();
	}
	
	/** 
	 * this object does not have any sub components
	 * @return null
	 */ 
	public ComponentItem[] getChildren(){
	    return null;
	}
	
	/**
	 * copies all attributes from one style to another
	 * @param dest destination style
	 * @param src source style
	 */ 
	public static void copyStyle(Style dest, Style src) {
	    // Exactly these eight character and paragraph attributes are copied; any other attribute
	    // on src is left out.
	    StyleConstants.setAlignment(dest, StyleConstants.getAlignment(src));
	    StyleConstants.setBackground(dest, StyleConstants.getBackground(src));
	    StyleConstants.setForeground(dest, StyleConstants.getForeground(src));	    	    
	    StyleConstants.setFontFamily(dest, StyleConstants.getFontFamily(src));
	    StyleConstants.setFontSize(dest,StyleConstants.getFontSize(src));
	    StyleConstants.setBold(dest, StyleConstants.isBold(src));
	    StyleConstants.setItalic(dest, StyleConstants.isItalic(src));
	    StyleConstants.setUnderline(dest, StyleConstants.isUnderline(src));	    	    
	}
	
	/**
	 * 
	 * @param sizeString a String of the form "<width><SEPARATOR><height>"
	 * @return the corresponding Dimension object or the default Dimension of the 
	 * system default printer page dimension
	 */ 
	public Dimension parseSize(String sizeString) {
        double wDouble, hDouble;
        // nextToken(SEPARATOR) switches the delimiter set to the characters comma and space, and
        // that set stays in force for the following nextToken(), so "612.0, 792.0" yields 612.0
        // and 792.0 and extra tokens are ignored.
        StringTokenizer  st = new StringTokenizer(sizeString);
        try{
            String width = st.nextToken(SEPARATOR);
            String height = st.nextToken();
            
            wDouble = Double.parseDouble(width);
            hDouble = Double.parseDouble(height);
        }catch(Exception ex){
            // A missing or unparsable token replaces both values with the default printer page's
            // size, not just the bad one.
            PageFormat format = PrinterJob.getPrinterJob().defaultPage();
            wDouble = format.getWidth();
            hDouble = format.getHeight();
        }
        Dimension d = new Dimension();
        // Dimension stores ints and rounds each double up, so 612.5 becomes 613.
        d.setSize(wDouble,hDouble);
        return d;
	}
	
	/**
	 * @return a "readable" name for the printing dialog i.e. "PrintingFramework"
	 */ 
	public String getName() {
	    // The name is a constant and does not depend on the model.
	    return "PrintingFramework";
	}
	
	/**
	 * Nothing is reset here.
	 */
	public void resetValue() {}
	
	/**
	 * @return a Rect2D.Double that represents the parsed String in the form
	 * "<x><SEPARATOR><y><SEPARATOR><width><SEPARATOR><height>"
	 */ 
	public Rectangle2D.Double parseBounds(String boundsString) {
        double xDouble, yDouble, wDouble, hDouble;
        // The four values are read in order with comma and space as delimiters; one bad or missing
        // token makes all four fall back to the default printer page's imageable area.
        StringTokenizer  st = new StringTokenizer(boundsString);
        try{
            String x = st.nextToken(SEPARATOR);
            String y = st.nextToken(SEPARATOR);
            String width = st.nextToken(SEPARATOR);
            String height = st.nextToken();
            
            xDouble = Double.parseDouble(x);
            yDouble = Double.parseDouble(y);
            wDouble = Double.parseDouble(width);
            hDouble = Double.parseDouble(height);
        }catch(Exception ex){
            PageFormat format = PrinterJob.getPrinterJob().defaultPage();
            xDouble = format.getImageableX();
            yDouble = format.getImageableY();
            wDouble = format.getImageableWidth();
            hDouble = format.getImageableHeight();
        }
        return new Rectangle2D.Double(xDouble, yDouble, wDouble, hDouble);
	}
	
	/**
	 * @return a String representing the color in the form "<r><SEPARATOR><g><SEPARATOR><b>"
	 */ 
	public String colorToString(Color color) {
	    // The output uses the same ", " separator that parseColor expects, so the two round-trip
	    // for opaque colors.
	    StringBuffer buffer = new StringBuffer();
	    buffer.append("");
	    buffer.append(color.getRed());
	    buffer.append(SEPARATOR);
	    buffer.append(color.getGreen());
	    buffer.append(SEPARATOR);
	    buffer.append(color.getBlue());
	    return buffer.toString();
	}
	
	/**
	 * updates the actual document content and styles with the values read from 
	 * the adapter. This will also reset the 'dirty' flag of the model.
	 */ 
	public void updateDocuments() {
	   // Each section applies its stored style to the document's default style first, then
	   // replaces the whole content with the stored text in that style. Sections are independent:
	   // an exception is printed and the next section still runs.
	   StyledDocument document = model.getHeaderLeft();
	   try{
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),headerLeafStyle);
		   document.remove(0,document.getLength());
		   document.insertString(0, headerLeafText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}
		   
	   document = model.getHeaderCenter();
	   try{
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),headerCenterStyle);
		   document.remove(0,document.getLength());
		   document.insertString(0, headerCenterText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}
		   
	   document = model.getHeaderRight();
	   try{
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),headerRightStyle);
		   document.remove(0,document.getLength());
		   document.insertString(0, headerRightText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}	       
				   
	   document = model.getFooterLeft();
	   try{	       	       
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),footerLeftStyle);
		   document.remove(0,document.getLength());
		   document.insertString(0, footerLeftText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}	      
		   
	   document = model.getFooterCenter();
	   try{	       	       
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),footerCenterStyle);	       
		   document.remove(0,document.getLength());
		   document.insertString(0, footerCenterText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}	      
		   
	   document = model.getFooterRight();
	   try{
		   applyStyle(document.getStyle(StyleContext.DEFAULT_STYLE),footerRightStyle);	       
		   document.remove(0,document.getLength());
		   document.insertString(0, footerRightText, document.getStyle(StyleContext.DEFAULT_STYLE));
	   }catch(Exception e) {e.printStackTrace();}	     	   
	    // The flag is cleared after all six sections, even if one of them printed an exception.
	    model.setDirty(false);	    
	}
	
	/**
	 * @return Color that has been parsed from the string in the form
	 * "<r><SEPARATOR><g><SEPARATOR><b>"
	 */ 
	public Color parseColor(String colorString) {
        // Components parsed before a failure are kept and the rest stay 0, so "255, 128" gives
        // (255, 128, 0). A null string throws from the tokenizer, and a component outside 0 to 255
        // throws from Color, because both happen outside the try.
        int red = 0, green = 0, blue = 0;
        StringTokenizer  st = new StringTokenizer(colorString);
        try{
            red = Integer.parseInt(st.nextToken(SEPARATOR));
            green = Integer.parseInt(st.nextToken(SEPARATOR));
            blue = Integer.parseInt(st.nextToken());
        }catch(Exception ex){
        }
        return new Color(red, green, blue);
	}
	
	/**
	 * @return the model
	 */ 
	public PrintLayout getModel() {
	    return model;
	}
	
	/**
	 * @return a string reprenstation of the arguments
	 */ 
	public String formatBounds(double x, double y, double width, double height) {
        // Values print through Double's string form, so 72 becomes "72.0", which parseBounds reads
        // back.
        StringBuffer buffer = new StringBuffer();
        buffer.append("");
        buffer.append(x);
        buffer.append(SEPARATOR);
        buffer.append(y);
        buffer.append(SEPARATOR);
        buffer.append(width);
        buffer.append(SEPARATOR);
        buffer.append(height);
        return buffer.toString();
	}
	
	/**
	 * Same form as formatBounds with two values, the inverse of parseSize; for example 612 by 792
	 * gives "612.0, 792.0".
	 */
	public String formatSize(double width, double height) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("");
        buffer.append(width);
        buffer.append(SEPARATOR);
        buffer.append(height);
        return buffer.toString();	    
	}
	
	/** 
	 * @param text String to split
	 * @return String[] where the text string is split at commas ',' 
	 */ 
	public String[] splitValues(String text) {
        // Empty tokens are dropped and tokens are not trimmed, so "a,,b" gives {"a", "b"} and "a,
        // b" gives {"a", " b"}; an empty string gives an empty array.
        StringTokenizer st = new StringTokenizer(text, ",");
        String []s = new String[st.countTokens()];
        int i=0;
        while(st.hasMoreTokens()){
            s[i] = st.nextToken();
            i++;
        }
        return s;
	}
	
	/**
	 * always returns null as this object does not have any children
	 */ 
	public ComponentItem getChild(int id){
		// Every id returns null, in line with getChildren returning null.
		return null;
	}
	
	/**
	 * applies the style-string to the given style in the document
	 */
	public void applyStyle(Style style, String styleString)
	{
	    // Fields are parsed in the order styleToString writes them; the first failure stops
	    // parsing, keeping the values already read and these defaults for the rest. Because space
	    // is also a delimiter, "Times New Roman, 10, ..." sets family "Times" and then fails on
	    // "New", leaving size 12 and everything after it at default.
	    String family = "";
	    int size = 12;		    
	    boolean bold = false;		    
	    boolean italic = false;		    
	    boolean underline = false;		    
	    Color bg = Color.white;
	    Color fg = Color.black;		    		    		    		
	    try{
	    		    
	        StringTokenizer  st = new StringTokenizer(styleString);
	        family = st.nextToken(SEPARATOR);
	        size = Integer.parseInt(st.nextToken(SEPARATOR));
	        bold = new Boolean(st.nextToken(SEPARATOR)).booleanValue();
	       	italic = new Boolean(st.nextToken(SEPARATOR)).booleanValue();
	       	underline = new Boolean(st.nextToken(SEPARATOR)).booleanValue();
	       	
	       	int r = Integer.parseInt(st.nextToken(SEPARATOR));
	        int g = Integer.parseInt(st.nextToken(SEPARATOR));
	        int b = Integer.parseInt(st.nextToken(SEPARATOR));
	        bg = new Color(r,g,b);
	        
	        r = Integer.parseInt(st.nextToken(SEPARATOR));
	        g = Integer.parseInt(st.nextToken(SEPARATOR));
	        b = Integer.parseInt(st.nextToken());
	        fg = new Color(r,g,b);
	    }catch(Exception ble) {
	    						}
	    // All seven attributes are written even when parsing failed, so a null or empty string
	    // resets the style to the defaults above.
	    StyleConstants.setFontFamily(style, family);
	    StyleConstants.setFontSize(style, size);
	    StyleConstants.setBold(style,bold);
	    StyleConstants.setItalic(style,italic);
	    StyleConstants.setUnderline(style,underline);
	    StyleConstants.setForeground(style,fg);
	    StyleConstants.setBackground(style,bg);
	}
	
	/** 
	 * Sets the parent of this item to the provided object
	 */ 
	public void setParent(ComponentItem citem) {
	    // The parent is stored as given; null is accepted.
	    parent = citem;	    
	}
	
	/**
	 * @return true if the underlying model has been modified
	 */ 
	public boolean isModified() {
	    // Reflects the model's flag, which setModified and updateDocuments change.
	    return model.isDirty();
	}
	
	/**
	 * read the style from the specified document and convert it to a text
	 * representation
	 * @param style Style to process
	 * @return String
	 */
	public String styleToString(Style style)
	{
	    // The result has eleven fields, for example "SansSerif, 12, false, false, false, 255, 255,
	    // 255, 0, 0, 0": family, size, three flags, background RGB, then foreground RGB.
	    String family = StyleConstants.getFontFamily(style);
	    int size = StyleConstants.getFontSize(style);
	    boolean bold = StyleConstants.isBold(style);
	    boolean italic = StyleConstants.isItalic(style);
	    boolean underline = StyleConstants.isUnderline(style);
	    Color bg = StyleConstants.getBackground(style);
	    Color fg = StyleConstants.getForeground(style);
	    
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(family);
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(size));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(bold));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(italic));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(underline));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(bg.getRed()));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(bg.getGreen()));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(bg.getBlue()));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(fg.getRed()));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(fg.getGreen()));
	    buffer.append(SEPARATOR);
	    buffer.append(String.valueOf(fg.getBlue()));
	    	    
	    return buffer.toString();
	}		
}
