/*
 * Property option that stores one of three model kinds as the Character code '1', '2' or '3' and
 * maps each code to and from its display name. getChoices offers MODEL_NAMES for selection, and
 * setValueText turns a chosen name back into its code.
 */
package app.ui;

public class AttributeModelOption extends ModelValueProperty {
    public static final Character ASSOCIATION_VALUE = new Character('2');
    public static final String ATTRIBUTE_MODEL = "Attribute model";
    public static final Character ATTRIBUTE_VALUE = new Character('1');
    public static final String MODEL_NAMES[] = {
            "Attribute model", "Association model", "Attribute and association model"
    };
    public static final Character ATTRIBUTE_AND_ASSOCIATION_VALUE = new Character('3');
    public static final String ATTRIBUTE_AND_ASSOCIATION_MODEL = "Attribute and association model";
    public static final String ASSOCIATION_MODEL = "Association model";
    /**
     * Holds the Class for java.lang.Character. The constructor fills it through loadClass on first
     * use and reuses it afterwards.
     */
    static Class characterClass;

    /**
     * The cast requires the value to be a Character. Any code other than '2' or '3' maps to
     * "Attribute model", so '1' and '9' give the same name.
     */
    public String getKey() {
        char c = ((Character) getValue()).charValue();
        return c != '2' ? c != '3' ? "Attribute model" : "Attribute and association model" : "Association model";
    }

    public AttributeModelOption(String s, String s1, Character character) {
        super(s, s1, character, characterClass == null ? (characterClass = loadClass("java.lang.Character")) : characterClass);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so the constructor's
     * super call needs no try block.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Matching is exact and case-sensitive. Any other text, null included, leaves the current
     * value unchanged.
     */
    public void setValueText(String s) {
        if ("Attribute model".equals(s))
            setValue(ATTRIBUTE_VALUE);
        else if ("Association model".equals(s))
            setValue(ASSOCIATION_VALUE);
        else
        if ("Attribute and association model".equals(s))
            setValue(ATTRIBUTE_AND_ASSOCIATION_VALUE);
    }

    public String[] getChoices() {
        return MODEL_NAMES;
    }
}
