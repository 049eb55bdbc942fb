package app.ui;

/**
 * Fans model events out to the registered listeners. Every listener must be a
 * ModelChangeListener2, or the cast throws.
 */
public class ModelChangeDispatcher extends EventListenerSet
{
	public void fireUpdated(CellEvent evt)
	{
		// With listeners registered as A, B, C, the index runs 2, 1, 0, so C is notified first and
		// A last.
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelUpdated(evt);
		}
	}
	public void fireMoved(CellEvent evt)
	{
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelMoved(evt);
		}
	}
	public void fireRemoved(CellEvent evt)
	{
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelRemoved(evt);
		}
	}
	public void fireAdded(CellEvent evt)
	{
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelAdded(evt);
		}
	}
	public void fireChanged(CellEvent evt)
	{
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelChanged(evt);
		}
	}
	public void fireReplaced(CellEvent evt)
	{
		Object[] mcls = getListeners();
		//the listeners have higher priorty first come last served
		//so fire the latest one first.
		for (int m = mcls.length - 1 ; m >= 0; --m)
		{
			((ModelChangeListener2)mcls[m]).modelReplaced(evt);
		}
	}
	public ModelChangeDispatcher()
	{
		super();
	}

	public ModelChangeDispatcher(ModelChangeDispatcher brdCaster)
	{
		this();
		// The new dispatcher starts with all of the other dispatcher's listeners.
		listeners.addAll(brdCaster.listeners);
	}
}
