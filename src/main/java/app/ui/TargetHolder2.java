package app.ui;

/**
 * Abstract holder of a target.
 */
public abstract class TargetHolder2
{
	/**
	 * Returns the target.
	 * @return <code>ConvertCallback</code> target.
	 */
	public ConvertCallback getTarget()
	{
		return target;
	}
	/**
	 * Create target holder.
	 * @param target (type:<code>ConvertCallback</code>) the target to hold.
	 */
	public TargetHolder2( ConvertCallback target )
	{
		this.target = target;
	}
	/**
	 * The target field.
	 */
	private final ConvertCallback target;
}
