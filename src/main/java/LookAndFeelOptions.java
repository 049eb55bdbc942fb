/**
 * Integer-valued Property that chooses between two look-and-feel names: 2 means the dockable one
 * and any other value the original one. getKey and setValueText convert between the stored Integer
 * and the names that getOptions lists.
 */
public class LookAndFeelOptions extends Property {

    private String[] lookAndFeelNames = {ORIGINAL_LAF, DOCKABLE_LAF};
    public static final String ORIGINAL_LAF = "Original Look And Feel";
    public static final String DOCKABLE_LAF = "Dockable Look And Feel";

    public LookAndFeelOptions(String optionName, String title, Integer lafChoice) {
        super(optionName, title, lafChoice,
              integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // value 2 selects the dockable look and feel, 1 the original one
    public String getKey() {
        try {
            // A null or non-Integer value throws here and is caught below, so it also maps to
            // ORIGINAL_LAF; for example 1, 0 and 7 all give the original name.
            if (((Integer)getValue()).intValue() != 2) {
                return ORIGINAL_LAF;
            } else {
                return DOCKABLE_LAF;
            }
        } catch (Exception ex) {
            return ORIGINAL_LAF;
        }
    }

    public void setValueText(String description) {
        if (description == null) {
            return;
        }
        // Any non-null text other than DOCKABLE_LAF, unknown strings included, stores 1.
        if (DOCKABLE_LAF.equals(description)) {
            setValue(new Integer(2));
        } else {
            setValue(new Integer(1));
        }
    }

    public String[] getOptions() {
        return lookAndFeelNames;
    }

    static Class integerClass;
}
