/*
 * A JTextPane that resizes itself and scales its font by a ratio. The ratio is always applied to
 * the size and font captured on the first setScale call, so repeated scaling does not compound.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

public class ScalableTextPane 
	extends JTextPane
	implements Sizeable    
{
	protected Dimension originalSize;
	
	protected double scale = 1;
	
	protected Font originalFont = null;
	
	public Dimension getActualSize () {
		return super.getSize ();
	}
	
	public Dimension getSize () {
		return super.getSize ();
	}
	
	public double getScale () {
		return scale;
	}
	
	public int getHeight () {
		return (int) getSize ().getHeight ();
	}
	
	/**
	 * Because scale starts at 1, a first call with 1 only records the original size and font. A
	 * ratio equal to the current scale changes nothing. Any other ratio sets the size from
	 * originalSize and the font from originalFont.
	 */
	public void setScale (double ratio) {
    	if (originalSize == null)
    		originalSize = getSize ();
    	
		if (originalFont == null)
			originalFont = getFont ();
		
		if (scale != ratio) {
			scale = ratio;
			
			setSize (FontScaling.scaleToInt (originalSize.getWidth (), scale),
				FontScaling.scaleToInt (originalSize.getHeight (), scale));
			
			setFont (FontScaling.scaleFont (this, originalFont, scale, getText ()));
		}
	}
	
	public ScalableTextPane (StyledDocument doc) {
        super (doc);
        originalSize = null;
	}
	public ScalableTextPane ()
	{
        originalSize = null;
    	setBorder (null);
	}
	
	public int getWidth () {
		return (int) getSize ().getWidth ();
	}
}
