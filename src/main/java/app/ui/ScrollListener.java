/*
 * Passes each scrollbar adjustment value to vertical scrolling on the shared ServiceLocator2
 * instance, which is looked up again on every event.
 */
package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ScrollListener implements AdjustmentListener
{
	public ScrollListener()
	{
	}

	/**
	 * @param e
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
        getEditor().scrollVertically(e.getValue());
    }

    public ServiceLocator2 getEditor() {
        return ServiceLocator2.getInstance();
    }
}
