/*
 * Presents an Integer code as one of three labels and maps a chosen label back to its code.
 */
package app.ui;

/**
 * Which attributes (or operations) a new class shape shows: 1 all, 2 public only, 3 none (the
 * modes of FormDiagramDialog).
 */
public class ShowAttributeOption extends ModelValueProperty
{
    private static final String[] LABELS = { "Show all", "Public only", "Hide all" };

    /**
     * Parallel to LABELS: the code at index i belongs to the label at index i.
     */
    private static final int[] CODES = { 1, 2, 3 };

    public ShowAttributeOption(String name, String label, Integer defaultChoice)
    {
        // The property holds Integer values, starting from defaultChoice.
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
        // For example, a stored 2 gives Public only, while 7 or a null value gives Show all.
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
        for (int i = 0; i < LABELS.length; i++)
        {
            if (LABELS[i].equals(key))
            {
                // Choosing Hide all stores 3.
                setValue(new Integer(CODES[i]));
                return;
            }
        }
    }
}
