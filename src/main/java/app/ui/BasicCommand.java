/*
 * Wraps a ProviderSet owner; its layout update does nothing.
 */
package app.ui;

public class BasicCommand extends ViewWrapper2 {
	
	public BasicCommand(ProviderSet owner) {
		super(owner);
	}
	
	@Override
	public void updateLayout() {
	}
}
