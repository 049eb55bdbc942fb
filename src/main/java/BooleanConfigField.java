/**
 * Option property holding a Boolean value.
 */
public class BooleanConfigField extends Property {

    /**
     * Only the exact, case-sensitive text "true" sets TRUE; anything else, including null, "TRUE"
     * or "yes", sets FALSE.
     */
    public void setValueText(String descriptionText) {
        if (choices[0].equals(descriptionText)||Boolean.TRUE.toString().equals(descriptionText)) {
            setValue(Boolean.TRUE);
        }
        else {
            setValue(Boolean.FALSE);
        }
    }

    /**
     * The Boolean class is loaded once and cached in classCache, so later instances pass the same
     * Class to the superclass.
     */
    public BooleanConfigField(String propertyName, String optionTitle, Boolean value) {
        super(propertyName, optionTitle, value,
              classCache == null ? (classCache = classForName("java.lang.Boolean")) : classCache);
    }

    private String choices[] = {"true", "false"};


    static Class classCache;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message.
	 */
	static Class classForName(String className) {
        try {
        	return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
