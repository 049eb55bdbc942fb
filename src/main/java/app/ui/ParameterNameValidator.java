/*
 * Form validator that adds a duplicate-name check for parameters on top of the checks done by
 * ModelContainer.canHandle.
 */
package app.ui;

import javax.swing.JTextField;

public class ParameterNameValidator extends ModelContainer
{

	/** Overrides canHandle() to check if parameter name
	  already exists for the operation.
	  */
	public boolean canHandle(ItemList32 messageBox){
		boolean 
		canHandle = super.canHandle(messageBox);

		ModelElement5 
		operation = ((PathDisplayPanel)findChild("operation")).getModel();
		if (operation != null) {
			PropertyTextEditor 
			txt = (PropertyTextEditor)findChild("name");

			String 
			pName = txt.getText().trim();


			ModelElement5 mse
			 = operation.getChildByName("Parameter", pName);

			// A parameter found under the trimmed name that is not factory itself is a clash only
			// when its name equals the trimmed text exactly.
			if (mse !=null && !mse.equals(factory)) {

				if (pName.equals(mse.getName())){
					canHandle = false;
					// The error is added to messageBox and focuses the name field; canHandle
					// becomes false whatever the superclass returned.
					ErrorDialog error = new ErrorDialog();
					messageBox.addUnique(error);
					JTextField field = txt.getTextField();
					StringBuffer sBuf = new StringBuffer();
					sBuf.append("Parameter \"");
					sBuf.append(pName);
					sBuf.append("\" already exists");
					error.setMessage(sBuf.toString());
					 error.setComponent(field);
					error.setSource(this);
					error.setFocusTarget(field);

				}

			}
		}


		return canHandle;

	}

	public ParameterNameValidator(CompositeElement2 host,DataTypeRepository dataTypes,ModelElement5 me, ClassSet mp){
	super(host,dataTypes,me,mp);
	}

}
