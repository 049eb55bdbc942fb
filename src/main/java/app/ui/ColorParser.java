/*
 * Parses a comma-separated red,green,blue string such as "10,20,30" into a Color, returning null
 * for null input or for any text that fails to parse.
 */
package app.ui;

import java.awt.Color;

public class ColorParser {
    public static Color parse(String colorStr) {

        Color colorValue = null;

        if (colorStr != null) {
            try {
                int comma1 = colorStr.indexOf(",");
                // The second comma is searched after the first. With "10,20" it is -1, so
                // substring throws and the catch leaves the result null. Out-of-range parts such
                // as 300 also end up null.
                int comma2 = colorStr.indexOf(",", comma1 + 1);
                int red = Integer.parseInt(colorStr.substring(0, comma1));
                int green = Integer.parseInt(colorStr.substring(comma1 + 1, comma2));
                int blue = Integer.parseInt(colorStr.substring(comma2 + 1));
                colorValue = new Color(red, green, blue);
            } catch (Exception ex) {

            }
        }
        return colorValue;
    }
}
