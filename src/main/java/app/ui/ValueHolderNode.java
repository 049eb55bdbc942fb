package app.ui;

/**
 *
 * This node implementation holds a value object
 */

public class ValueHolderNode
	extends BaseNode2
{
	private DiagramContainer2 value;

	public ValueHolderNode(String label,boolean directory)
	{
		super(label,directory);
	}

	/**
	 * Returns the held value.
	 */
	public DiagramContainer2 getValue()
	{
		return value;
	}

	/**
	 * Exposes the held diagram container as the node value.
	 */
	public Object getNodeValue()
	{
		return getValue();
	}


	public String getText()
	{
		String ptn = null;
		if(value != null)
			ptn = value.toString();
		// Null when no value is set.
		return ptn;
	}

	/**
	 * copyTo method: implement value transfer by copying "this" to the target
	 */

	public void copyTo(BaseNode2 target)
	{
		((ValueHolderNode)target).setValue(getValue());
	}

	public void setValue(DiagramContainer2 newvalue)
	{
		this.value = newvalue;
		// Every assignment refreshes the node, even when the value is unchanged.
		refresh();
	}

}
