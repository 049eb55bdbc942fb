/*
 * Sets fixed defaults on the fields inherited from DiagramDefaults2 in one constructor: a key
 * handler with its default bindings, a layout document, display flags and sizes, a text style
 * table and colors. Each value is either a literal or a newly built object, so nothing depends on
 * input.
 */
package app.ui;

import java.awt.Color;

/**
 * Default editor settings, colors and text styles.
 */
public class DefaultEditorStyleSettings extends DiagramDefaults2
{
	public DefaultEditorStyleSettings()
	{
		fontSettings = new AutoIndentKeyHandler();
		fontSettings.addDefaultKeyBindings();
		layout = new LineCountDocument();

		showNames = true;
		showBorder = true;
		autoLayout = true;
		lineWidth = 3;
		maxWidth = 80;
		gridSize = 25;

		// Eleven slots with 1 to 10 filled and 0 left null, the same slots
		// EditorColorScheme.copyStyles reads.
		styles = new TextStyle[11];

		// Slots share colors in pairs: 1 and 2 are RGB (153, 153, 153), 6 and 7 are RGB (0, 153,
		// 153), 3 and 4 are blue, and 5 and 9 are black. None of the styles is bold or italic.
		styles[1] = new TextStyle(new Color(0x999999), false, false);
		styles[2] = new TextStyle(new Color(0x999999), false, false);
		styles[6] = new TextStyle(new Color(0x009999), false, false);
		styles[7] = new TextStyle(new Color(0x009999), false, false);
		styles[8] = new TextStyle(new Color(0x800080), false, false);
		styles[3] = new TextStyle(new Color(0x0000ff), false, false);
		styles[4] = new TextStyle(new Color(0x0000ff), false, false);
		styles[5] = new TextStyle(Color.black, false, false);
		styles[9] = new TextStyle(Color.black, false, false);
		styles[10] = new TextStyle(Color.red, false, false);
		
		fillColor = Color.red;
		selectionColor = new Color(0xccccff);
		textColor = new Color(0xe0e0e0);
		showShadow = true;
		backgroundColor = Color.black;
		snapToGrid = true;
		// 0x9999 has no red part: RGB (0, 153, 153).
		lineColor = new Color(0x9999);
		showIcons = true;
		showLabels = true;
	}
	
}
