/*
 * Stores the deletion choice as an Integer index. getKey and setValueText translate between that
 * index and the option text shown to the user.
 */
package app.ui;

/**
 * The "Deletion of model" code generation option: what happens to the code of an element deleted
 * from the model. The stored Integer is the index of the choice: 0 ignore, 1 delete, 2 comment.
 */
public class ElementDeletionOption extends ModelValueProperty {

    /**
     * The array order fixes what each stored index means, so reordering it changes the meaning of
     * saved values.
     */
    private String[] options;

    public ElementDeletionOption(String key, String label, Integer value) {
        super(key, label, value, Integer.class);
        options = new String[] {IGNORE_OPTION, DELETE_OPTION, COMMENT_OPTION};
    }

    /**
     * A null, non-Integer or unknown value maps to the ignore choice.
     */
    public String getKey() {
        try {
            // A null value throws NullPointerException and a non-Integer throws
            // ClassCastException, and both are caught below. For example, 2 gives "Comment code",
            // while 5 falls through to "Ignore change".
            int i = ((Integer)getValue()).intValue();
            if (i >= 0 && i < options.length)
                return options[i];
        } catch (Exception ex) {
        }
        return options[0];
    }

    /**
     * Returns the internal array itself, so a caller that writes into it changes the choices.
     */
    public String[] getChoices() {
        return options;
    }

    /**
     * Null or unknown text leaves the value unchanged.
     */
    public void setValueText(String selectedText) {
        if (selectedText == null) return;
        for (int i = 0; i < options.length; i++) {
            // Matching is exact and case-sensitive.
            if (selectedText.equals(options[i])) {
                setValue(new Integer(i));
                return;
            }
        }
    }

    public static final String IGNORE_OPTION = "Ignore change";
    public static final String DELETE_OPTION = "Delete code";
    public static final String COMMENT_OPTION = "Comment code";
}
