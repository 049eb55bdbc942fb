/*
 * Delegates validation to the validator that findValidator returns for the element's type name,
 * passing this object along; a null element or no validator gives false.
 */
package app.ui;

public abstract class AbstractValidator {
	
	protected abstract ElementValidator findValidator(String name);
	
	public boolean validate(ModelElement5 element,Object value){
		if(element==null){
			return false;
		}
		ElementValidator v=findValidator(element.getTypeName());
		if(v!=null){
			return v.validate(element,this,value);
		}
		return false;
	}
}
