package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

  /**
      * Context Popup Menu display instance.
  */
    public class AsyncPopupMenu extends ConnectorPopupMenu implements PropertyChangeListener 
	{
    
    /**
     * attaches popup menu to diagram element
     * 
     * @param container diagram element
     */
    public AsyncPopupMenu(DiagramElement5 container)
    {
        super(container);
		addPopupMenuListener( new PopupStateListener(this) );
   }
   
	/**
	 * schedules a deferred task for the model element, if any
	 */
	final void refreshPopup()
	{
		// Nothing is scheduled when there is no model element. Otherwise the task runs later on
		// the event thread.
		ModelElement5 node= element.getModelElement();
		if (node!=null)
		{
			SwingUtilities.invokeLater(new RunDeferredTask(this, node));
		}
	}
	
	
	
	/**
	 * Property change processor
	 *
	 * @param e the change event
	 */
	public void propertyChange( PropertyChangeEvent e )
	{
		String p= e.getPropertyName();
		if ("asynchronous".equals(p))
		{
			// The new value must be a non-null Boolean, and the source a ModelElement5, or the
			// casts throw.
			boolean value= ((Boolean)e.getNewValue()).booleanValue();
			ModelElement5 node= (ModelElement5)e.getSource();
			propagateBooleanChange(node, p,"SequenceRecursiveMessage",value);
		}
	}
   
   
   /**
    * hands self to the model element as property listener
    */
   final void hidePopup()
   {
           // Each call registers this menu as a property listener on the element's model.
           ObjectModel element=super.element.getModelElement();
           if (element!=null)
           {
               element.addPropertyChangeListener(this);
           }
   }
 
   
 }
