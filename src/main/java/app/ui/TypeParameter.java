package app.ui;

/**
 * Type-name property. It offers the built-in types, or a choice list led by a custom type.
 */
public class TypeParameter  extends ModelValueProperty 
{

	/**
     * names of the built-in types
     */
    public static final String TYPE_DOUBLE= "double", TYPE_INT= "int", TYPE_VOID= "void",
                               TYPE_BOOLEAN= "boolean", TYPE_BYTE= "byte", TYPE_CHAR= "char", 
                               TYPE_FLOAT= "float", TYPE_LONG= "long", TYPE_SHORT= "short",
                               TYPE_STRING= "String", TYPE_OBJECT= "Object";

    /**
     * built-in types offered when void is not allowed
     */
    public static final String[] TYPES = 
        { //Note should be aligned with
          // above consts of same name
	TYPE_BYTE  , TYPE_SHORT, TYPE_INT, TYPE_LONG
        , TYPE_FLOAT , TYPE_DOUBLE, TYPE_CHAR
        , TYPE_BOOLEAN, TYPE_STRING
        , TYPE_OBJECT 
    };

    /**
     * built-in types offered when void is allowed
     */
    public static final String[] TYPES_WITH_VOID = 
        { //Note should be aligned with
          // above consts of same name
	TYPE_VOID,   TYPE_BYTE  , 
	TYPE_SHORT, 
	TYPE_INT, TYPE_LONG, 
	TYPE_FLOAT , TYPE_DOUBLE,
	TYPE_CHAR, TYPE_BOOLEAN, 
	TYPE_STRING, TYPE_OBJECT
    };
  
  /**
   * choices led by a custom type, or null for a built-in type
   */
  public String[] options= null;
    
    
   

	/**
	 * whether void is among the choices
	 */
	private boolean allowVoid;

    /**
     * returns true unless type is one of the builtins
     *
     * @param type type name to check
     */
    private boolean isCustomType(String type) 
    {
        // A null type counts as custom, because equals(null) is false.
        boolean isCustomFlag= true;
	int typesLen= 
	    TYPES.length;
        for (int count=0; count < typesLen; count++) 
        {
		if ( TypeParameter.TYPES_WITH_VOID[count].equals(type) )
        	{
				isCustomFlag= false;
				break;
        	}
        }
        return isCustomFlag;
    }
	/**
     * stores the value and rebuilds the choices
     *
     * @param setting the new type name
     */
    public void setValueText( String setting)
    {
	   // The value is stored before the choices are rebuilt.
	   setValue(setting);
       if (isCustomType(setting))
       {
            this.options = buildOptions(setting);
       }
       else options= null;
    }

    /**
     * returns enabled unless constant
     *
     * @return enabledFlag
     */

	public boolean isEditable()
	{
		return true;
	}

    /**
     * Constructor for the TypeParameter object
     *
     * @param propertyKey property key
     * @param label attribute label
     * @param value attribute value
     * @param voidFlag whether void is offered
     */
    public TypeParameter(
		String propertyKey, 
		String label,
		String value, 
		boolean voidFlag) 
    {
        super(propertyKey,label,value,
			String.class);
	    // allowVoid must be set before buildOptions, because it chooses which list is copied.
	    allowVoid= voidFlag;
	    if (isCustomType(value))
	    {
			options= buildOptions(value);
	    }
	    else //builtin
			options= null;
        
    }
	/**
	 * builds the choices with the custom type first
	 *
	 * @param query custom type name
	 * @return choices
	 */
	private String[]  buildOptions(String query)
	{
	    // The custom type goes first, then a copy of the built-in list. Example: without void,
	    // "Foo" gives 11 entries, Foo then byte through Object.
	    String[] types= 
	        (allowVoid ? TYPES_WITH_VOID : TYPES);
	    String[] returnItem=
	        new String[types.length + 1];
	    returnItem[0] = query;
	    for ( int count=1; count < returnItem.length; count++ ) 
	    {
	        returnItem[count]= types[count - 1];
	    }
	    return returnItem;
	}
	/**
	 * Constructor for the TypeParameter object
	 *
	 * @param propertyKey property key
	 * @param label attribute label
	 * @param value attribute value
	 */
	public TypeParameter(
	String propertyKey,
			String label,
				String value) 
    {
	this(propertyKey, label,value, false);
    }
	/**
     * returns the value as text
     *
     * @return key
     */

    public String getKey()
    {
	// Throws if the value is null.
	return getValue().toString();
    }

   /**
     * returns the custom choices, else the built-in types
     *
     * @return choices
     */

    public String[]  getChoices()
    {
	// With no custom type this returns the shared static array, so callers must not modify it.
	return (options==null) ? 
	    (allowVoid ? TYPES_WITH_VOID : TYPES): 
	    options;
    }
    
    
    
}
