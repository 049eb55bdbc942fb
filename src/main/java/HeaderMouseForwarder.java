import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Header mouse handler that lets a click reach the component inside an editable header cell.
 */
public class HeaderMouseForwarder extends BasicTableHeaderUI.MouseInputHandler { 
	private Component dispatchTarget; 
	protected EditableTableHeader header;
	
private final CustomTableHeaderUI owner;
public HeaderMouseForwarder(CustomTableHeaderUI owner, EditableTableHeader table) {
	// MouseInputHandler is an inner class of BasicTableHeaderUI, so the owning UI must be given as
	// the enclosing instance.
	owner.super();
	this.owner = owner;
  this.header = table; 
} 
/** 
 * Forwards the event to the subcomponent after the superclass 
 * has handled it. 
 */ 
public void mouseReleased(MouseEvent e) { 
  super.mouseReleased(e); 

  if(!SwingUtilities.isLeftMouseButton(e)) 
    return; 

  forwardEvent(e); 
  // Cleared so that a later release without a matching press is not sent to a stale component.
  dispatchTarget = null; 
} 

// Forward a MouseEvent from the JTableHeader 
// to the component within the cell. 
private boolean forwardEvent(MouseEvent e) { 
  if (dispatchTarget == null) 
    return false; 
  // Fix the coordinates of the event and 
  // dispatch the event. 
  MouseEvent newEvent = SwingUtilities.convertMouseEvent(header, e, dispatchTarget); 

  dispatchTarget.dispatchEvent(newEvent); 

  return true; 
} 

private void updateTarget(MouseEvent e) {
  Component editorComponent = header.getEditorComponent();

  Point p = e.getPoint();
  Point p2 = SwingUtilities.convertPoint(header, p, editorComponent);
  dispatchTarget = SwingUtilities.getDeepestComponentAt(editorComponent, p2.x, p2.y); 
} 

/** 
 * Forward the mouse event to the table cell editor 
 * once editing of the pressed column has started. 
 */ 
public void mousePressed(MouseEvent e) { 
  // Non-left presses are ignored entirely, including by the superclass.
  if(!SwingUtilities.isLeftMouseButton(e)) 
    return; 

  super.mousePressed(e); 

  if (header.getResizingColumn() != null) 
     // column being resized, don't start editing 
     return; 

  Point p = e.getPoint(); 
  int index = header.getColumnModel().getColumnIndexAtX(p.x); 
  if (index != -1) { 
    if (header.startEditing(index, e)) {
    	// The target is looked up only once editing has started, since it lies inside the header's
    	// editor component.
    	updateTarget(e);
      forwardEvent(e); 
    } 
  } 
} 
  

}
