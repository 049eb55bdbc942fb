/*
 * A lazily created single queue of model changes. Items wait until flushed. While flushing is on,
 * each enqueue, even of null, flushes at once, and switching flushing on flushes any backlog.
 */
package app.ui;

import java.util.Vector;

public class PendingActionQueue
{
    private static PendingActionQueue instance = null;
    private Vector pending = new Vector(0);
    private boolean flushing = false;
    
    public void setFlushing(boolean newFlushing, ChangeRecorder recorder) {
        flushing = newFlushing;
        if(flushing && pending.size() > 0) {
            flush(recorder);
        }
    }
    
    public boolean isFlushing() {
        return flushing;
    }
    
    private PendingActionQueue()
    {
    }

    public static PendingActionQueue getInstance()
    {
        if(instance == null)
            instance = new PendingActionQueue();
        return instance;
    }
    
    public static void logMessage(String s) {
        CodeModelFrame.appendTrace(s);
    }

    public void flush(ChangeRecorder recorder)
    {
        // The snapshot and clear come first, so items added while applying go to a fresh queue.
        NamedModelElement3 actions[] = (NamedModelElement3[])pending.toArray(new NamedModelElement3[pending.size()]);
        pending.clear();
        for(int i = 0; i < actions.length; i++)
        {
            NamedModelElement3 item = actions[i];
			item.apply(recorder);
			logMessage(item.getKind() + "_" + item.getName() +  "_[" + item.getModelObject() + "]_[" + item.getTag() + "]");
        }

        // Runs once per flush, even when nothing was pending.
        recorder.undoRecorded();
    }

    public void enqueue(NamedModelElement3 item, ChangeRecorder recorder)
    {
        if(item != null)
            pending.add(item);
        if(isFlushing())
            flush(recorder);
    }
}
