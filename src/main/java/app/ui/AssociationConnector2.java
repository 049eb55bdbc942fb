/*
 * Loads an association from XMI and turns it into a connector between two diagram shapes.
 * parseProperty collects the association ends in document order. createUI builds the connector
 * only when a registered relationship refers to this association and both end shapes.
 * linkDiagramToParent then resolves each end's parent id to a shape, hooks both shapes to the
 * connector and lays out its route. The first end is always the from-end and the second the
 * to-end; any later ends are kept but never read.
 */
package app.ui;

import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

public class AssociationConnector2 extends XmiDiagramElementLoader {
	private String associationName = "Association";
	/**
	 * Association-end loaders in the order their XMI nodes appear; index 0 and index 1 decide the
	 * from-end and the to-end.
	 */
	private Vector connectedEnds = new Vector();
	
	/**
	 * Needs createUI to have produced the connector first; without one nothing is linked. Each end
	 * is resolved on its own, so an unresolved second end still leaves the from-end set.
	 */
	public void linkDiagramToParent() {
		DiagramElement5 end0 = null;
		DiagramElement5 end1 = null;
		if (diagramElement != null) {
			if (connectedEnds.size() > 0) {
				String endId = ((XmiDiagramElementLoader)connectedEnds.elementAt(0)).getParentId();
				if (endId != null) {
					XmiDiagramElementLoader elem = ModelRegistry3.getInstance().find(endId);
					if (elem != null) {
						end0 = elem.getDiagramElement();
						if (end0 != null) {
							((Connector2)diagramElement).setFromEnd((ShapeElement)end0);							
						}
					}
				}
			}
			
			if (connectedEnds.size() > 1) {
				String endId = ((XmiDiagramElementLoader)connectedEnds.elementAt(1)).getParentId();
				if (endId != null) {
					XmiDiagramElementLoader elem = ModelRegistry3.getInstance().find(endId);
					if (elem != null) {
						end1 = elem.getDiagramElement();
						if (end1 != null) {
							((Connector2)diagramElement).setToEnd((ShapeElement)end1);							
						}
					}
				}
			}
		}		
		
		// Only a connector with both ends resolved is attached to the from-end shape and routed,
		// since recalculateRoute reads both ends.
		if ((diagramElement != null) && (end0 != null) && (end1 != null)) {
			ModelLookup.getInstance().attach(end0, diagramElement);
			recalculateRoute();		 		
		}		
	}
	
	/**
	 * Collects the association ends; any other property is handled by the superclass.
	 */
	protected void parseProperty(XmlElementWrapper element) {
		String ename = element.getName();
		if ("Foundation.Core.Association.connection".equals(ename)) {
			// the association ends
			Iterator ir = element.iterateNodes();
			while (ir.hasNext()) {
				XmlElementWrapper elem = (XmlElementWrapper)ir.next();
				XmiDiagramElementLoader xde = XmiModelFactory.createFromXmi(elem);
				
				// Any other kind of node inside the connection element is dropped.
				if ((xde != null) && (xde instanceof AssociationEndHandler))
					connectedEnds.add(xde);
			}
		}
		else super.parseProperty(element);
	}
	
	public void createUI() {
		if (model != null) {
			// Uses the first element type registered for the model's name; if hasRoleAndEnds finds
			// no matching relationship, diagramElement stays null.
			String[] elems = ElementTypeRegistry.getInstance().getElementTypes(model.getModelName());
			if (elems.length > 0) {
				if (hasRoleAndEnds()) {
					diagramElement = ModelRepository3.getInstance().createElement(elems[0]);
				}
			}
			
			if (diagramElement != null) {
				diagramElement.setModelElementValue(model);
			}
		}
	}
	
	protected void recalculateRoute() {
		ShapeElement end1 = null;
		ShapeElement end2 = null;
		int startX = 0;
		int startY = 0;

		end1 = ((Connector2)diagramElement).getFromEnd();
		end2 = ((Connector2)diagramElement).getToEnd();
		
		// A shape at x=100, y=50 that is 80 wide and 40 high gives start (180, 90) and the points
		// (180,70), (215,70), (215,125), (160,125), (160,90), a loop around its bottom-right
		// corner.
		if (isSelfAssociation()) {
			startX = end1.getX() + end1.getWidth();
			startY = end1.getY() + end1.getHeight();
			Point[] pnts = {
				new Point(startX, startY - 20),
				new Point(startX + 35, startY - 20),
				new Point(startX + 35, startY + 35),
				new Point(startX - 20, startY + 35),
				new Point(startX - 20, startY)	
			};	
			
			// Old points are removed from the last index down, so the indexes still to be removed
			// stay valid.
			for (int i = ((Connector2)diagramElement).size() - 1; i >= 0; --i) 
				((Connector2)diagramElement).removeAt(i);
				
			int l = pnts.length;
			for ( int i = 0; i < l; ++i) 
				((Connector2)diagramElement).add(pnts[i]);
		}
		
		// A self-association puts the bounds at the loop's far corner, (215, 125) in the example
		// above; otherwise they go between the two shapes.
		if (isSelfAssociation()) 
			setCenter(startX + 35, startY + 35);
		else setMidpoint(end1, end2);
				
	}
	
