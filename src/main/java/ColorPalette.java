/*
 * Fixed table of named colours with a reverse lookup from a Color to its table entry; the White
 * entry is also exposed through its own constant.
 */
import java.awt.Color;

public class ColorPalette
{
	/**
	 * Order matters to findByColor, which returns the first entry whose colour matches.
	 */
	public static final NamedColorItem[] colors =
	{
		new NamedColorItem( "Black", Color.black ),
		new NamedColorItem( "Blue", Color.blue ),
		new NamedColorItem( "Cyan", Color.cyan ),
		new NamedColorItem( "Default", new Color( 200, 200, 240 ) ),
		new NamedColorItem( "Dark gray", Color.darkGray ),
		new NamedColorItem( "Gray", Color.gray ),
		new NamedColorItem( "Green", Color.green ),
		new NamedColorItem( "Light gray", Color.lightGray ),
		new NamedColorItem( "Magenta", Color.magenta ),
		new NamedColorItem( "Orange", Color.orange ),
		new NamedColorItem( "Pink", Color.pink ),
		new NamedColorItem( "Red", Color.red ),
		white = new NamedColorItem( "White", Color.white ),
		new NamedColorItem( "Yellow", Color.yellow ),
	};


	/**
	 * Scans the table in order and stops at the first entry whose colour equals value by
	 * Color.equals, which compares RGB and alpha. Returns null for a null value or when nothing
	 * matches; for example, new Color(200, 200, 240) yields the Default entry.
	 */
	public static NamedColorItem findByColor( java.awt.Color value )
	{
		NamedColorItem retValue = null;
		if (value != null)
		{
			final int numColors = ColorPalette.colors.length;
			for ( int i = 0; ((retValue == null) && (i < numColors));
				i++ ) // for
			{
				if ( value.equals( ColorPalette.colors[ i ].getColor() ) )
				{
					retValue = ColorPalette.colors[ i ];
				} // if
			} // for
		}
		return retValue;
	} // findByColor


	// the same instance as the "White" entry of colors
	public static final NamedColorItem white;
} // ColorPalette
