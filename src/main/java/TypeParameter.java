/**
 * A string-valued property whose value names a type, offered against a fixed list of built-in type
 * names. When the value isn't one of the recognized built-in names, it is placed first in a custom
 * choices array ahead of the built-ins, so the current value stays selectable. getOptions returns
 * that array, or else the plain list, with "void" included only when withVoid is set. The
 * constructor and setValueText both recompute choices after the value is set.
 */
public class TypeParameter extends Property
{
    public static final String[] TYPE_NAMES=new String[]{
        "byte","short","int","long","float","double","char","boolean","String","Object"
    };

    public static final String[] TYPE_NAMES_WITH_VOID=new String[]{
        "void","byte","short","int","long","float","double","char","boolean","String","Object"
    };
    private boolean withVoid;
    /**
     * Null means the value is a built-in name and getOptions falls back to the shared static list.
     */
    public String[] choices=null;
    /**
     * A value counts as custom unless it equals one of the built-in names checked by the loop; a
     * null value matches nothing and so counts as custom.
     */
    private boolean isCustomType(String value)
    {
        boolean customType=true;
        for(int idx=0;idx<TYPE_NAMES.length;idx++)
        {
            if(TYPE_NAMES_WITH_VOID[idx].equals(value))
            {
                customType=false;
                break;
            }
        }

        return customType;
    }

    public void setValueText(String d)
    {
        super.setValue(d);
        // Choices are rebuilt on every change, so a switch from a custom name back to a built-in
        // clears the custom list.
        if(isCustomType(d))
        {
            choices=withCustomType(d);
        }
        else
        {
            choices=null;
        }

    }

    public boolean isEditable()
    {
        return true;
    }

    public static final String BOOLEAN_TYPE="boolean";

    public static final String BYTE_TYPE="byte";

    public static final String CHAR_TYPE="char";

    public static final String DOUBLE_TYPE="double";

    public static final String FLOAT_TYPE="float";

    public static final String INT_TYPE="int";

    public static final String LONG_TYPE="long";

    public static final String OBJECT_TYPE="Object";

    public static final String SHORT_TYPE="short";

    public static final String STRING_TYPE="String";

    /**
     * Caches the String class once it is loaded, so later constructors skip the lookup.
     */
    static Class stringClass;


    /**
     * Loads the class with the given name. If the class cannot be
     * found, a <code>NoClassDefFoundError</code> is thrown.
     * @param className
     * @return the loaded class
     * @throws NoClassDefFoundError if the class cannot be found
     */
    static Class loadClassOrFail(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static final String VOID_TYPE="void";

    /**
     * Creates a new TypeParameter object.
     *
     * @param name
     * @param description
     * @param value
     * @param withVoid true includes 'void' in the list of valid types
     */
    public TypeParameter(String name,String description,
                         String value,boolean withVoid)
    {
        // The property's value class is always String, loaded on the first construction and taken
        // from the cache after that.
        super(name,description,value,(stringClass==null)?(stringClass=TypeParameter.loadClassOrFail("java.lang.String")):stringClass);
        // withVoid has to be set before withCustomType runs below, because it picks the name list
        // from this flag.
        this.withVoid=withVoid;
        if(isCustomType(value))
        {
            choices=withCustomType(value);
        }
        else
        {
            choices=null;
        }
    }

    private String[] withCustomType(String value)
    {
        // The custom value goes first and the chosen list follows, e.g. "Foo" without void gives
        // 11 entries: "Foo", "byte", ..., "Object".
        String[] typeNames=this.withVoid?TYPE_NAMES_WITH_VOID:TYPE_NAMES;
        String[] values=new String[typeNames.length+1];
        values[0]=value;
        for(int idx=1;idx<values.length;idx++)
        {
            values[idx]=typeNames[idx-1];
        }
        return values;
    }

    /**
     * Creates a new TypeParameter object.
     *
     * @param name
     * @param description
     * @param value
     */
    public TypeParameter(String name,String description,String value)
    {
        this(name,description,value,false);
    }

    public String getKey()
    {
        // The key is the current value's string form, i.e. the type name.
        return getValue().toString();
    }

    public String[] getOptions()
    {
        if(choices==null)
        {
            // The static arrays are returned directly, so every instance shares them.
            return (withVoid?TYPE_NAMES_WITH_VOID:TYPE_NAMES);
        }
        else
        {
            return choices;
        }
    }
}
