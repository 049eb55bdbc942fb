package app.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicLabelUI;

/**
Label UI that paints text containing newline symbols as several centered lines.
*/
public class MultiLineLabelUI extends BasicLabelUI {

	static {
		// Assigns the shared labelUI field inherited from BasicLabelUI when this class is loaded;
		// every label using that one instance also shares the lines cache below.
		labelUI = new MultiLineLabelUI();
	}

	// Copied constants from SwingConstants.
    static final int LEFT           = 2;

    /**
     * CENTER is 0 for both vertical and horizontal values. No BOTTOM constant exists, so
     * layoutLabel treats any vertical value other than TOP or CENTER as bottom, and any horizontal
     * value other than LEFT or CENTER as right.
     */
    static final int CENTER         = 0;

	 /**
      * Position a leading icon/text at the the left of
      * the bounding rectangle for languages which are read 
      * from left to right.
      */
    static final int LEADING        = 10;

	/**
      * Position a trailing icon/text at the the right of
      * the bounding rectangle for languages which are read 
      * from left to right.
      */
    static final int TRAILING       = 11;

	/**
	 Position the text on the right side.
	 */
    static final int RIGHT          = 4;

  /**
	 Position the object at the top of the alloted area.
   */
    static final int TOP            = 1;


	/**
	 Used to handle newline symbols in label strings
	 */
	protected String[] lines;

	/**
	 * The text that lines was last split from; lines is reused only while a new text equals it.
	 */
	protected String cachedText;

	public MultiLineLabelUI() {
	}

	/**
    Computes the bounds of the icon and of the text block relative to
    the viewR rectangle. Contrary to super.layoutLabel(), the text may
    consist of several lines.
    Returns a clipped version of a single-line text, or an empty string
    if no clipping was needed.
	 */
	public static String layoutLabel(FontMetrics fontMetrics,
			String[] splitString,  
			Icon icon,
			int verticalAlignment, 
			int horizontalAlignment,
			int verticalTextPosition, 
			int horizontalTextPosition,
			Rectangle viewR, 
			Rectangle iconR,
                    Rectangle textR,
					int iconTextGap){

	// Stays empty unless a single-line text is clipped; layoutCL turns an empty result back into
	// the full text.
	String text = "";

	if (icon != null) {
	    iconR.width = icon.getIconWidth();
	    iconR.height = icon.getIconHeight();
	} else {
	    iconR.width = iconR.height = 0;
	}

	boolean textIsEmpty = (splitString == null)
		|| (splitString.length == 0)
		|| (splitString.length == 1 && 
			(splitString[0] == null || splitString[0].equals(""))); 

	if (textIsEmpty) {
	    textR.width = textR.height = 0;
	} else {
		Dimension textDimension = getTextSize(fontMetrics, splitString);
		textR.width = textDimension.width;
		textR.height = textDimension.height;
	}

	// Clip a single-line text that does not fit in the space available.
	int gap = (textIsEmpty || (icon == null)) ? 0 : iconTextGap;

	if (!textIsEmpty) {
	    int availTextWidth;

	    // Any value other than CENTER, LEFT included, means the text sits beside the icon and
	    // shares its width.
	    if (horizontalTextPosition != CENTER) {
		// Text is beside icon, so text and icon must share.
		availTextWidth = viewR.width - (iconR.width + gap);
	    } else {
		// Text is beneath icon, so each may be as wide
		// as viewR (but they won't overlap!)
		availTextWidth = viewR.width;
	    }
	    

	// Only a single line is clipped; wider multi-line text keeps its full width.
	if (textR.width > availTextWidth && splitString.length == 1) {
		final String clipString = "...";
		int totalWidth = SwingUtilities.computeStringWidth(fontMetrics, clipString );
		int nChars;
		// Example: "..." is 12 wide, every char is 8 and 50 is available; the sum passes 50 at the
		// fifth char (52), so four chars plus "..." are kept, 44 wide.
		for(nChars = 0; nChars < splitString[0].length(); nChars++) {
			totalWidth += fontMetrics.charWidth(splitString[0].charAt(nChars));
			if (totalWidth > availTextWidth) {
			    break;
			}
	    }
	    text = splitString[0].substring(0, nChars) + clipString;
		textR.width = SwingUtilities.computeStringWidth(
				fontMetrics, text );
	    	} 
	}

	/* Compute textR.y relative to the icon.
	 */

	if (verticalTextPosition == TOP) {
	    if (horizontalTextPosition != CENTER) {
		textR.y = 0;
	    } else {
		// Text above the icon: its bottom edge sits one gap over the icon's top.
		textR.y = -(textR.height + gap);
	    }
	} else if (verticalTextPosition == CENTER) {
		textR.y = iconR.height / 2 - textR.height / 2;
	} else { // (verticalTextPosition == BOTTOM)
	    if (horizontalTextPosition != CENTER) {
		textR.y = iconR.height - textR.height;
	    } else {
		textR.y = (iconR.height + gap);
	    } 
	}

	/* Compute textR.x relative to the icon.
	 */
	if (horizontalTextPosition == LEFT) {
	    textR.x = -(textR.width + gap);
	} else if (horizontalTextPosition == CENTER) {
	    textR.x = (iconR.width / 2) - (textR.width / 2);
	} else { // (horizontalTextPosition == RIGHT)
	    textR.x = (iconR.width + gap);
	}

	// ** Compute height and width of text/icon enclosing rectangle
	final int labelWidth  = Math.max(iconR.x+iconR.width,  
	                                   textR.x+textR.width) - Math.min(iconR.x, textR.x);

	final int labelHeight = Math.max(iconR.y+iconR.height,  
	                                   textR.y+textR.height) - Math.min(iconR.y, textR.y); 

	final int labelX = Math.min( iconR.x, textR.x );
	final int labelY = Math.min( iconR.y, textR.y );

	// Shift that moves the icon-plus-text box into viewR; e.g. viewR.x 0 and width 100, box at x 0
	// and 40 wide, centered: dx = 50 - 20 = 30.
	int dy, dx;
	if (verticalAlignment == TOP) {
	    dy = viewR.y - labelY;
	} else if (verticalAlignment == CENTER) {
	    dy = (viewR.y + viewR.height / 2) - (labelY + labelHeight / 2);
	} else { // (verticalAlignment == BOTTOM)
	    dy = (viewR.y + viewR.height) - (labelY + labelHeight);
	}

	if (horizontalAlignment == LEFT) {
	    dx = viewR.x - labelX;
	} else if (horizontalAlignment == RIGHT) {
	    dx = (viewR.x + viewR.width) - (labelX + labelWidth);
	} else { // (horizontalAlignment == CENTER)
	    dx = (viewR.x + viewR.width / 2) - (labelX + labelWidth / 2);
	}
			
	// Text and icon move by the same amount, so their relative placement is kept.
	textR.x += dx;
	textR.y += dy;
		
	iconR.x += dx;
	iconR.y += dy;

	return text;
    }

