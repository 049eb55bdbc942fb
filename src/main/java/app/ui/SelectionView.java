package app.ui;

public class SelectionView
	extends AbstractBaseComponent
{
	/**
	 * No-op; calls to init have no effect on this view.
	 */
	public void init() {}




	public SelectionView(ProviderSet providerset) {
		super(providerset);
	}
}
