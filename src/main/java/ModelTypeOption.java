/**
 * Option property whose value is a Character code, '1', '2' or '3', shown to users as one of three
 * model names. getKey and setValueText convert between code and name, and getOptions lists the
 * names in code order.
 */
public class ModelTypeOption extends Property {
	public static final String ATTRIBUTE_MODEL = "Attribute model";
	public static final String ASSOCIATION_MODEL = "Association model";
	public static final String ATTRIBUTE_AND_ASSOCIATION_MODEL = "Attribute and association model";
	public static final Character ATTRIBUTE_CODE = new Character('1');
	public static final Character ASSOCIATION_CODE = new Character('2');
	public static final Character ATTRIBUTE_AND_ASSOCIATION_CODE = new Character('3');
	public static final String[] MODEL_NAMES = new String[] {ATTRIBUTE_MODEL, ASSOCIATION_MODEL, ATTRIBUTE_AND_ASSOCIATION_MODEL};

public String getKey() {
	// Any code other than '2' or '3' maps to the attribute model name; a value that is not a
	// Character makes this cast throw.
	char val = ((Character) getValue()).charValue();
	if(val == ASSOCIATION_CODE.charValue())
        return ASSOCIATION_MODEL;
	else if(val == ATTRIBUTE_AND_ASSOCIATION_CODE.charValue())
        return ATTRIBUTE_AND_ASSOCIATION_MODEL;
    return ATTRIBUTE_MODEL;
}
public ModelTypeOption(String category, String description, Character value) {
	// The Character class object is looked up on first construction and cached in characterClass
	// for later instances.
	super(category, description, value, characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass);
}
static Class characterClass;
static Class classForName(String p0)  {
try {
return Class.forName(p0);
}
catch( ClassNotFoundException e ) {
  throw new NoClassDefFoundError( e.getMessage() );
}
}
public void setValueText(String key) {
    // A key matching none of the three names leaves the current value unchanged.
    if(ATTRIBUTE_MODEL.equals(key))
        setValue(ATTRIBUTE_CODE);
    else if(ASSOCIATION_MODEL.equals(key))
        setValue(ASSOCIATION_CODE);
    else if(ATTRIBUTE_AND_ASSOCIATION_MODEL.equals(key))
        setValue(ATTRIBUTE_AND_ASSOCIATION_CODE);
	}

public String[] getOptions() {
    return MODEL_NAMES;
}
}
