/*
 * Attribute factory whose newNode, and getFactory through it, build a LinkedTextItem from this
 * attribute's name, required flag and values. getType loads its class by name only once and caches
 * it in a static field shared by all instances.
 */
package app.ui;

// factory for these objects to support dynamic decoding of them.
public class MetaPropertyFactory extends StringListAttribute
{
	static Class 	cachedClass;
	
	public LinkedTextItem newNode()
	{
		return(new LinkedTextItem(getName(),isRequired(), super.values));	
	}

	public Class getType()
	{
		if (cachedClass==null) cachedClass=classForName("v.C00040");
		return(cachedClass);
	}

	public MetaPropertyFactory( String name, boolean required, String[]values )
	{
		super(name,required,values);
	}
	
	static Class classForName( String name )
	{

		try
		{
			return (Class.forName( name ));
		}
		catch ( ClassNotFoundException e )
		{
			// A missing class is rethrown as an unchecked NoClassDefFoundError that carries the
			// original message.
			throw (new NoClassDefFoundError( e.getMessage() ));
		}
	}
               
 	public ValueBinding getBinding()
	{
		throw (new RuntimeException( "Not a TextMetaModelElementProperty" ));
	}

	public BaseNode2 getFactory()
	{
		return newNode();
	}
}
