/*
 * Holds the palette's fixed basic colors as one flat array, listed row by row with eight entries
 * to a row, with nothing computed at run time.
 */
package app.ui;

import java.awt.Color;

/**
 * The 48 basic colors of the color palette, six rows of eight; the 16 custom swatches follow them.
 */
class PaletteColors {

	/**
	 * Index = row * 8 + column, so index 10 is row 1, column 2, and index 47, the last, is row 5,
	 * column 7. Only the array reference is final, so code in the package can still reassign its
	 * entries.
	 */
	static final Color[] defaultColors = {
		new Color(0xFF8080), new Color(0xFFFF80), new Color(0x80FF80), new Color(0x00FF80),
		new Color(0x80FFFF), new Color(0x0080FF), new Color(0xFF80C0), new Color(0xFF80FF),
		new Color(0xFF0000), new Color(0xFFFF00), new Color(0x80FF00), new Color(0x00FF40),
		new Color(0x00FFFF), new Color(0x0080C0), new Color(0x8080C0), new Color(0xFF00FF),
		new Color(0x804040), new Color(0xFF8040), new Color(0x00FF00), new Color(0x008080),
		new Color(0x004080), new Color(0x8080FF), new Color(0x800040), new Color(0xFF0080),
		new Color(0x800000), new Color(0xFF8000), new Color(0x008000), new Color(0x008040),
		new Color(0x0000FF), new Color(0x0000A0), new Color(0x800080), new Color(0x8000FF),
		new Color(0x400000), new Color(0x804000), new Color(0x004000), new Color(0x004040),
		new Color(0x000080), new Color(0x000040), new Color(0x400040), new Color(0x400080),
		new Color(0x000000), new Color(0x808000), new Color(0x808040), new Color(0x808080),
		new Color(0x408080), new Color(0xC0C0C0), new Color(0x404040), new Color(0xFFFFFF)
	};
}
