/*
 * Integer-valued property shown as a choice between two labels. getKey and setValueText translate
 * between the stored code and its label through the parallel LABELS and CODES arrays.
 */
package app.ui;

/**
 * Default connector style: 0 draws connectors rectilinear, 1 oblique (as ConnectorOptionsPanel
 * reads it).
 */
public class RoutingStyleProperty extends ModelValueProperty
{
    private static final String[] LABELS = { "Rectilinear", "Oblique" };

    private static final int[] CODES = { 0, 1 };

    public RoutingStyleProperty(String name, String label, Integer defaultChoice)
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
        // Only an Integer value is read; any other Number, such as a Long 1, shows the first
        // label.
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
            // Exact, case-sensitive match: "Oblique" stores 1, while "oblique" changes nothing.
            if (LABELS[i].equals(key))
            {
                setValue(new Integer(CODES[i]));
                return;
            }
        }
    }
}
