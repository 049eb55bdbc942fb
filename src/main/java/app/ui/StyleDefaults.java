/*
 * Fills the inherited style fields in the constructor with a dark default set: an
 * AutoIndentKeyHandler, a LineCountDocument, display flags, sizes, eleven indexed text styles and
 * a set of colors.
 */
package app.ui;

import java.awt.Color;

public class StyleDefaults extends DiagramDefaults2
{
    public StyleDefaults()
    {
        super();
        fontSettings = new AutoIndentKeyHandler();
        // Default key bindings go onto the handler right after it is created, before any other
        // field is set.
        fontSettings.addDefaultKeyBindings();
        layout = new LineCountDocument();
        showNames = true;
        showBorder = true;
        autoLayout = true;
        lineWidth = 3;
        maxWidth = 80;
        gridSize = 25;

        // Eleven slots. Index 0 is never assigned and stays null.
        styles = new TextStyle[11];
        styles[1] = new TextStyle(new Color(0x999999),false,false);
        styles[2] = new TextStyle(new Color(0x999999),false,false);
        styles[6] = new TextStyle(new Color(0x009999),false,false);
        styles[7] = new TextStyle(new Color(0x009999),false,false);
        styles[8] = new TextStyle(new Color(0x800080),false,false);
        // Slots 3 and 4 share blue, as do 1 and 2 (gray) and 6 and 7 (teal).
        styles[3] = new TextStyle(new Color(0x0000ff),false,false);
        styles[4] = new TextStyle(new Color(0x0000ff),false,false);
        styles[5] = new TextStyle(Color.black,false,false);
        styles[9] = new TextStyle(Color.black,false,false);
        styles[10] = new TextStyle(Color.red,false,false);

        // The red fill matches the color of text style slot 10.
        fillColor = Color.red;
        selectionColor = new Color(0xccccff);
        textColor = new Color(0xe0e0e0);
        showShadow = true;
        // Black background with light gray text (0xe0e0e0).
        backgroundColor = Color.black;

        snapToGrid = true;
        // This teal, 0x009999, is the same one used by text style slots 6 and 7.
        lineColor = new Color(0x009999);
        showIcons = true;
        showLabels = true;
    }

}
