/*
 * Integer-valued option whose values 0, 1 and 2 are shown as Icon, UML and Off; getKey maps the
 * stored value to its label and setValueText maps it back.
 */
package app.ui;

public class DisplayStyleOption extends ModelValueProperty {
    public static final String ICON_LABEL = "Icon";
    public static final String OFF_LABEL = "Off";
    public static final String UML_LABEL = "UML";

    private String[] styleChoices = {ICON_LABEL, UML_LABEL, OFF_LABEL};
    static Class integerClass;

    public String getKey() {
        try {
            // Values other than 1 or 2 give Icon, and a null or non-Integer value fails here and
            // also gives Icon through the catch.
            int value = ((Integer) getValue()).intValue();
            if (value == 2) {
                return styleChoices[2];
            }
            else if (value == 1) {
                return styleChoices[1];
            }
            return styleChoices[0];

        }
        catch (Exception ex) {
        }
        return styleChoices[0];
    }

    public void setValueText(String text) {
        if (text == null) {
            return;
        }
        // Matching is exact and case-sensitive, and unknown text leaves the value unchanged; for
        // example UML sets 1, which getKey maps back to UML.
        for (int i = 0; i < styleChoices.length; ++i) {
            if (text.equals(styleChoices[i])) {
                setValue(new Integer(i));
                return;
            }
        }
    }

    /**
     * Returns the internal array, so a caller who changes it changes the label mapping.
     */
    public String[] getChoices() {
        return styleChoices;
    }

    public DisplayStyleOption(String key, String name, Integer selectedIndex) {
        super(key, name, selectedIndex,
                ((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass));
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
