/*
 * Adds nothing to StereotypeController and only passes the given panel to the superclass
 * constructor.
 */
package app.ui;

public class BaseFigureAdapter extends StereotypeController
{

	
	public BaseFigureAdapter(CompartmentPanel2 adaptee) {
		super(adaptee);
	
	}
	
	
	
	
}
