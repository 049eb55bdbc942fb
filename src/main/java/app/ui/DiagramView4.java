/*
 * Keeps an undo/redo history. remember builds an Undoable for a model object through UndoRegistry,
 * pushes it on the undo list and clears the redo list. undo and redo pop the last entry from one
 * list, run it and move it to the other, notifying listeners before and after. The busy flag turns
 * away re-entrant undo or redo calls made while one is running.
 */
package app.ui;

public class DiagramView4
{
 private ItemList16 undoList;
 private ListenerSet listeners;
 private ItemList16 redoList;
 private Object pending;
 private boolean busy = false;
 
 public void removeListener(ElementListener4 historyListener)
 {
  listeners.removeListener(historyListener);
 }
 
 public boolean isBusy()
 {
  return busy;
 }
 
 /**
  * Finds the undo class registered for the object's runtime class and creates it with its
  * no-argument constructor; a null object or any failure logs a warning and returns null.
  */
 public Undoable createUndo(Object modelElement)
 {
  if(modelElement != null)
	{
     UndoRegistry undoRegistry = UndoRegistry.getInstance();
		try
		{
			Class undoClass = undoRegistry.findUndoClass(modelElement.getClass());
			Undoable result = (Undoable) undoClass.newInstance();
			if ( result != null )
			{
				result.addCommand(this);
				result.setUndoModelObject(modelElement);
				return result;
			}
		} catch ( Exception e )
		{
			Log.logStackTraceDebug(e);
		} 
	}
	Log.logStringWarning("cannot remember the undo for: "+(modelElement == null ? null : modelElement.getClass().getName()));
	return null;
 }
 
 
 public synchronized void undo()
 {
	if(busy)
	{
		Log.logStringWarning("Recurive undo/redo in undo");
		return;	
	}
	// busy is cleared after the try, so an exception thrown by u.undo still releases it.
	busy = true;
	try
	{
		if ( canUndo() )
		{
			Undoable u = undoList.popLast();
			if ( u != null )
			{
				// Listeners get notifyChanged before the undo runs and notifyDeleted after it.
				listeners.notifyChanged();
				u.undo();
				u.undoPostAction();
				// The entry is added only if absent, so it is never duplicated on the redo list.
				redoList.addIfAbsent(u);
				listeners.notifyDeleted();
			}
		}
	}
	catch(Exception e)
	{
		Log.logThrowableWarning(e);
	}
	busy = false;
 }
 
 public void clearHistory()
 {
	undoList.clearAll();
	redoList.clearAll();
 }
 
 public boolean canUndo()
 {
	return !undoList.isEmpty();
 }
 
 public DiagramView4()
 {
	undoList = new ItemList16();
	redoList = new ItemList16();
	listeners = new ListenerSet(this);
 }
 
 public void addListener(ElementListener4 historyListener)
 {
	listeners.addListener(historyListener);
 }
 
  public synchronized void redo()
  {
   if(busy)
   {
   	Log.logStringWarning("Recurive undo/redo in redo");
    return;	
   }
   busy = true;
   try
   {
    if (canRedo() )
    {
     Undoable u = redoList.popLast();
     if ( u != null )
     {
      // Listeners get notifyAdded before the redo runs and notifyRemoved after it.
      listeners.notifyAdded();
      u.redo();
      u.redoPostAction();
      undoList.addIfAbsent(u);
      listeners.notifyRemoved();
     }
    }
   }
   catch(Exception e)
   {
   	Log.logThrowableWarning(e);
   }
   busy = false;
  }
  
  public boolean canRedo()
  {
  	return !redoList.isEmpty();
  }
  
  public Undoable remember(Object o)
  {
  	Undoable u = createUndo(o);
  	if ( u != null )
  	{
  		undoList.addIfAbsent(u);
  		// Any newly remembered change discards the redo history.
  		redoList.clearAll();
  	}
  	// Listeners are notified even when no Undoable could be created.
  	listeners.notifyReset();
  	return u;
  }
	


}
