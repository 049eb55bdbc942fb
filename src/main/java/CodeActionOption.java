/**
 * A Property that holds a Character code for how code is handled and shows it as one of two
 * choices: '2' is Ignore code and '1' is Delete code. getKey shows any other value as Delete code,
 * and so does a null or non-Character value. setValueText stores the code for a matching choice
 * and ignores null or other text. The Character class is looked up once into classCache and passed
 * to Property.
 */
public class CodeActionOption extends Property {
    private static final String IGNORE_CODE = "Ignore code";
    static Class classCache = null;
    private static final String DELETE_CODE = "Delete code";
    private static final String[] CODE_OPTIONS = { DELETE_CODE,
        IGNORE_CODE };

    @Override
    public String getKey() {
        try {
            Character val = (Character) getValue();

            if (val.charValue() != '2')
                return DELETE_CODE;

            return IGNORE_CODE;
        } catch (Exception ex) {
            return DELETE_CODE;
        }
    }

    public CodeActionOption(String name, String label, Character initValue) {
        super(name, label, initValue, (classCache == null)
                ? (classCache = classForName("java.lang.Character"))
                : classCache);

    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public void setValueText(String desc) {
        if (desc == null)
            return;

        if (IGNORE_CODE.equals(desc))
            setValue(new Character('2'));
        else if (DELETE_CODE.equals(desc))
            setValue(new Character('1'));
    }

    @Override
    public String[] getOptions() {
        return CODE_OPTIONS;
    }
}
