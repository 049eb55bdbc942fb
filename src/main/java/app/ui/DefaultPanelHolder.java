/*
 * A presentation subclass with a package-private constructor and no behaviour of its own.
 */
package app.ui;

public class DefaultPanelHolder extends PresentationBase  {

	DefaultPanelHolder(){
		
		
	}
}
