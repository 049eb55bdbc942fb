package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener9 extends ComponentAdapter
{

 /**
  * Only DiagramShape sources are handled; a resize makes the shape refresh its links.
  * Other sources are ignored.
  */
 public void componentResized(ComponentEvent componentevent)
 {
	if(componentevent.getSource() instanceof DiagramShape)
	{
		DiagramShape diagramShape = (DiagramShape)componentevent.getSource();
		diagramShape.refreshLinks();
	}
 }

	ResizeListener9()
	{
	}
 
}
