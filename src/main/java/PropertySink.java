/**
 * Extends ToolBarControl with notifications for position and active-state changes.
 */
public interface PropertySink extends ToolBarControl
{
		// property position change.
	public void setPosition( int pos );
		// property active value change.
	public void setActive( boolean value );
}
