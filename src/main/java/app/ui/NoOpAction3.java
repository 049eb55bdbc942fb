/*
 * A view wrapper whose updateLayout does nothing, so layout requests leave it unchanged.
 */
package app.ui;

public class NoOpAction3 extends ViewWrapper2 {
	NoOpAction3(ProviderSet dataSets) {
		super(dataSets);
	}

	public void updateLayout() {
		
	}
	
	
}
