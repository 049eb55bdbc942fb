package app.ui;

/**
 * Maps checkbox flags and text fields onto the edited element's visibility, type, initial value
 * and description.
 */
public class AccessModifierAdapter extends AttributeEditorBase2 implements StatusSink,OperationCallback
{


    /**
     * Make attribute private if checkbox is checked, otherwise clear
     * visibility
     */
	public void setPrivate(boolean isPrivate)
	{
		// Unchecking writes "Unspecified", whichever option was set before.
		applyVisibility(isPrivate ? "private": "Unspecified");
    }
    
    
    /**
     * transfers text to editor
     */
	@Override
	public void onNameChanged(String name)
	{
		// Does nothing when the element has no type binding.
		ValueBinding editor = getType();
        if (editor != null) {
            editor.setLiteral(name);
        }
    }
        
	/**
	 * passes the text to the selection helper for the edited element
	 */
	public void setQuery(String query) 
	{
		// The query text is passed as is to the selection helper.
		ModelSelectionHelper.showMessage(getElement(), query);
	}

    /**
     * store initial attribute value
     */
	public void setNote(String value)
	{
		NamedElementNode initialValue = 
            getInitialValue();
        if (initialValue != null) {
            // The initial value is stored as the node's name. Nothing happens when there is no
            // initial-value node.
            initialValue.setName(value);
        }
    }
        
	/**
	 * passes the status text to the selection helper for the edited element
	 */
	public void setStatus(String status) 
	{
		ModelSelectionHelper.setDescription(getElement(), status);
	}
    
    
    /**
     * Make attribute protected if checkbox is checked, otherwise clear
     * visibility
     */
	public void setProtected(boolean isProtected)
	{
		applyVisibility(isProtected ? "protected": "Unspecified");
    }
    
    /**
     * Make attribute public if checkbox is checked, otherwise clear
     * visibility
     */
	public void setPublic(boolean isPublic)
	{
		applyVisibility(isPublic ? "public": "Unspecified");
    }
    
    
    /**
     * Make attribute pkg private if checkbox is checked, otherwise clear
     * visibility
     */
	public void setPackagePrivate(boolean isPackagePrivate)
	{
		applyVisibility(isPackagePrivate ? "package": "Unspecified");
	}

    /**
     * Assigns visibility setting
     *
     * @param visibilty the visibility name to store
     */
    protected void applyVisibility(String visibilty) {
        // The visibility name is stored as given. Nothing happens when the element has no
        // visibility item.
        NamedItem9 item = getVisibility();
        if (item != null) {
            item.setName(visibilty);
        }
    }

    /**
     * Reassigns type of operation
     *
     * @param operation the new target element
     */
	@Override
	public void onCreated(ModelElement5 operation)
	{
		ValueBinding editor = getType();
        if (editor != null) {
            // Changes the target of the type binding; the element's owner is not touched.
            editor.setTarget(operation);
        }
	}

}
