/*
 * Integer-valued property that offers two fixed text choices. getKey turns the stored integer into
 * its label, and setValueText turns a label back into its integer. The position of a label in
 * options is the integer stored for it.
 */
package app.ui;

public class BackupOptions extends ModelValueProperty {

    private String[] options;

    public BackupOptions(String key, String label, Integer value) {
        super(key, label, value, Integer.class);
        // Index 0 holds BAK_OPTION and index 1 holds NONE_OPTION, so a stored 0 means the bak copy
        // and a stored 1 means none.
        options = new String[2];
        options[0] = BAK_OPTION;
        options[1] = NONE_OPTION;
    }

    public String getKey() {
        // Only the value 1 gives NONE_OPTION. Any other value (for example 0 or 5) gives
        // BAK_OPTION, and so does a null or non-Integer value, whose failed cast or unboxing the
        // catch handles.
        try {
            int i = ((Integer)getValue()).intValue();
            if (i == 1)
                return options[1];
            else
                return options[0];
        } catch (Exception ex) {
            return options[0];
        }
    }

    public String[] getChoices() {
        return options;
    }

    public void setValueText (String selectedText) {
        // Null text, or text equal to no option, leaves the stored value unchanged.
        if (selectedText == null) return;
        for (int i = 0; i < options.length; i++) {
            if (selectedText.equals(options[i])) {
                setValue( new Integer(i) );
                return;
            }
        }
    }

    public static final String BAK_OPTION = "Copy to \"bak\" folder";
    public static final String NONE_OPTION = "None";
}
