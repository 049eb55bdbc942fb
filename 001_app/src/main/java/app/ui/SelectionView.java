package app.ui;

public class SelectionView
	extends AbstractBaseComponent
{
	/**
	 * No-op; calls to refresh9 have no effect on this view.
	 */
	public void refresh9() {}




	public SelectionView(ProviderSet providerset) {
		super(providerset);
	}
}
