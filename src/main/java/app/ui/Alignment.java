/*
 * Maps alignment names to integer codes in one static table, which is filled once when the class
 * loads. Top, Bottom, Left and Right take the powers of two 1, 2, 4 and 8. Box takes 15, their
 * sum, and Null takes 0.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

public class Alignment {
    public static final String NULL = "Null";
    public static final String TOP = "Top";
    public static final String BOX = "Box";
    private static Hashtable positionValues = new Hashtable();
    public static final String BOTTOM = "Bottom";
    public static final String RIGHT = "Right";
    public static final String LEFT = "Left";

    /**
     * The array is as long as the table, and names come out in Hashtable enumeration order rather
     * than the order in which they were put in.
     */
    public static String[] getPositionNames() {
        String[] result = new String[positionValues.size()];
        Enumeration e = positionValues.keys();
        int idx = 0;
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            if (key != null && key.length() > 0) {
                result[idx] = key;
                idx++;
            }
        }
        return result;
    }

    /**
     * A null or unknown name yields 0, which is the same code as Null.
     */
    public static int getPositionValue(String name) {
        int result = 0;
        if (name != null) {
            Integer v = (Integer) positionValues.get(name);
            if (v != null)
                result = v.intValue();
        }
        return result;
    }

    static {
        positionValues.put(TOP, new Integer(1));
        positionValues.put(BOTTOM, new Integer(2));
        positionValues.put(LEFT, new Integer(4));
        positionValues.put(RIGHT, new Integer(8));
        positionValues.put(BOX, new Integer(15));
        positionValues.put(NULL, new Integer(0));
    }
}
