package app.ui;

import java.awt.Color;

public class ColorPaletteManager 
	implements ColorPalette {
	
	private static ColorPaletteManager instance;

	public static ColorPaletteManager getInstance()
	{
		// Lazy creation is not synchronized, so first use must come from a single thread.
		if (instance==null)
		{
			instance = new ColorPaletteManager();
		}
	  return instance;
	}	
	/**
	 * Constructor for the ColorPaletteManager object
	 */
	private ColorPaletteManager()
	{
		super();
	}
		
		
	/**
	 * adds the color to the application options
	 *
	 * @param color The new color value
	 */
	public void setColor(Color color)
	{
		// Colors live in the persisted application options; this class keeps no copy of its own.
		OptionsManager.getInstance().
			getApplicationPersistOptions().
			pushColor(color);
	}


	/**
	 * Gets the colors stored in the application options
	 *
	 * @return The colors value
	 */
	public Color[] getColors()
	{
		return OptionsManager.getInstance().
			getApplicationPersistOptions().
			getPalette();
		
	}
		
}
