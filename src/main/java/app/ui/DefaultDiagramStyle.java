/*
 * Builds the default diagram style by filling in the inherited settings fields: a key handler with
 * its default bindings, a line-counting document, display flags, sizes, a table of text styles and
 * the main colors.
 */
package app.ui;

import java.awt.Color;

public class DefaultDiagramStyle extends DiagramDefaults2 {
	public DefaultDiagramStyle() {
		super();

		this.fontSettings = new AutoIndentKeyHandler();
        // Bindings are installed right after the handler is created, so the style never holds a
        // handler without them.
        this.fontSettings.addDefaultKeyBindings();
        this.layout = new LineCountDocument();

		this.showNames = true;
		this.showBorder = true;
		this.autoLayout = true;
		this.lineWidth = 3;
		this.maxWidth = 80;
        this.gridSize = 25;
		TextStyle str;

        // Eleven slots, indexed 1 through 10 below; slot 0 is never assigned and stays null, so
        // any lookup must use indices 1 to 10.
        this.styles = new TextStyle[11];

		str = new TextStyle(new Color(153, 153, 153), false, false);
		this.styles[1] = str;

		str = new TextStyle(new Color(153, 153, 153), false, false);
		this.styles[2] = str;

		str = new TextStyle(new Color(0, 153, 153), false, false);
		this.styles[6] = str;

		str = new TextStyle(new Color(0, 153, 153), false, false);
		this.styles[7] = str;

		str = new TextStyle(new Color(128, 0, 128), false, false);
		this.styles[8] = str;

		str = new TextStyle(new Color(0, 0, 255), false, false);
		this.styles[3] = str;

		str = new TextStyle(new Color(0, 0, 255), false, false);
		this.styles[4] = str;

		str = new TextStyle(Color.black, false, false);
		this.styles[5] = str;

		str = new TextStyle(Color.black, false, false);
		this.styles[9] = str;

		str = new TextStyle(Color.red, false, false);
		this.styles[10] = str;

		this.fillColor = Color.red;
		// Packed RGB 0xccccff gives red 204, green 204, blue 255.
		this.selectionColor = new Color(0xccccff);
		// Packed RGB 0xe0e0e0 gives 224 in each channel.
		this.textColor = new Color(0xe0e0e0);
		this.showShadow = true;
		this.backgroundColor = Color.black;
		this.snapToGrid = true;
		// The int constructor reads 0x9999 as 0x009999, that is red 0, green 153, blue 153, the
		// same color as styles 6 and 7.
		this.lineColor = new Color(0x9999);
		this.showIcons = true;
		this.showLabels = true;
	}

}