	/**
	Replacement for BasicGraphicsUtils.drawString, which adds newline support.
	Centers text lines according to the width of the longest line.
	*/
    protected void drawMultiLine(Graphics graphics,String string, int underlinedChar,
			int x, int y ) {
		// Text without a newline goes through BasicGraphicsUtils, which underlines the mnemonic;
		// the multi-line path draws no underline.
		if (string.indexOf('\n') == -1 ) {
			BasicGraphicsUtils.drawString(graphics,string, underlinedChar, x, y );
		} else {
			String lines[] =  splitLines(string);
			// y is the first line's baseline; each further line sits one font height lower.
			int lineOffset = graphics.getFontMetrics().getHeight();

			// Decide which is the longest line.
			int maxWidth = graphics.getFontMetrics().stringWidth(lines[0]);
			FontMetrics fm = graphics.getFontMetrics();
			// Slot 0 is measured above; null slots are the trailing gaps left by splitLines.
			for(int i=lines.length-1;i>0;i--){
				if(lines[i]==null)continue;
				maxWidth = Math.max(maxWidth,fm.stringWidth(lines[i]));
			}
			// Draw text
			for(int i=0;i<lines.length;i++){
				if(lines[i]==null)continue;
				int stringWidth = graphics.getFontMetrics().stringWidth(lines[i]);
				// Each line is centered within the widest line's width, starting at x.
				graphics.drawString(lines[i],x + (maxWidth - stringWidth) / 2, y + lineOffset*i);
			}
        }
    }

	protected void paintEnabledText(JLabel label, Graphics g, String labelText, int textX, int textY) {
		int accChar = label.getDisplayedMnemonic();
		g.setColor(label.getForeground());
		drawMultiLine(g, labelText, accChar, textX, textY );
	}

