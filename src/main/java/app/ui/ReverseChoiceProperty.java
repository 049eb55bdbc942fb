/*
 * Integer-valued model property offered as a choice of three labels. getKey maps the stored code
 * to its label, and setValueText maps a chosen label back to its code. Both work by index into the
 * parallel LABELS and CODES arrays, where the label at index i stands for the code at index i.
 */
package app.ui;

/**
 * How reverse engineering turns a Java field that refers to a class into the model: 0 makes an
 * attribute and an association, 1 an association, 2 an attribute (as ReverseEngineeringOptionsPanel
 * reads the code).
 */
public class ReverseChoiceProperty extends ModelValueProperty
{
    private static final String[] LABELS = { "Reverse to attribute and association", "Reverse to association", "Reverse to attribute" };
    private static final int[] CODES = { 0, 1, 2 };

    public ReverseChoiceProperty(String name, String label, Integer defaultChoice)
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
        // Any Number is accepted here, so a Long 2 also shows the third label.
        if (getValue() instanceof Number)
        {
            int code = ((Number) getValue()).intValue();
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
            // Exact, case-sensitive match on the label text.
            if (LABELS[i].equals(key))
            {
                setValue(new Integer(CODES[i]));
                return;
            }
        }
    }
}
