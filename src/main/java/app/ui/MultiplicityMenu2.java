/*
 * A context menu that watches its element's model for "multiplicity" property changes and copies
 * each new value onto "SequenceConcurrent" through propagateStringChange. attach registers the
 * listener, and refreshLater queues a DelayedCall. Both do nothing when the element has no model
 * element.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class MultiplicityMenu2 extends ShapeContextMenu implements PropertyChangeListener
{
	public MultiplicityMenu2(DiagramElement5 me) throws Exception
	{
        super(me);
		addPopupMenuListener(new MultiplicityPopupListener(this));
	}
	
	final void refreshLater()
	{
		ModelElement5 me = element.getModelElement();
		if(me != null)
		{
	        DelayedCall refresher = new DelayedCall(this, me);
			// invokeLater runs the refresh on the event dispatch thread after the current event
			// finishes.
			SwingUtilities.invokeLater(refresher);
		}
    }
	
	public void propertyChange(PropertyChangeEvent pce)
	{
		String event = pce.getPropertyName();
		if("multiplicity".equals(event))
		{
			// Assumes the event source is a ModelElement5 and the new value is a String; other
			// types throw ClassCastException.
			propagateStringChange((ModelElement5)pce.getSource(),event,
				"SequenceConcurrent",(String)pce.getNewValue());
		}
    }
	
	final void attach()
	{
		ObjectModel model = element.getModelElement();
		if(model != null)
		{
			model.addPropertyChangeListener(this);
		}		
	}
}
