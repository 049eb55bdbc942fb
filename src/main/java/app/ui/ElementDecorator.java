package app.ui;

public class ElementDecorator extends DefaultValidationRule
{

	/**
	 * Base validation runs first, then checkAbstractLeaf adds to the same list.
	 */
	public void validate( DelegatingElementCollection l, ModelElement5 me )
	{
		/**
		 * Explicitly invoke the superclass method implementation 
		 */ 
		super.validate( l, me );
		checkAbstractLeaf( l, me );
	}

}