	/**
	 * Width is that of the widest non-null line; height counts every slot, null ones included.
	 */
	public static Dimension getTextSize(FontMetrics fontMetrics,  String[] splitString ) {
			int maxWidth = 0;
			for(int i=0,c=splitString.length;i<c;i++) {
				if (splitString[i] != null) {
					maxWidth = Math.max(maxWidth,SwingUtilities.computeStringWidth( fontMetrics,splitString[i]));			}
			}
			return new Dimension(maxWidth,fontMetrics.getHeight() * splitString.length );
	}

    protected void paintDisabledText(JLabel label, Graphics g, String labelText, int textX, int textY) {
		int accChar = label.getDisplayedMnemonic();
		g.setColor(label.getBackground());
		drawMultiLine(g, labelText, accChar, textX, textY );
    }



    /**
     * @param label The label to be updated
     * @param fontMetrics  Font metrics to use
     * @param text  The label's text
     * @param icon The label's icon
     * @param viewR the bounding rectangle of the view space
     * @param iconR Variable to write icon bounding rectangle to
     * @param textR Variable to write text bounding rectangle to
     * @return the updated text.
     */
    // ** this method lays out the label. Its main use is to truncate the 
	// ** text if needed.

	protected String layoutCL(
	JLabel label,
	FontMetrics fontMetrics,
	String text, 
	Icon icon,
	Rectangle viewR,
	Rectangle iconR,
	Rectangle textR)
	{
		 String updatedText;
		 updatedText = layoutWithOrientation(label,
            fontMetrics,
				splitLines(text), 
				icon,
				label.getVerticalAlignment(),
            label.getHorizontalAlignment(),
            label.getVerticalTextPosition(),
            label.getHorizontalTextPosition(),
            viewR, 
				iconR,  
            textR, 
				label.getIconTextGap());
			// An empty result means nothing was clipped, so the original text with its newlines is
			// kept.
			return updatedText.equals("") ? text : updatedText;
		}

	
	
	/** Splits the text at its newline symbols.
	  * This version keeps a cached value of the text and the corresponding
	  * split array.
	  */
	public String[] splitLines(String text) {
			// Returns the shared cached array for repeated text; callers must not change it.
			if (text == null) return null;
	if (text.equals(cachedText)) return lines;

	cachedText = text;
			// count the number of newline characters
	int newlineCount = 1;
			// One slot per newline plus one: "a\nb" gives two slots.
			for(int i=0,c=text.length();i<c;i++) {
				if (text.charAt(i) == '\n')newlineCount++;
			}
			// Create an array of the corresponding length.
			lines = new String[newlineCount];
			// tokenize the text string
			StringTokenizer stringTokenizer = new StringTokenizer(text, "\n");
			int i=0;

			// extract the nextToken() and add it to the array
			while ( stringTokenizer.hasMoreTokens()) {
				// StringTokenizer drops empty tokens, so "a\n\nb" fills {"a", "b", null}: filled
				// slots come first and the rest stay null.
				lines[i++] = stringTokenizer.nextToken();
			}
			return lines;
	}



	/**
	 * Resolves LEADING and TRAILING into LEFT or RIGHT from the component's orientation, since
	 * layoutLabel only knows LEFT, CENTER and RIGHT; a null component counts as left-to-right.
	 */
	public static String layoutWithOrientation(JComponent c,
			FontMetrics fontMetrics,
			String[] splitString,  
			Icon icon,
			int verticalAlignment, 
			int horizontalAlignment,
			int verticalTextPosition, 
			int horizontalTextPosition,
			Rectangle viewR, 
			Rectangle iconR,
        Rectangle textR,
		int iconTextGap){
		boolean leftToRight = true;
		int hAlignment = horizontalAlignment;
		int hTextPosition = horizontalTextPosition;
		if (c != null) {
            if (!c.getComponentOrientation().isLeftToRight()) {
                leftToRight = false;
            }
        }

        switch( horizontalAlignment ) {
            case LEADING:
                hAlignment = (leftToRight) ? LEFT : RIGHT;
                break;
            case TRAILING:
                hAlignment = (leftToRight) ? RIGHT : LEFT;
                break;
        }
        switch( horizontalTextPosition ) {
            case LEADING:
                hTextPosition = (leftToRight) ? LEFT : RIGHT;
                break;
            case TRAILING:
                hTextPosition = (leftToRight) ? RIGHT : LEFT;
                break;
        }		
			return layoutLabel(fontMetrics, splitString, icon,
				verticalAlignment, hAlignment,
				verticalTextPosition, hTextPosition, viewR, iconR, textR,
				iconTextGap);
	}

}
