/**
 * Callback interface; its single method receives the ActionSource whose state changed.
 */
public interface StateChangeListener
{
	public abstract void stateChanged(ActionSource source);
}
