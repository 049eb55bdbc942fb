/*
 * Validates an element by checking its name, the field type read through an attribute generator,
 * and the final modifier, which may not be combined with volatile or be left without an
 * initializer inside an interface. Each failed check dispatches its own error and clears the
 * result, so one call can report several errors.
 */
package app.ui;

public class ClassifierValidator extends AbstractValidator2 {
    public boolean validate(ModelElement5 mme, AbstractValidator validator, Object value) {
        boolean valid = true;
        
        // validate the element name
        String name = mme.getName();
        if (!IdentifierChecker.isValidName(name)) { dispatch(context.invalidNameInClassError(mme)); valid = false; }
        
        // The node wrapper supplies the generator; setElement(null) detaches it once the values
        // have been read.
        ElementNode2 node=new ElementNode2();
        node.setNode(mme);

        
        String fieldType = null;
        boolean isFinal = false;
        boolean isVolatile = false;
        boolean hasInitializer = false;
        
        JavaAttributeGenerator styler = node.getStyle();
        
        // A failure here marks the element invalid; if it happens before the type is read, the
        // null-type error follows as well.
        try {
            fieldType = styler.getName();
            isFinal = styler.isFinal();
            isVolatile = styler.isVolatile();
            hasInitializer = styler.getInitialValue().getName()!=null;
        } catch (Throwable t) {
            Log.logStackTraceDebug(t); valid = false;
        }
        
        styler.setElement(null);
        
        //	check the field type
        if (fieldType==null) { dispatch(context.nullTypeError(mme)); valid = false; } 
            else
        if (!IdentifierChecker.isValidIdentifier(fieldType)) { dispatch(context.invalidTypeError(mme,fieldType)); valid = false; }


        // check the final modifier
        if (isFinal) {
        	// final together with volatile is rejected outright; the interface check runs only for
        	// a final field with no initializer.
        	if (isVolatile) { 
        			dispatch(context.volatileOrFinalError(mme)); // final 
        			valid=false;
        	} else 	// check the interface
				if (!hasInitializer)
				{
					ContainerElement2 parent = mme.getParent();
					boolean isInterface = false;
					
					ElementNode wrapper = new ElementNode();
					wrapper.setNode(parent);
					JavaClassDeclarer classActions = wrapper.getActions();
					try {
	                    isInterface = classActions.isInterface();
	                } catch (Throwable t) {
	                	valid = false;
	                    Log.logStackTraceDebug(t);
	                }
					classActions.setOwner(null);
					
					if (isInterface)
					{
						dispatch(context.finalInitError(mme));	// interface
						valid=false;
					}
				}
			
        }
        
        return valid;
    }
}
