/**
 * Has no state or behaviour; only the no-argument constructor is defined.
 */
public class EmptyPlaceholder
{
	
	/** Creates a new instance of EmptyPlaceholder */
	public EmptyPlaceholder()
	{
	}
	
}
