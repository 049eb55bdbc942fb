/**
 * Property holding an Integer value, with java.lang.Integer as its value class; that class is
 * looked up once and cached in the static integerClass. setValue ignores anything that is not an
 * Integer. setValueText leaves the value unchanged when the text does not parse. getKey returns
 * the current value as text, such as "42".
 */
public class IntegerProperty extends Property
{
    
    /** Creates a new instance of IntegerProperty */
    public IntegerProperty(String key, String description, Integer value)
    {
        super(key, description, value, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    }
    
    
    public void setValue(Object value)
    {
        if (value instanceof Integer)
        {
            this.value = value;
        }
    }
    
    /**
     *
     * @param des
     */
    public void setValueText(String des)
    {
        try
        {
            this.value = new Integer(des);
        }
        catch (NumberFormatException e)
        {
        }
    }
    
    public String getKey()
    {
        return this.value.toString();
    }
    
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static Class integerClass;
    
    
}
