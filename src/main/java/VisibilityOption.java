/**
 * A Property that holds an Integer visibility code and shows it as one of three labels: 10 is Hide
 * all, 11 is Show all and 12 is Show public only. getKey maps the stored code to its label and
 * falls back to Show all for any other number, a null or a non-Integer value. setValueText stores
 * the code for a matching label and ignores null or other text. The Integer class is looked up
 * once into classCache and passed to Property.
 */
public class VisibilityOption extends Property {
    /**
     * getKey and setValueText index into this order: hide all, show all, public only.
     */
    private String[] labels = { HIDE_ALL, SHOW_ALL, SHOW_PUBLIC_ONLY };
    static Class classCache = null;
    public static final String SHOW_ALL = "Show all";
    public static final String SHOW_PUBLIC_ONLY = "Show public only";
    public static final String HIDE_ALL = "Hide all";

    @Override
    public String getKey() {
        try {
            int value = ((Integer) getValue()).intValue();

            // For example, a stored 12 returns labels[2], Show public only, while 13 returns
            // labels[1], Show all.
            if (value == 12) {
                return labels[2];
            } else if (value == 10) {
                return labels[0];
            }

            return labels[1];
        } catch (Exception ex) {
            return labels[1];
        }
    }

    @Override
    public String[] getOptions() {
        return labels;
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public VisibilityOption(String name, String label, Integer initValue) {
        super(name, label, initValue, (classCache == null)
                ? (classCache = classForName("java.lang.Integer"))
                : classCache);

    }

    @Override
    public void setValueText(String desc) {
        if (desc == null)
            return;

        if (labels[0] == desc)
            setValue(new Integer(10));
        else if (labels[1] == desc)
            setValue(new Integer(11));
        else if (labels[2] == desc)
            setValue(new Integer(12));
    }
}
