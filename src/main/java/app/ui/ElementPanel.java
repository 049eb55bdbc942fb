/*
 * Passes its activation bar straight to the ElementBinder2 constructor and adds nothing else.
 */
package app.ui;

public class ElementPanel extends ElementBinder2 {
	public ElementPanel(ActivationBar bar) {
		super(bar);
	}
}