	private void setCenter(int midx, int midy) {
		ShapeBounds bounds = diagramElement.getBounds();
		if (bounds != null) {
			bounds.setX(midx);
			bounds.setY(midy);
		}
	}
	
	/**
	 * Passes the first end's model to canAdd and the second end's model to canRemove on the
	 * container model, each only when that end has a model.
	 */
	public void linkToParent() {
		if (model != null) {
			if (connectedEnds.size() > 0) {
				ModelElement5 mme = ((XmiDiagramElementLoader)connectedEnds.elementAt(0)).getModel();
				if (mme != null) {
					((ElementContainer4)model).canAdd((ModelElementLink)mme);
				}
			}
			
			if (connectedEnds.size() > 1) {
				ModelElement5 mme = ((XmiDiagramElementLoader)connectedEnds.elementAt(1)).getModel();
				if (mme != null) {
					((ElementContainer4)model).canRemove((ModelElementLink)mme);
				}
			}			
		}
		else 
			Log.logLine(getClass().getName() + " afterCreateModel : mme is not created");
	}
	
	/**
	 * True only when this element has an xmiId, there are at least two ends with parent ids, and
	 * one relationship's element list has an element whose parent is this xmiId plus elements
	 * whose parents are the two end ids. An element whose parent id matches xmiId is not also
	 * tested against end1.
	 */
	private boolean hasRoleAndEnds() {
		if (xmiId != null) {
			String end1 = null;
			String end2 = null;
			if (connectedEnds.size() > 1) {
				end1 = ((XmiDiagramElementLoader)connectedEnds.elementAt(0)).getParentId();
				end2 = ((XmiDiagramElementLoader)connectedEnds.elementAt(1)).getParentId();
			}
			if ((end1 != null) && (end2 != null)) {
				DiagramXmiReader[] relships = ModelRegistry3.getInstance().getRelationships();
				for (int i = 0; i < relships.length; ++i) {
					Vector elems = relships[i].getElements();
					boolean roleFound = false;
					boolean end1Found = false;
					boolean end2Found = false;
					
					for (int j = 0; j < elems.size(); ++j) {
						String id = ((XmiElementReader)elems.elementAt(j)).getParentId();					
						if (id != null) {
							if (xmiId.equals(id)) {
								roleFound = true;
							}
							else if (end1.equals(id)) 
								end1Found = true;
							// Not chained to end1: a self-association's one shape is both ends.
							if (end2.equals(id))
								end2Found = true;
						}					
					}
					
					if ((roleFound) && (end1Found) && (end2Found))
						return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Puts the bounds at the midpoint of the two shapes' top-left corners using integer division,
	 * so (0,0) and (101,50) give (50,25); shape sizes are ignored.
	 */
	private void setMidpoint(ShapeElement x1, ShapeElement x2) {	
		if ((x1 != null) && (x2 != null)) {
			ShapeBounds bounds = diagramElement.getBounds();
			if (bounds != null) {			
				int startX = x1.getX();
				int startY = x1.getY();
				int endX = x2.getX();
				int endY = x2.getY();	
		
				int midx = (startX + endX) / 2;
				int midy = (startY + endY) / 2;				
				
				bounds.setX(midx);
				bounds.setY(midy);
			}
		}
	}	
	
	/**
	 * Compares the parent ids of the first two ends; fewer than two ends or a missing id counts as
	 * no self-association.
	 */
	private boolean isSelfAssociation() {
		if (connectedEnds.size() > 1) {
			String end1 = ((XmiDiagramElementLoader)connectedEnds.elementAt(0)).getParentId();
			String end2 = ((XmiDiagramElementLoader)connectedEnds.elementAt(1)).getParentId();
			if ((end1 != null) && (end2 != null)) {
				if (end1.equals(end2)) 
					return true;
			}			
		}				
		return false;		
	}	
}
