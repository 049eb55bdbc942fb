/*
 * Shows an integer delay level as one of eight labels and stores the level for the chosen label.
 * CODES equal the array indices, so choosing label i stores level i.
 */
package app.ui;

/**
 * Auto-hide delay of the resource centric icons: a level indexing
 * LayoutConstants3.TIMEOUT_LEVELS_FULL, where level 0 never hides.
 */
public class AutoHideOption extends ModelValueProperty
{
    private static final String[] LABELS = { "Never", "1 second", "1.5 seconds", "2 seconds", "2.5 seconds",
        "3 seconds", "3.5 seconds", "4 seconds" };

    private static final int[] CODES = { 0, 1, 2, 3, 4, 5, 6, 7 };

    public AutoHideOption(String name, String label, Integer defaultChoice)
    {
        super(name, label, defaultChoice, Integer.class);
    }

    public String[] getChoices()
    {
        return LABELS;
    }

    /**
     * The label of the stored code; a code with no label, or no value, shows the first label.
     */
    public String getKey()
    {
        if (getValue() instanceof Integer)
        {
            // For example, a stored 3 shows "2 seconds", while a stored 9 matches no code and
            // shows "Never".
            int code = ((Integer) getValue()).intValue();
            for (int i = 0; i < CODES.length; i++)
            {
                if (CODES[i] == code)
                {
                    return LABELS[i];
                }
            }
        }
        return LABELS[0];
    }

    /**
     * Stores the code of the chosen label; null or an unknown label leaves the value unchanged.
     */
    public void setValueText(String key)
    {
        // Labels are compared exactly, so "1.5 seconds" stores 2 while "1.5 Seconds" changes
        // nothing.
        for (int i = 0; i < LABELS.length; i++)
        {
            if (LABELS[i].equals(key))
            {
                setValue(new Integer(CODES[i]));
                return;
            }
        }
    }
}
