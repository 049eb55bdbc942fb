/*
 * Closes the owning TypeAheadTree's editor whenever focus leaves the component this handler
 * listens on.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler extends FocusAdapter
{
	/** Creates a new instance of FocusLostHandler */
	FocusLostHandler(final TypeAheadTree o)
	{
		this.o = o;
	}
	
	public void focusLost(FocusEvent e)
	{
		this.o.closeEditor();
	}
	
	private final TypeAheadTree o;
	
}
