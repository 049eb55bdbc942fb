/*
 * Character property that chooses what happens when an update is available:
 * '1' asks the user, '2' always updates, '3' never updates.
 */
public class UpdateCheckOption extends Property {

    
    public static final Character ASK_USER_VALUE = new Character('1');
    public static final Character ALWAYS_UPDATE_VALUE = new Character('2');
    public static final Character DO_NOT_UPDATE_VALUE = new Character('3');
    public static final String ASK_USER = "Ask user";
    public static final String ALWAYS_UPDATE = "Always update";
    public static final String DO_NOT_UPDATE = "Do not update";
    /**
     * Order matches the codes '1', '2' and '3'.
     */
    public static final String[] CHOICES = { ASK_USER, ALWAYS_UPDATE, DO_NOT_UPDATE };
    
    /**
     * Returns the shared array itself, so writes to it change CHOICES for every instance.
     */
    public String[] getOptions() {
        return CHOICES;
    }
    /**
     * The value must be a non-null Character, else the cast or unboxing throws. '1' and any
     * unknown character both yield Ask user, e.g. '9'.
     */
    public String getKey() {
        int value = ((Character )getValue()).charValue();
        switch (value) {
            case '2':
                return ALWAYS_UPDATE;
            case '3':
                return DO_NOT_UPDATE;
            default:
                return ASK_USER;
        }
    }
    static Class characterClass;
    
    @SuppressWarnings("unchecked")
    public UpdateCheckOption(String name, String description, Character defaultValue) {
        // The Character class is looked up once and cached in the static field for later
        // instances.
        super(name, description, defaultValue, (characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass));
    }
    
    /**
     * Converts the checked lookup failure into an error so the constructor needs no throws clause.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    /**
     * Text matching none of the three labels, including null, leaves the value unchanged, since
     * equals on a constant returns false for null.
     */
    @SuppressWarnings("unchecked")
    public void setValueText(String description) {
        if (ASK_USER.equals(description)) {
            setValue(ASK_USER_VALUE);
        } else if (ALWAYS_UPDATE.equals(description)) {
            setValue(ALWAYS_UPDATE_VALUE);
        } else if (DO_NOT_UPDATE.equals(description)) {
            setValue(DO_NOT_UPDATE_VALUE);
        }
    }

}
