package app.ui;

/**
 * Forwards a chosen color to the color chooser panel
 */
class ColorBridge implements app.ui.ColorSink
{
	private final ColorChooserPanel owner;
	
	/**
	 * Two-colour updates are ignored; only single-colour changes reach the panel.
	 */
	public void setColors(java.awt.Color first, java.awt.Color second){}
	
	public void setColor(java.awt.Color color) 
	{ 
		owner.applyColor(color); 
	}    

	ColorBridge(ColorChooserPanel owner) 
	{ 
		super(); 
		this.owner = owner;
	}
}
