/*
 * Brace-placement option that stores an Integer index from 0 to 2. getKey turns the stored index
 * into its label, and setValueText turns a label back into its index.
 */
package app.ui;

public class BraceStyleOption extends ModelValueProperty {
    /**
     * Order matters: index 0 is end of line, 1 next line and 2 next line shift.
     */
    private String[] choices = new String[] { BRACE_END_OF_LINE, BRACE_NEXT_LINE, BRACE_NEXT_LINE_SHIFT };

    public static final String BRACE_NEXT_LINE = "Brace in next line";

    public static final String BRACE_END_OF_LINE = "Brace in end of line";

    public static final String BRACE_NEXT_LINE_SHIFT = "Brace in next line shift";

    public String getKey() {
        try {

            // A null or non-Integer value throws here and yields choices[0]; any other number,
            // such as 5, also ends at choices[0].
            int val = ((Integer) getValue()).intValue();
            if (val == 2) {
                return choices[2];
            } else if (val == 1) {
                return choices[1];
            }
        } catch (Exception e) {
            return choices[0];
        }

        return choices[0];
    }

    public String[] getChoices() {
        return choices;
    }

    public BraceStyleOption(String id, String labelText, Integer defaultIn) {
        super(id, labelText, defaultIn, Integer.class);
    }

    public void setValueText(String val) {
        if (val == null) {
            return;
        }

        // An unknown label leaves the stored value unchanged.
        for (int i = 0; i < choices.length; i++) {
            if (val.equals(choices[i])) {
                setValue(new Integer(i));
                return;
            }
        }
    }
}
