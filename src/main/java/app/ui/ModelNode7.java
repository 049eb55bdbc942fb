/*
 * Type descriptor that holds a name, a required flag, an array of parts and an optional
 * ModelElement5. getFactory, and createTypedItem through it, build a fresh ElementChoice from
 * those three values on every call, and then try to select the current model in it. getType loads
 * its class by name once and caches it.
 */
package app.ui;

public class ModelNode7 extends TypeDescriptor
{
	/**
	 * Shared by all instances and filled on the first getType call.
	 */
	static Class cachedClass;

	//a pointer to the model
	private ModelElement5 model;

	private final String[] parts;

	//constructor
	public ModelNode7( String name, boolean required, String[] parts )
	{
		super( name, required );

		this.parts = parts;
	}


	public BaseNode2 getFactory()
	{
		ElementChoice clazz;
		clazz = new ElementChoice
				( getName(), isRequired(), parts
		);

		// The model is null until setModel is called, and it is passed to trySelect as it is.
		clazz.trySelect( getModel() );

		return clazz;
	}

	public ModelElement5 getModel()
	{
		return model;
	}

	public Class getType()
	{
		// A class that cannot be found becomes a NoClassDefFoundError through classForName, and
		// nothing is cached in that case.
		return cachedClass == null ? ( cachedClass = ModelNode7.classForName( "v.C02794" ) ) : cachedClass;
	}

	public void setModel( ModelElement5 model )
	{
		this.model = model;
	}

	public String[] getParts()
	{
		// Returns the stored array itself, so changes made by a caller show up in later
		// ElementChoice objects.
		return parts;
	}

	public ElementChoice createTypedItem()
	{
		// set as temporary return value
		ElementChoice other = null;

		// typed item
		other = (ElementChoice) getFactory();

		return other;
	}

	static Class classForName( String str )
	{
		try
		{
			return Class.forName( str );
		}
		catch ( java.lang.ClassNotFoundException e )
		{
			throw new java.lang.NoClassDefFoundError( e.getMessage() );
		}
	}

}
