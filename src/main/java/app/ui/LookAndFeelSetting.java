/*
 * Integer property that maps stored codes to two look-and-feel labels: 2 means the dockable label
 * and any other value the original one. getKey reads the value as a label, setValueText writes a
 * label back as a code, and getChoices lists both labels.
 */
package app.ui;

public class LookAndFeelSetting extends ModelValueProperty {
    private String[] names = new String[]{
            "Original Look And Feel", "Dockable Look And Feel"};

    public static final String DOCKABLE_NAME = "Dockable Look And Feel";

    /**
     * Holds the Integer class once loadClass has loaded it by name on first construction; later
     * constructions reuse it.
     */
    static Class integerClass;

    public static final String ORIGINAL_NAME = "Original Look And Feel";

    public String getKey() {
        try {
            // A null or non-Integer value throws here and falls back to the original label.
            int value = (Integer) this.getValue();
            return 2 != value ? "Original Look And Feel" : "Dockable Look And Feel";
        } catch (Exception e) {
            return "Original Look And Feel";
        }
    }

    public String[] getChoices() {
        return this.names;
    }

    /**
     * Turns a missing class into NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public LookAndFeelSetting(String name, String description, Integer value) {
        super(name, description, value, integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
    }

    public void setValueText(String text) {
        // Null text leaves the value unchanged; any text other than the dockable label stores 1.
        if (text == null) {
            return;
        }

        if ("Dockable Look And Feel".equals(text)) {
            this.setValue(new Integer(2));
        } else {
            this.setValue(new Integer(1));
        }

    }
}
