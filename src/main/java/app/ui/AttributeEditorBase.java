/*
 * Holds one attribute proxy supplied through setAttribute and exposes its model's features to
 * editors. Each feature getter passes the proxy's model and a fixed feature key to an inherited
 * lookup helper. getBaseElement and getHolder both hand back the same proxy.
 */
package app.ui;

public class AttributeEditorBase extends AbstractPropertyAccessor
{
	/**
	 * Null until setAttribute is called; it is not replaced otherwise.
	 */
	private ElementProxy attribute;

	/**
	 * Every getter dereferences the attribute, so setAttribute must be called first or a
	 * NullPointerException follows.
	 */
	public ElementNode getAttributeType()
	{
		return( getAttribute().getSubject() );
	}

	public ElementChoice getReferencedAttribute()
	{
		return( getFeature( getAttribute().getModel(), "referencedAttribute" ) );
	}

	public void setAttribute( ElementProxy attribute )
	{
		this.attribute = attribute;
	}

	protected NamedItem9 getVisibility()
	{
		return( getMultiplicity( getAttribute().getModel(), "visibility" ) );
	}

	protected NamedItem9 getMultiplicity()
	{
		return( getMultiplicity( getAttribute().getModel(), "multiplicity" ) );
	}

	protected BooleanOption2 isNavigable()
	{
		return( getBooleanFeature( getAttribute().getModel(), "navigable" ) );
	}

	protected NamedElementNode getJavaCodeAttributeName()
	{
		return( getDocumentationFeature( getAttribute().getModel(), "javaCodeAttributeName" ) );
	}

    public ElementProxy getAttribute()
	{
		return (attribute);
	}
	/**
	 * The attribute proxy serves as the base element.
	 */
	protected ElementBase getBaseElement()
	{
		return( getAttribute() );
	}

	/**
	 * Delegates to getBaseElement, so a subclass overriding getBaseElement also changes the
	 * holder.
	 */
	protected ElementBase getHolder() {
		return getBaseElement();
	}
}
