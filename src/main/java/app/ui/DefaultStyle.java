/*
 * Fills the inherited diagram settings with fixed starting values: a key handler with its default
 * bindings, a document, grid, line and colour values, and each flag it sets switched to true.
 */
package app.ui;

import java.awt.Color;

public class DefaultStyle extends DiagramDefaults2 {

	public DefaultStyle() {

		// Sets the default colours
		fontSettings = new AutoIndentKeyHandler();
		fontSettings.addDefaultKeyBindings();
		layout = new LineCountDocument();
		showNames = true;
		showBorder = true;
		autoLayout = true;
		lineWidth = 3;
		maxWidth = 80;
		gridSize = 25;
		styles = SyntaxUtils.createStyles();
		fillColor = Color.red;
		selectionColor = new Color(0xccccff);
		textColor = new Color(0xe0e0e0);
		showShadow = true;
		backgroundColor = Color.black;
		snapToGrid = true;
		lineColor = new Color(0x009999);
		showIcons = true;
		showLabels = true;

	}
}
