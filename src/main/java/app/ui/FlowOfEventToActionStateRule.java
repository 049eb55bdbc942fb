/*
 * Reports its kind as the fixed string "FlowOfEventToActionState", and can be built with or
 * without a descriptor.
 */
package app.ui;

public class FlowOfEventToActionStateRule extends NamedItem
{
	public FlowOfEventToActionStateRule(ModelNode4 descriptor)
	{
		super(descriptor);
	}

	public String getKind()
	{
		return "FlowOfEventToActionState";
	}
	public FlowOfEventToActionStateRule()
	{
		super();
	}

}
