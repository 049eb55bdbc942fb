/*
 * Base for attribute accessors bound to an ElementProxy2. The type tag and the defaultValue
 * documentation feature are both looked up on that element's model. setElement must be called
 * before any accessor, since each one dereferences the element.
 */
package app.ui;

// base for attributes that carry a type and a default value
public abstract class TypedAttributeBase extends AbstractPropertyAccessor
{	
 	private ElementProxy2 element;	
	
	protected ValueBinding getTypeAttribute()
	{
		return getTag( getElement().getModel(), "type" );
	}

	static String getTypeName( ElementProxy2 proxy )
	{
		ModelElement5 elementWrapper = proxy.getModel();
		ValueBinding vb = (ValueBinding)elementWrapper.getAttribute( "type" );

		return vb.getLiteralValue();
	}
	
	protected ElementBase getHolder()
	{
		return getElement();
	}

	public ModelElementNode4 getOwnerNode()
	{
		return getElement().getOwner();
	}
	
	public ElementProxy2 getElement() 
	{
		return element;
	}
	
	public void setElement( ElementProxy2 element ) 
	{
		this.element = element;
	}

	protected NamedElementNode getDefaultValueAttribute()
	{
		return getDocumentationFeature(  getElement().getModel(), "defaultValue" );
	}
   
	
}
