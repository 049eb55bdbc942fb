/*
 * A Boolean-valued ModelValueProperty that turns option text into Boolean.TRUE or Boolean.FALSE.
 * The constructor passes the Boolean class to the superclass as the value type. That class is
 * resolved by name once, then kept in a static field that every later instance reuses.
 */
package app.ui;

public class BooleanOption extends ModelValueProperty {
    private String[] values = {"true", "false"};

    /**
     * Only the exact, case-sensitive text "true" gives Boolean.TRUE. Any other input, including
     * null, "TRUE" and "yes", falls through to Boolean.FALSE.
     */
    public void setValueText(String string) {
        if ((values[0].equals(string))
                || (Boolean.TRUE.toString().equals(string))) {
            setValue(Boolean.TRUE);
        } else {
            setValue(Boolean.FALSE);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException anError) {
            // Turns the checked lookup failure into an unchecked error, so the constructor needs
            // no throws clause.
            throw new NoClassDefFoundError(anError.getMessage());
        }
    }


    static Class booleanType;

    public BooleanOption(String aName, String aLabel, Boolean aBoolean) {
        // The first construction resolves and stores booleanType, and later constructions reuse
        // the stored class.
        super(aName,
                aLabel,
                aBoolean,
                booleanType == null ? (booleanType = classForName("java.lang.Boolean")) : booleanType);
    }


}
