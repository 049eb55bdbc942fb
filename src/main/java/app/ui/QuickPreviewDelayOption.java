/*
 * An Integer option edited as a choice list: the list shows LABELS, and the value stored is the
 * code at the same index in CODES.
 */
package app.ui;

/**
 * Delay of the diagram tree's quick preview: 0 turns it off, any other level indexes
 * LayoutConstants3.TIMEOUT_LEVELS_SHORT.
 */
public class QuickPreviewDelayOption extends ModelValueProperty
{
    private static final String[] LABELS = { "Off", "1 second", "1.5 seconds", "2 seconds", "2.5 seconds",
        "3 seconds", "3.5 seconds" };

    /**
     * Must stay parallel to LABELS, because the two arrays are matched by index; here each code
     * equals its own index.
     */
    private static final int[] CODES = { 0, 1, 2, 3, 4, 5, 6 };

    public QuickPreviewDelayOption(String name, String label, Integer defaultChoice)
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
        // A value that is not an Integer, including null, skips the search. For example, a stored
        // 3 finds index 3 and shows "2 seconds", while a stored 9 matches nothing and shows "Off".
        if (getValue() instanceof Integer)
        {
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
        // Labels are compared with equals, so a null key matches none of them.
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
