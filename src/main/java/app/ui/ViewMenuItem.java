/*
 * A NamedElementList created with the fixed name "View".
 */
package app.ui;

public class ViewMenuItem extends NamedElementList {	
	public ViewMenuItem()
	{
		super("View") ;		
	}	

}
