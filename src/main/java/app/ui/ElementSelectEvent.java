/*
 * Component event with id 2059 whose source is the draggable handle, also kept with its type for
 * getElement.
 */
package app.ui;

import java.awt.event.ComponentEvent;

public class ElementSelectEvent
	extends ComponentEvent
{
  private DraggableHandle element;

  public static final int ID=2059;
  
	public ElementSelectEvent(DraggableHandle element)
	{
		super(element, ID);
		this.element=element;
	}

  
  public DraggableHandle getElement() {
   return element;
  }
}
