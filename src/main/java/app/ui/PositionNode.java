/*
 * Mirrors a DiagramShape tree as PositionNode objects, built recursively through getChildren2.
 * assignPositions must run before updatePositions, because the node's position otherwise stays 0.
 * updatePositions writes positions to the DiagramLoader's document, children before parent.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class PositionNode {
	private Vector children;
	public int position;
	private DiagramShape element;
	private final DiagramLoader layout;
	private PositionNode parent;

	/**
	 * Numbers the nodes in pre-order, counting down, and returns the next free number. Example: a
	 * root given 5 with a leaf A and a node B holding C gives A=4, B=3 and C=2, and returns 1.
	 */
	public int assignPositions(int indx)
	{
	  position = indx;
	  int children_position = indx-1;
	  for (Iterator it = children.iterator(); it.hasNext();)
	  {
	    PositionNode next = (PositionNode)it.next();
	    children_position = next.assignPositions(children_position);
	    
	  } 
	  return children_position;
	}
	public PositionNode(DiagramLoader c, DiagramShape de, PositionNode parent)
	{
	  layout = c;
	  children = new Vector();
	  element = de;
	  this.parent = parent;
	  if (de.getChildren2().size() > 0)
	  {
	    for (Iterator it = de.getChildren2().iterator(); it.hasNext();)
	    {
	      DiagramShape nextChild = (DiagramShape)it.next();
	      children.add(new PositionNode(c,nextChild,this));
	    } 
	  } 
	}
	
	public void updatePositions()
	{
	  for (Iterator it = children.iterator(); it.hasNext();)
	  {
	    PositionNode next = (PositionNode)it.next();
	    next.updatePositions();
	    
	  } 
	  layout.document.setPosition(element,position);
	}

}
