package app.ui;

/**
 * Every listener method is empty. Extend this class and override only the events of interest.
 */
public class NoOpModelEventAdapter implements ElementEventListener4
{
	public void onAdded( ManagedInternalFrame event )
	{
		// dummy method
	}

	public void onChanged( ManagedInternalFrame event )
	{
		// dummy method
	}

	public void onRemoved( ManagedInternalFrame event )
	{
		// dummy method
	}

	public void onResized( ManagedInternalFrame event )
	{
		// dummy method
	}

	public void onMoved( ManagedInternalFrame event )
	{
		// dummy method
	}
}
