/**
 * An Integer-valued property with two sort choices, where the value indexes options: 0 for name, 1
 * for type.
 */
public class SortByOption extends Property {
    private String[] options;
    private static final String SORT_BY_TYPE = "Sort by type";
    private static final String SORT_BY_NAME = "Sort by name";
    static Class integerClass;

    public String getKey() {
        // Any value other than 1 reads as "Sort by name".
        return ((Integer) super.getValue()).intValue() == 1 ? options[1] : options[0];
    }

    public String[] getOptions() {
        return options;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public SortByOption(String name, String label, Integer defaultValue) {
        super(name, label, defaultValue,
                integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
        options = new String[2];
        options[0] = "Sort by name";
        options[1] = "Sort by type";
    }

    /**
     * Stores the index of the option whose label equals the text, so "Sort by type" sets 1; null
     * or unknown text leaves the value unchanged.
     */
    public void setValueText(String description) {
        if (description == null) {
            return;
        }
        for (int index = 0; index < options.length; index++) {
            if (options[index].equals(description)) {
                super.setValue(new Integer(index));
                return;
            }
        }
    }
}
