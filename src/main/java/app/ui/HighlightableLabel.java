/*
 * JLabel that stores a highlighted flag and renders through MultiLineLabelUI2. Setting the flag
 * only assigns the field; it triggers no repaint here.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.plaf.LabelUI;

public class HighlightableLabel extends JLabel
{
	private boolean highlighted = false;
	
	public void setHighlighted( boolean hl )
	{
		highlighted = hl;
	}
	
	public HighlightableLabel( String text, Icon icon, int horizontalAlignment )
	{
		super( text, icon, horizontalAlignment );
	}

	public HighlightableLabel( String text, int horizontalAlignment )
	{
		super( text, horizontalAlignment );
	}

	public HighlightableLabel( String text )
	{
		super( text );
	}

	public HighlightableLabel( Icon image, int horizontalAlignment )
	{
		super( image, horizontalAlignment );
	}

	public HighlightableLabel( Icon image )
	{
		super( image );
	}

	public HighlightableLabel()
	{
		super();
	}

	/**
	 * Any other UI is replaced by a new MultiLineLabelUI2. This includes the default UI that
	 * JLabel installs through updateUI during construction or after a look-and-feel change.
	 */
	public void setUI( LabelUI newUI )
	{
		if ( newUI instanceof MultiLineLabelUI2 )
		{
			super.setUI( newUI );
		}
		else
		{
			super.setUI( new MultiLineLabelUI2() );
		}
	}
	
	public boolean isHighlighted() 
	{
		return( highlighted  );
	}
	
	
}
