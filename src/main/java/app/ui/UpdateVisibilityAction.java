/*
 * Looks up the named attribute on the owner and stores this node's model object, which must be a
 * String, as that attribute's documentation.
 */
package app.ui;

public class UpdateVisibilityAction extends AttributeNode
{
	public void apply(ChangeRecorder context)
	{
      ModelElement5 attributeElement = ModelHelper.lookupAttribute(getOwner(), getAttribute());
		String doc = (String)getModelObject();
      JavaAttributeHelper.getInstance().setDocumentation(attributeElement,doc);
	}

	public String getName()
	{
		return "Update_Visibility";
	}
}
