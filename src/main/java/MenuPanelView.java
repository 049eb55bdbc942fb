/**
 * ActionSource that can also be shown and hidden.
 */
public interface MenuPanelView extends ActionSource
{

	public abstract void show();
	public abstract void hide();
}
