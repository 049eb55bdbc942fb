/*
 * Turns a message model element into a readable label such as Call Message, falling back to plain
 * Message.
 */
package app.ui;

public class MessageLabelProvider extends NamedProperty{
	  
	/**
	 * The name argument is not used. When the element has an actionType child, that child's type
	 * name picks the label; otherwise the element's own type name tells create and duration
	 * messages apart. Null or non-element values, and unmatched type names, give Message.
	 */
	protected String formatValue(String name, Object val)
	 {
	 	if (val != null && val instanceof ModelElement5)
	 	{
	
			 ModelElement5 messageType = ((ModelElement5)val).findObject("actionType");
			 if (messageType != null)
			 {
			
					if (messageType.getTypeName().equals("ActionTypeCall"))
					
						 return "Call Message";
					 else if (messageType.getTypeName().equals("ActionTypeDestroy"))
			
					 	return "Destroy Message";
					 else if (messageType.getTypeName().equals("ActionTypeReturn"))
					 
					 	return "Return Message";
					 else if (messageType.getTypeName().equals("ActionTypeSend"))
					 
						 return "Send Message";
					 else if (messageType.getTypeName().equals("ActionTypeTerminate"))
					 
					 	return "Terminate Message";
					 else if (messageType.getTypeName().equals("ActionTypeUninterpreted"))
					 
						 return "Uninterpereted Message";	 
						 else
						 	return "Message";
			}
			else
			{
					ModelElement5 message = (ModelElement5)val;
					if (message.getTypeName().equals("SequenceCreateMessage"))
					
						return "Create Message";
					 
					else
					{
					 	if (message.getTypeName().equals("SequenceDurationMessage"))
						 return "Duration Message";
						else
					 	 return "Message";		 	
					}
			}
	 	}
	 	else
	 	{
	 		return "Message";
	 	}
	      
	}
	
	public MessageLabelProvider(){
	    super();
		setFactory(new DefaultValueResolver());
	}
	
	/**
	 * A null value yields an empty string rather than Message, because formatValue is reached only
	 * for non-null values.
	 */
	public String getDisplayText(){
	   
		 Object val = getValue(); 
		  if (val != null){
	    
	         return formatValue(null, val);
	     }
	    else{
	    	
	         return "";
	    }

	}
}
