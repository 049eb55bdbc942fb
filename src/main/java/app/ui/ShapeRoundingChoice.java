/*
 * An integer-valued property with two choices, read and written by key. A stored 2 reads as
 * FOLLOW_CENTER and any other integer as ROUND_THE_SHAPE. Writing FOLLOW_CENTER stores 2, and any
 * other non-null key stores 1.
 */
package app.ui;

public class ShapeRoundingChoice extends ModelValueProperty
{
    public final static String FOLLOW_CENTER = "Follow center";
    public final static String ROUND_THE_SHAPE = "Round the shape";

    private String[] choices = new String[]
                               { ROUND_THE_SHAPE, FOLLOW_CENTER };

    public String getKey()
    {
        try
        {
            // A value that is null or not an Integer lands in the catch and reads as
            // ROUND_THE_SHAPE.
            int index = ((Integer) getValue()).intValue();
            if (index == 2)
            {
                return FOLLOW_CENTER;
            }
            return ROUND_THE_SHAPE;
        }
        catch (Exception e)
        {
            return ROUND_THE_SHAPE;
        }
    }

    public String[] getChoices()
    {
        return this.choices;
    }

    static Class integerClass;

    static Class loadClass(String tname)
    {
        try
        {
            return Class.forName(tname);
        }
        catch (ClassNotFoundException cnfex)
        {
            throw new NoClassDefFoundError(cnfex.getMessage());
        }
    }

    public ShapeRoundingChoice(String label, String typeName, Integer defaultChoice)
    {
        // The Integer class is looaded by name once, cached in integerClass, and reused by later
        // constructions as the value type.
        super(label, typeName, defaultChoice, integerClass == null ? (integerClass =
                loadClass("java.lang.Integer")) :
                    integerClass);
    }

    public void setValueText(String key)
    {
        // A null key leaves the stored value unchanged.
        if (key == null)
        {
            return;
        }

        if (FOLLOW_CENTER.equals(key))
        {
            setValue(new Integer(2));
        }
        else
        {
            setValue(new Integer(1));
        }
    }
}
