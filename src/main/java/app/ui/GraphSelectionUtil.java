/*
 * Holds one static parser that turns coordinate text into floats.
 */
package app.ui;

import java.util.StringTokenizer;

/**
 * Static helpers of the graph view: reading coordinate lists out of attribute text.
 */
public class GraphSelectionUtil {

    /**
     * The numbers of a coordinate list such as "10,20 30,40" (separated by blanks or commas), in
     * order.
     */
    public static float[] parseCoords(String text) {
        // Runs of blanks and commas count as one separator, so "10, 20" yields two values. A token
        // that is not a number throws NumberFormatException, and empty text yields an empty array.
        StringTokenizer st = new StringTokenizer(text, " \t\r\n,");
        float[] values = new float[st.countTokens()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Float.parseFloat(st.nextToken());
        }
        return values;
    }
}
